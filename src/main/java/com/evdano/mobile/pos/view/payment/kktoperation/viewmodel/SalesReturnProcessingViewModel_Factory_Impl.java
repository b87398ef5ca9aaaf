/*
 * Lets callers build SalesReturnProcessingViewModel through SalesReturnProcessingViewModel.Factory
 * by supplying only a SavedStateHandle. The handle is forwarded to the wrapped
 * SalesReturnProcessingViewModel_Factory.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesReturnProcessingViewModel_Factory_Impl implements SalesReturnProcessingViewModel.Factory {
  private final SalesReturnProcessingViewModel_Factory delegateFactory;

  SalesReturnProcessingViewModel_Factory_Impl(
      SalesReturnProcessingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // The adapter holds nothing besides the wrapped factory. Every call builds a separate view model
  // with values fetched from the providers at that moment.
  @Override
  public SalesReturnProcessingViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  // Both static methods wrap a new adapter in InstanceFactory. They differ only in the returned
  // Provider type: javax.inject.Provider here and dagger.internal.Provider below.
  public static Provider<SalesReturnProcessingViewModel.Factory> create(
      SalesReturnProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.<SalesReturnProcessingViewModel.Factory>create(new SalesReturnProcessingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SalesReturnProcessingViewModel.Factory> createFactoryProvider(
      SalesReturnProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SalesReturnProcessingViewModel_Factory_Impl(delegateFactory));
  }
}
