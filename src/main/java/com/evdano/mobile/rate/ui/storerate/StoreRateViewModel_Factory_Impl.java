/*
 * Adapts StoreRateViewModel_Factory to the StoreRateViewModel.Factory interface by forwarding
 * create(handle) to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, whose get always returns that same adapter. They differ only in returning the
 * javax.inject or the dagger.internal Provider type.
 */
package com.evdano.mobile.rate.ui.storerate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoreRateViewModel_Factory_Impl implements StoreRateViewModel.Factory {
  private final StoreRateViewModel_Factory delegateFactory;

  StoreRateViewModel_Factory_Impl(StoreRateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreRateViewModel create(SavedStateHandle savedStateHandle) {
    // Nothing is cached here, so each call yields a new view model tied to the given handle.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<StoreRateViewModel.Factory> create(
      StoreRateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreRateViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreRateViewModel.Factory> createFactoryProvider(
      StoreRateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreRateViewModel_Factory_Impl(delegateFactory));
  }
}
