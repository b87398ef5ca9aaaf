/*
 * Builds CloudSalesReturnProcessingViewModel instances from a SavedStateHandle supplied by the
 * caller, plus an ICloudKktExchangeInteractor and an IOperationInteractor taken from providers.
 * The create method stores the two providers, and get reads both on each call. The newInstance
 * method hands all three values to the view model constructor, with the handle first.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.interactor.operations.operation.ICloudKktExchangeInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudSalesReturnProcessingViewModel_Factory {
  private final Provider<ICloudKktExchangeInteractor> cloudKktExchangeInteractorProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  public CloudSalesReturnProcessingViewModel_Factory(
      Provider<ICloudKktExchangeInteractor> cloudKktExchangeInteractorProvider,
      Provider<IOperationInteractor> operationInteractorProvider) {
    this.cloudKktExchangeInteractorProvider = cloudKktExchangeInteractorProvider;
    this.operationInteractorProvider = operationInteractorProvider;
  }

  // Reads the exchange-interactor provider first and the operation-interactor provider second on
  // every call. Neither value is cached in this factory.
  public CloudSalesReturnProcessingViewModel get(SavedStateHandle handle) {
    return newInstance(handle, cloudKktExchangeInteractorProvider.get(), operationInteractorProvider.get());
  }

  public static CloudSalesReturnProcessingViewModel_Factory create(
      Provider<ICloudKktExchangeInteractor> cloudKktExchangeInteractorProvider,
      Provider<IOperationInteractor> operationInteractorProvider) {
    return new CloudSalesReturnProcessingViewModel_Factory(cloudKktExchangeInteractorProvider, operationInteractorProvider);
  }

  // Takes both interactors as plain values and builds the view model without any provider lookup.
  // The parameter named cloudKktExchangeInterface receives the exchange interactor.
  public static CloudSalesReturnProcessingViewModel newInstance(SavedStateHandle handle,
      ICloudKktExchangeInteractor cloudKktExchangeInterface,
      IOperationInteractor operationInteractor) {
    return new CloudSalesReturnProcessingViewModel(handle, cloudKktExchangeInterface, operationInteractor);
  }
}
