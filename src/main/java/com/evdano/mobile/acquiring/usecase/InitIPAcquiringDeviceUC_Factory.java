/*
 * Supplies InitIPAcquiringDeviceUC use cases to Dagger from three providers: an Android Context,
 * an acquiring device manager typed as IAcquiringDeviceManager, and a coroutine dispatcher. The
 * constructor holds the providers without calling them. get() resolves all three in constructor
 * order and hands them to newInstance(), so each call yields a new use case built from whatever
 * the providers return at that moment.
 */
package com.evdano.mobile.acquiring.usecase;

import android.content.Context;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InitIPAcquiringDeviceUC_Factory implements Factory<InitIPAcquiringDeviceUC> {
  private final Provider<Context> contextProvider;

  private final Provider<IAcquiringDeviceManager> acquiringManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InitIPAcquiringDeviceUC_Factory(Provider<Context> contextProvider,
      Provider<IAcquiringDeviceManager> acquiringManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.acquiringManagerProvider = acquiringManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InitIPAcquiringDeviceUC get() {
    // Every call resolves the providers again; whether the same manager or dispatcher comes back
    // depends on how those bindings are scoped.
    return newInstance(contextProvider.get(), acquiringManagerProvider.get(), dispatcherProvider.get());
  }

  public static InitIPAcquiringDeviceUC_Factory create(Provider<Context> contextProvider,
      Provider<IAcquiringDeviceManager> acquiringManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InitIPAcquiringDeviceUC_Factory(contextProvider, acquiringManagerProvider, dispatcherProvider);
  }

  public static InitIPAcquiringDeviceUC newInstance(Context context,
      IAcquiringDeviceManager acquiringManager, CoroutineDispatcher dispatcher) {
    return new InitIPAcquiringDeviceUC(context, acquiringManager, dispatcher);
  }
}
