/*
 * Builds SalesReturnProcessingViewModel instances from a SavedStateHandle supplied by the caller
 * and an IOperationInteractor fetched from the stored provider on each get. The newInstance method
 * makes the constructor call and also accepts a ready interactor directly.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesReturnProcessingViewModel_Factory {
  private final Provider<IOperationInteractor> operationInterctorProvider;

  public SalesReturnProcessingViewModel_Factory(
      Provider<IOperationInteractor> operationInterctorProvider) {
    this.operationInterctorProvider = operationInterctorProvider;
  }

  // Fetches a new interactor from the provider on every call before building the view model. Apart
  // from the provider, the factory holds no state.
  public SalesReturnProcessingViewModel get(SavedStateHandle handle) {
    return newInstance(handle, operationInterctorProvider.get());
  }

  public static SalesReturnProcessingViewModel_Factory create(
      Provider<IOperationInteractor> operationInterctorProvider) {
    return new SalesReturnProcessingViewModel_Factory(operationInterctorProvider);
  }

  public static SalesReturnProcessingViewModel newInstance(SavedStateHandle handle,
      IOperationInteractor operationInterctor) {
    return new SalesReturnProcessingViewModel(handle, operationInterctor);
  }
}
