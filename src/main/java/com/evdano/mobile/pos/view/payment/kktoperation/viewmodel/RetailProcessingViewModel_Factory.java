/*
 * Builds RetailProcessingViewModel instances from a SavedStateHandle supplied by the caller and an
 * IOperationInteractor read from the single stored provider. The get method fetches the
 * interactor, and newInstance makes the constructor call.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetailProcessingViewModel_Factory {
  private final Provider<IOperationInteractor> operationInteractorProvider;

  public RetailProcessingViewModel_Factory(
      Provider<IOperationInteractor> operationInteractorProvider) {
    this.operationInteractorProvider = operationInteractorProvider;
  }

  // Asks the provider for an interactor on every call. Repeated view models share one interactor
  // only if the provider returns the same instance each time.
  public RetailProcessingViewModel get(SavedStateHandle handle) {
    return newInstance(handle, operationInteractorProvider.get());
  }

  public static RetailProcessingViewModel_Factory create(
      Provider<IOperationInteractor> operationInteractorProvider) {
    return new RetailProcessingViewModel_Factory(operationInteractorProvider);
  }

  public static RetailProcessingViewModel newInstance(SavedStateHandle handle,
      IOperationInteractor operationInteractor) {
    return new RetailProcessingViewModel(handle, operationInteractor);
  }
}
