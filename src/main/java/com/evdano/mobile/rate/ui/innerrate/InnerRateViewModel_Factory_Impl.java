/*
 * Adapts InnerRateViewModel_Factory to the InnerRateViewModel.Factory interface by forwarding
 * create(handle) to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, whose get returns that same adapter every time. They differ only in the
 * Provider type they return: javax.inject or dagger.internal.
 */
package com.evdano.mobile.rate.ui.innerrate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InnerRateViewModel_Factory_Impl implements InnerRateViewModel.Factory {
  private final InnerRateViewModel_Factory delegateFactory;

  InnerRateViewModel_Factory_Impl(InnerRateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InnerRateViewModel create(SavedStateHandle savedStateHandle) {
    // No state is kept here, so each call yields a new view model built around the handle passed
    // in.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<InnerRateViewModel.Factory> create(InnerRateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InnerRateViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InnerRateViewModel.Factory> createFactoryProvider(
      InnerRateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InnerRateViewModel_Factory_Impl(delegateFactory));
  }
}
