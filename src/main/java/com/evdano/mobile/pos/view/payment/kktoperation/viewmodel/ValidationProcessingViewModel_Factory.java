/*
 * Builds ValidationProcessingViewModel instances by combining a SavedStateHandle from the caller
 * with four values from stored providers: a code-validation state repository, an operation
 * interactor, a resource delegate and RetailProcessingData. The create method stores the
 * providers, and get reads each one per call. The newInstance method forwards everything to the
 * view model constructor in that order.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.datacart.RetailProcessingData;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationProcessingViewModel_Factory {
  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  // Supplies the RetailProcessingData value that newInstance passes as inputType, the last
  // constructor argument.
  private final Provider<RetailProcessingData> inputTypeProvider;

  public ValidationProcessingViewModel_Factory(
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<RetailProcessingData> inputTypeProvider) {
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.resourceDelegateProvider = resourceDelegateProvider;
    this.inputTypeProvider = inputTypeProvider;
  }

  // Reads the four providers in field order on every call. Nothing is cached, so each view model
  // gets whatever the providers return at that moment.
  public ValidationProcessingViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, validationStateRepositoryProvider.get(), operationInteractorProvider.get(), resourceDelegateProvider.get(), inputTypeProvider.get());
  }

  public static ValidationProcessingViewModel_Factory create(
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<RetailProcessingData> inputTypeProvider) {
    return new ValidationProcessingViewModel_Factory(validationStateRepositoryProvider, operationInteractorProvider, resourceDelegateProvider, inputTypeProvider);
  }

  // Builds the view model from ready values with no provider involved. The handle goes first and
  // inputType last, matching the constructor's parameter order.
  public static ValidationProcessingViewModel newInstance(SavedStateHandle savedStateHandle,
      ICodeValidationStateRepository validationStateRepository,
      IOperationInteractor operationInteractor, IPojoResourceDelegate resourceDelegate,
      RetailProcessingData inputType) {
    return new ValidationProcessingViewModel(savedStateHandle, validationStateRepository, operationInteractor, resourceDelegate, inputType);
  }
}
