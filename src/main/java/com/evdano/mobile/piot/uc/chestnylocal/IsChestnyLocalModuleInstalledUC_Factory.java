/*
 * Supplies IsChestnyLocalModuleInstalledUC instances to Dagger from an Android Context provider
 * and a coroutine dispatcher provider. On each call, get resolves both providers and hands them to
 * newInstance, which runs the use case's constructor.
 */
package com.evdano.mobile.piot.uc.chestnylocal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsChestnyLocalModuleInstalledUC_Factory implements Factory<IsChestnyLocalModuleInstalledUC> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public IsChestnyLocalModuleInstalledUC_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsChestnyLocalModuleInstalledUC get() {
    // The Context is resolved before the dispatcher, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving either.
   */
  public static IsChestnyLocalModuleInstalledUC_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsChestnyLocalModuleInstalledUC_Factory(contextProvider, dispatcherProvider);
  }

  public static IsChestnyLocalModuleInstalledUC newInstance(Context context,
      CoroutineDispatcher dispatcher) {
    return new IsChestnyLocalModuleInstalledUC(context, dispatcher);
  }
}
