/*
 * Wraps CloudSalesReturnProcessingViewModel_Factory behind
 * CloudSalesReturnProcessingViewModel.Factory, whose create method needs only a SavedStateHandle.
 * The two interactors still come from the wrapped factory's providers.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudSalesReturnProcessingViewModel_Factory_Impl implements CloudSalesReturnProcessingViewModel.Factory {
  private final CloudSalesReturnProcessingViewModel_Factory delegateFactory;

  CloudSalesReturnProcessingViewModel_Factory_Impl(
      CloudSalesReturnProcessingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each call returns a new view model built by the wrapped factory's get.
  @Override
  public CloudSalesReturnProcessingViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  // Wraps one new adapter in InstanceFactory, so the returned javax.inject.Provider gives back
  // that same adapter on every get. The createFactoryProvider method below does the same but
  // returns dagger.internal.Provider.
  public static Provider<CloudSalesReturnProcessingViewModel.Factory> create(
      CloudSalesReturnProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.<CloudSalesReturnProcessingViewModel.Factory>create(new CloudSalesReturnProcessingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CloudSalesReturnProcessingViewModel.Factory> createFactoryProvider(
      CloudSalesReturnProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CloudSalesReturnProcessingViewModel_Factory_Impl(delegateFactory));
  }
}
