/*
 * Adapts the provider-based factory to the OrderFragmentPresenter.Factory interface, so callers
 * pass only the bundle and isNew flag and the delegate supplies the rest. Both static methods wrap
 * one new adapter in an InstanceFactory, which returns that same object on every get. They differ
 * only in returning a javax.inject.Provider or a dagger.internal.Provider.
 */
package com.evdano.mobile.orders.view.card;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderFragmentPresenter_Factory_Impl implements OrderFragmentPresenter.Factory {
  private final OrderFragmentPresenter_Factory delegateFactory;

  OrderFragmentPresenter_Factory_Impl(OrderFragmentPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderFragmentPresenter create(String bundle, boolean isNew) {
    return delegateFactory.get(bundle, isNew);
  }

  public static Provider<OrderFragmentPresenter.Factory> create(
      OrderFragmentPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new OrderFragmentPresenter_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderFragmentPresenter.Factory> createFactoryProvider(
      OrderFragmentPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new OrderFragmentPresenter_Factory_Impl(delegateFactory));
  }
}
