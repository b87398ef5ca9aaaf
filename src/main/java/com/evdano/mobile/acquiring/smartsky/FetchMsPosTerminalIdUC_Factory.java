/*
 * Builds FetchMsPosTerminalIdUC use cases for Dagger from an injected Android Context provider.
 * Unlike the argument-free factories, create() makes a new factory on every call, and get() asks
 * the provider for the Context each time before it constructs the use case.
 */
package com.evdano.mobile.acquiring.smartsky;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchMsPosTerminalIdUC_Factory implements Factory<FetchMsPosTerminalIdUC> {
  private final Provider<Context> appContextProvider;

  public FetchMsPosTerminalIdUC_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FetchMsPosTerminalIdUC get() {
    return newInstance(appContextProvider.get());
  }

  public static FetchMsPosTerminalIdUC_Factory create(Provider<Context> appContextProvider) {
    return new FetchMsPosTerminalIdUC_Factory(appContextProvider);
  }

  public static FetchMsPosTerminalIdUC newInstance(Context appContext) {
    return new FetchMsPosTerminalIdUC(appContext);
  }
}
