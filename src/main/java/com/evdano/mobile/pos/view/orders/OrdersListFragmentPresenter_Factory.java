/*
 * Builds OrdersListFragmentPresenter instances from three providers: a LoginInteractor, an
 * IOrdersInteractor and a Context. create wraps the providers in a factory, and each get call
 * pulls one value from every provider and hands them to newInstance. newInstance can also be
 * called directly when the three dependencies are already at hand.
 */
package com.evdano.mobile.pos.view.orders;

import android.content.Context;

import com.evdano.mobile.pos.interactor.IOrdersInteractor;
import com.evdano.mobile.pos.interactor.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrdersListFragmentPresenter_Factory implements Factory<OrdersListFragmentPresenter> {
  // Each provider is queried on every get call, so whatever a provider returns per call decides
  // whether presenters share dependencies.
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<IOrdersInteractor> mInteractorProvider;

  private final Provider<Context> mContextProvider;

  public OrdersListFragmentPresenter_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<IOrdersInteractor> mInteractorProvider, Provider<Context> mContextProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OrdersListFragmentPresenter get() {
    // Provider order must match the presenter constructor: login interactor, orders interactor,
    // then context.
    return newInstance(loginInteractorProvider.get(), mInteractorProvider.get(), mContextProvider.get());
  }

  public static OrdersListFragmentPresenter_Factory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<IOrdersInteractor> mInteractorProvider, Provider<Context> mContextProvider) {
    return new OrdersListFragmentPresenter_Factory(loginInteractorProvider, mInteractorProvider, mContextProvider);
  }

  // Bypasses the providers entirely, passing the given objects straight to the presenter
  // constructor.
  public static OrdersListFragmentPresenter newInstance(LoginInteractor loginInteractor,
      IOrdersInteractor iInteractor, Context context) {
    return new OrdersListFragmentPresenter(loginInteractor, iInteractor, context);
  }
}
