/*
 * Adapts BaseOnlineKKtPresenterDelegate_Factory to the BaseOnlineKKtPresenterDelegate.Factory
 * interface, so callers create delegates through that interface by passing only the view and the
 * callbacks. Both static methods wrap one new adapter in InstanceFactory, so the resulting
 * provider hands back that same adapter on every get. They differ only in whether the returned
 * provider is typed as javax.inject or dagger.internal.
 */
package com.evdano.mobile.pos.view.delegates;

import com.evdano.mobile.pos.view.BaseOnlineKktView;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseOnlineKKtPresenterDelegate_Factory_Impl implements BaseOnlineKKtPresenterDelegate.Factory {
  private final BaseOnlineKKtPresenterDelegate_Factory delegateFactory;

  BaseOnlineKKtPresenterDelegate_Factory_Impl(BaseOnlineKKtPresenterDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BaseOnlineKKtPresenterDelegate create(BaseOnlineKktView view,
      Function0<Unit> callbackOnSuccess, Function0<Unit> callbackOnError) {
    // All work is forwarded, so any change to how delegates are built belongs in the wrapped
    // factory.
    return delegateFactory.get(view, callbackOnSuccess, callbackOnError);
  }

  public static Provider<BaseOnlineKKtPresenterDelegate.Factory> create(
      BaseOnlineKKtPresenterDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new BaseOnlineKKtPresenterDelegate_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BaseOnlineKKtPresenterDelegate.Factory> createFactoryProvider(
      BaseOnlineKKtPresenterDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new BaseOnlineKKtPresenterDelegate_Factory_Impl(delegateFactory));
  }
}
