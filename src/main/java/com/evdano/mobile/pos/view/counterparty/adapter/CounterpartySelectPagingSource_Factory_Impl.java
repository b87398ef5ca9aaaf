/*
 * Exposes CounterpartySelectPagingSource_Factory through the
 * CounterpartySelectPagingSource.Factory interface, so provide(searchQuery) forwards to the
 * delegate's get.
 */
package com.evdano.mobile.pos.view.counterparty.adapter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CounterpartySelectPagingSource_Factory_Impl implements CounterpartySelectPagingSource.Factory {
  private final CounterpartySelectPagingSource_Factory delegateFactory;

  CounterpartySelectPagingSource_Factory_Impl(
      CounterpartySelectPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CounterpartySelectPagingSource provide(String searchQuery) {
    return delegateFactory.get(searchQuery);
  }

  /**
   * Wraps a single adapter in InstanceFactory, whose get() returns that same adapter every time;
   * createFactoryProvider does the same but returns Dagger's internal Provider type.
   */
  public static Provider<CounterpartySelectPagingSource.Factory> create(
      CounterpartySelectPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new CounterpartySelectPagingSource_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CounterpartySelectPagingSource.Factory> createFactoryProvider(
      CounterpartySelectPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new CounterpartySelectPagingSource_Factory_Impl(delegateFactory));
  }
}
