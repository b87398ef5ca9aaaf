/*
 * Builds BaseOnlineKKtPresenterDelegate objects from two injected dependencies, a Context and a
 * KKM operations interactor, plus three values the caller passes on each call: the view and the
 * success and error callbacks. The providers are stored once. Each get call pulls fresh values
 * from them and hands everything to the static newInstance, which is the single place the
 * constructor is invoked.
 */
package com.evdano.mobile.pos.view.delegates;

import android.content.Context;

import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor;
import com.evdano.mobile.pos.view.BaseOnlineKktView;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseOnlineKKtPresenterDelegate_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<IKkmOperationsInteractor> kkmOperationsInteractorProvider;

  public BaseOnlineKKtPresenterDelegate_Factory(Provider<Context> contextProvider,
      Provider<IKkmOperationsInteractor> kkmOperationsInteractorProvider) {
    this.contextProvider = contextProvider;
    this.kkmOperationsInteractorProvider = kkmOperationsInteractorProvider;
  }

  public BaseOnlineKKtPresenterDelegate get(BaseOnlineKktView view,
      Function0<Unit> callbackOnSuccess, Function0<Unit> callbackOnError) {
    // The providers are asked on every call, so whether delegates share a context and interactor
    // depends on how those providers are bound.
    return newInstance(contextProvider.get(), view, kkmOperationsInteractorProvider.get(), callbackOnSuccess, callbackOnError);
  }

  public static BaseOnlineKKtPresenterDelegate_Factory create(
      Provider<Context> contextProvider,
      Provider<IKkmOperationsInteractor> kkmOperationsInteractorProvider) {
    return new BaseOnlineKKtPresenterDelegate_Factory(contextProvider, kkmOperationsInteractorProvider);
  }

  public static BaseOnlineKKtPresenterDelegate newInstance(Context context, BaseOnlineKktView view,
      IKkmOperationsInteractor kkmOperationsInteractor, Function0<Unit> callbackOnSuccess,
      Function0<Unit> callbackOnError) {
    return new BaseOnlineKKtPresenterDelegate(context, view, kkmOperationsInteractor, callbackOnSuccess, callbackOnError);
  }
}
