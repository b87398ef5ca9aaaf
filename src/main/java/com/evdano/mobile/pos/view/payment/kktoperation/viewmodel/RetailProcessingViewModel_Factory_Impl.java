/*
 * Exposes RetailProcessingViewModel_Factory through RetailProcessingViewModel.Factory. It turns a
 * SavedStateHandle into a view model by delegating to the wrapped factory's get.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetailProcessingViewModel_Factory_Impl implements RetailProcessingViewModel.Factory {
  private final RetailProcessingViewModel_Factory delegateFactory;

  // This constructor is package-private, so code outside this package obtains an instance only
  // through the static create or createFactoryProvider methods.
  RetailProcessingViewModel_Factory_Impl(RetailProcessingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RetailProcessingViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<RetailProcessingViewModel.Factory> create(
      RetailProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.<RetailProcessingViewModel.Factory>create(new RetailProcessingViewModel_Factory_Impl(delegateFactory));
  }

  // Returns the adapter typed as dagger.internal.Provider, whereas create above returns
  // javax.inject.Provider. Both wrap a newly built adapter that every later get returns unchanged.
  public static dagger.internal.Provider<RetailProcessingViewModel.Factory> createFactoryProvider(
      RetailProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RetailProcessingViewModel_Factory_Impl(delegateFactory));
  }
}
