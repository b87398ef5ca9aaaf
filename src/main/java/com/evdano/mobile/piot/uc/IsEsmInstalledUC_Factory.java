/*
 * Builds IsEsmInstalledUC instances for injection from an Android Context and a
 * CoroutineDispatcher, both resolved from stored providers each time get() runs.
 */
package com.evdano.mobile.piot.uc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsEsmInstalledUC_Factory implements Factory<IsEsmInstalledUC> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public IsEsmInstalledUC_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsEsmInstalledUC get() {
    // The context and dispatcher are fetched again on every call; which Context comes back depends
    // on the binding behind the provider.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static IsEsmInstalledUC_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsEsmInstalledUC_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Takes an Android Context directly, so the caller decides which Context is used and how long it
   * lives.
   */
  public static IsEsmInstalledUC newInstance(Context context, CoroutineDispatcher dispatcher) {
    return new IsEsmInstalledUC(context, dispatcher);
  }
}
