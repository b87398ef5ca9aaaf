/*
 * Exposes UnitListViewModel_Factory as UnitListViewModel.Factory. create(SavedStateHandle)
 * forwards to the delegate's get. The two static helpers wrap one adapter in an InstanceFactory,
 * one typed as javax.inject.Provider and the other as Dagger's Provider.
 */
package com.evdano.mobile.expencereceipt.listofunits;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UnitListViewModel_Factory_Impl implements UnitListViewModel.Factory {
  private final UnitListViewModel_Factory delegateFactory;

  UnitListViewModel_Factory_Impl(UnitListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnitListViewModel create(SavedStateHandle savedStateHandle) {
    // The adapter keeps no state of its own, and every view model comes from the delegate.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<UnitListViewModel.Factory> create(UnitListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnitListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UnitListViewModel.Factory> createFactoryProvider(
      UnitListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnitListViewModel_Factory_Impl(delegateFactory));
  }
}
