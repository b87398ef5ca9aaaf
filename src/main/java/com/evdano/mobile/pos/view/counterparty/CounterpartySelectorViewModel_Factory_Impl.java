/*
 * Adapts CounterpartySelectorViewModel_Factory to the CounterpartySelectorViewModel.Factory
 * interface by forwarding each create(handle) call to the delegate's get(handle). It also offers
 * two static methods that wrap one adapter in a provider.
 */
package com.evdano.mobile.pos.view.counterparty;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CounterpartySelectorViewModel_Factory_Impl implements CounterpartySelectorViewModel.Factory {
  private final CounterpartySelectorViewModel_Factory delegateFactory;

  CounterpartySelectorViewModel_Factory_Impl(CounterpartySelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CounterpartySelectorViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<CounterpartySelectorViewModel.Factory> create(CounterpartySelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CounterpartySelectorViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as Dagger's internal Provider instead of
   * javax.inject.Provider; InstanceFactory returns this one adapter on every get().
   */
  public static dagger.internal.Provider<CounterpartySelectorViewModel.Factory> createFactoryProvider(CounterpartySelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CounterpartySelectorViewModel_Factory_Impl(delegateFactory));
  }
}
