/*
 * Builds DetectBuiltInAcquiringUC objects for Dagger's Factory contract from an Android Context
 * and a CoroutineDispatcher. The constructor only stores the two providers and reads neither of
 * them. Each get() call asks both providers for a value and constructs a new use case, so whether
 * instances share a Context or dispatcher depends on how those providers are scoped.
 */
package com.evdano.mobile.pos.usecase.acquiring;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DetectBuiltInAcquiringUC_Factory implements Factory<DetectBuiltInAcquiringUC> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DetectBuiltInAcquiringUC_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DetectBuiltInAcquiringUC get() {
    // The Context is resolved before the dispatcher, matching newInstance's parameter order. A
    // null provider field fails here with NullPointerException, not when the factory is
    // constructed.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static DetectBuiltInAcquiringUC_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DetectBuiltInAcquiringUC_Factory(contextProvider, dispatcherProvider);
  }

  public static DetectBuiltInAcquiringUC newInstance(Context context,
      CoroutineDispatcher dispatcher) {
    return new DetectBuiltInAcquiringUC(context, dispatcher);
  }
}
