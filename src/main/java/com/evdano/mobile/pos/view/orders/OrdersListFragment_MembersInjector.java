/*
 * Fills the mPresenter field of an OrdersListFragment with a presenter taken from a provider.
 * injectMembers asks the provider once per call and delegates to the static injectMPresenter,
 * which does the plain field assignment.
 */
package com.evdano.mobile.pos.view.orders;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrdersListFragment_MembersInjector implements MembersInjector<OrdersListFragment> {
  private final Provider<OrdersListFragmentProtocol.OrdersListPresenter> mPresenterProvider;

  public OrdersListFragment_MembersInjector(
      Provider<OrdersListFragmentProtocol.OrdersListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrdersListFragment> create(
      Provider<OrdersListFragmentProtocol.OrdersListPresenter> mPresenterProvider) {
    return new OrdersListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrdersListFragment instance) {
    // A new provider call happens on every injection, so injecting the same fragment twice
    // replaces its presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static void injectMPresenter(OrdersListFragment instance, 
      OrdersListFragmentProtocol.OrdersListPresenter mPresenter) {
    // Direct assignment from this class requires mPresenter to be visible within the package, not
    // private.
    instance.mPresenter = mPresenter;
  }
}
