/*
 * Builds OrdersListFragmentPresenter objects for dependency injection from five providers held in
 * final fields. Each get() call pulls one value from every provider and hands them to newInstance,
 * which calls the presenter constructor with the same five arguments in the same order. The
 * factory itself keeps no presenter, so every get() yields a new presenter, and whether the
 * dependencies are shared is decided by the providers alone.
 */
package com.evdano.mobile.orders.view;

import android.content.Context;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.orders.IOrdersCoordinator;
import com.evdano.mobile.orders.OrdersListReturnState;
import com.evdano.mobile.orders.interactor.IOrdersInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersListFragmentPresenter_Factory implements Factory<OrdersListFragmentPresenter> {
  private final Provider<IOrdersInteractor> mInteractorProvider;

  private final Provider<IOrdersCoordinator> ordersCoordinatorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<OrdersListReturnState> returnStateProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public OrdersListFragmentPresenter_Factory(Provider<IOrdersInteractor> mInteractorProvider,
      Provider<IOrdersCoordinator> ordersCoordinatorProvider, Provider<Context> mContextProvider,
      Provider<OrdersListReturnState> returnStateProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.ordersCoordinatorProvider = ordersCoordinatorProvider;
    this.mContextProvider = mContextProvider;
    this.returnStateProvider = returnStateProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public OrdersListFragmentPresenter get() {
    // Providers are queried on every call, in the order interactor, coordinator, context, return
    // state, log use case, so a scoped provider returns its shared value while an unscoped one
    // builds a new one here.
    return newInstance(mInteractorProvider.get(), ordersCoordinatorProvider.get(), mContextProvider.get(), returnStateProvider.get(), writeLogUCProvider.get());
  }

  public static OrdersListFragmentPresenter_Factory create(
      Provider<IOrdersInteractor> mInteractorProvider,
      Provider<IOrdersCoordinator> ordersCoordinatorProvider,
      Provider<Context> mContextProvider,
      Provider<OrdersListReturnState> returnStateProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    // Static entry point equivalent to the constructor, letting callers obtain a factory without
    // naming the constructor.
    return new OrdersListFragmentPresenter_Factory(mInteractorProvider, ordersCoordinatorProvider, mContextProvider, returnStateProvider, writeLogUCProvider);
  }

  /**
   * Lets code that already holds the five dependencies build a presenter without providers; the
   * argument order must match the presenter constructor exactly.
   */
  public static OrdersListFragmentPresenter newInstance(IOrdersInteractor mInteractor,
      IOrdersCoordinator ordersCoordinator, Context mContext,
      OrdersListReturnState returnState, IWriteLogUC writeLogUC) {
    return new OrdersListFragmentPresenter(mInteractor, ordersCoordinator, mContext, returnState, writeLogUC);
  }
}
