/*
 * Supplies OrdersCoordinator objects from two providers: one for the app coordinator and one for
 * the orders-list return state. create() wraps the providers in a factory. get() resolves both and
 * passes them to newInstance, which invokes the constructor with the arguments in the same order.
 */
package com.evdano.mobile.orders;

import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersCoordinator_Factory implements Factory<OrdersCoordinator> {
  private final Provider<IAppCoordinator> appCoordinatorProvider;

  private final Provider<OrdersListReturnState> returnStateProvider;

  public OrdersCoordinator_Factory(Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<OrdersListReturnState> returnStateProvider) {
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.returnStateProvider = returnStateProvider;
  }

  @Override
  public OrdersCoordinator get() {
    // Java evaluates arguments left to right, so the app coordinator is resolved before the return
    // state, and neither result is checked for null.
    return newInstance(appCoordinatorProvider.get(), returnStateProvider.get());
  }

  public static OrdersCoordinator_Factory create(Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<OrdersListReturnState> returnStateProvider) {
    return new OrdersCoordinator_Factory(appCoordinatorProvider, returnStateProvider);
  }

  public static OrdersCoordinator newInstance(IAppCoordinator appCoordinator,
      OrdersListReturnState returnState) {
    return new OrdersCoordinator(appCoordinator, returnState);
  }
}
