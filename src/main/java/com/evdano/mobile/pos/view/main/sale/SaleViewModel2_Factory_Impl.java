/*
 * Adapts SaleViewModel2_Factory to the SaleViewModel2.Factory interface by forwarding create to
 * the delegate's get. Both static helpers wrap one new adapter in an InstanceFactory, so every get
 * on the returned provider yields that same adapter.
 */
package com.evdano.mobile.pos.view.main.sale;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SaleViewModel2_Factory_Impl implements SaleViewModel2.Factory {
  private final SaleViewModel2_Factory delegateFactory;

  SaleViewModel2_Factory_Impl(SaleViewModel2_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaleViewModel2 create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<SaleViewModel2.Factory> create(SaleViewModel2_Factory delegateFactory) {
    return InstanceFactory.create(new SaleViewModel2_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<SaleViewModel2.Factory> createFactoryProvider(
      SaleViewModel2_Factory delegateFactory) {
    return InstanceFactory.create(new SaleViewModel2_Factory_Impl(delegateFactory));
  }
}
