/*
 * Produces VerifySmsCodeUC objects whose only dependency is an I/O CoroutineDispatcher, read from
 * the stored provider each time get is called.
 */
package com.evdano.mobile.pos.usecase.bonuses;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VerifySmsCodeUC_Factory implements Factory<VerifySmsCodeUC> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VerifySmsCodeUC_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VerifySmsCodeUC get() {
    // The factory holds no instance between calls, so each get returns a new VerifySmsCodeUC.
    return newInstance(ioDispatcherProvider.get());
  }

  public static VerifySmsCodeUC_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VerifySmsCodeUC_Factory(ioDispatcherProvider);
  }

  public static VerifySmsCodeUC newInstance(CoroutineDispatcher ioDispatcher) {
    return new VerifySmsCodeUC(ioDispatcher);
  }
}
