/*
 * Creates InitUC for Dagger from two providers, an IPiotInitUC and a CoroutineDispatcher. It
 * resolves both on every get() and passes them through newInstance to the constructor, with no
 * caching of the result.
 */
package com.evdano.mobile.pos.usecase.login;

import com.evdano.mobile.piot.uc.IPiotInitUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InitUC_Factory implements Factory<InitUC> {
  private final Provider<IPiotInitUC> piotOnlineInitUCProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InitUC_Factory(Provider<IPiotInitUC> piotOnlineInitUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.piotOnlineInitUCProvider = piotOnlineInitUCProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InitUC get() {
    // The init use case is fetched before the dispatcher, and both are resolved anew on each call
    // rather than stored.
    return newInstance(piotOnlineInitUCProvider.get(), ioDispatcherProvider.get());
  }

  public static InitUC_Factory create(Provider<IPiotInitUC> piotOnlineInitUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InitUC_Factory(piotOnlineInitUCProvider, ioDispatcherProvider);
  }

  public static InitUC newInstance(IPiotInitUC piotOnlineInitUC, CoroutineDispatcher ioDispatcher) {
    return new InitUC(piotOnlineInitUC, ioDispatcher);
  }
}
