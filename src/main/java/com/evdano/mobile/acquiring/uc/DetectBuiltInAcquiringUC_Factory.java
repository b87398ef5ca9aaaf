/*
 * Builds DetectBuiltInAcquiringUC use cases for Dagger from two providers, an Android Context and
 * a coroutine dispatcher. The factory only stores the providers and resolves nothing until get(),
 * which pulls one value from each and passes them to the constructor through newInstance().
 */
package com.evdano.mobile.acquiring.uc;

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
    // The Context is fetched before the dispatcher, matching the order of the constructor's
    // parameters.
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
