/*
 * Adapts AdvanceDetailsViewModel_Factory to the view model's Factory interface: create(handle)
 * forwards the handle to the delegate's get(), which adds the injected dependencies. The static
 * create() and createFactoryProvider() both wrap one new adapter in an InstanceFactory, so every
 * lookup on the returned provider gives back that same adapter; they differ only in the Provider
 * type they return.
 */
package com.evdano.mobile.pos.view.advancedetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AdvanceDetailsViewModel_Factory_Impl implements AdvanceDetailsViewModel.Factory {
  private final AdvanceDetailsViewModel_Factory delegateFactory;

  AdvanceDetailsViewModel_Factory_Impl(AdvanceDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdvanceDetailsViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<AdvanceDetailsViewModel.Factory> create(
      AdvanceDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdvanceDetailsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AdvanceDetailsViewModel.Factory> createFactoryProvider(
      AdvanceDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdvanceDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
