/*
 * Builds FakeRequestVerificationCodeUC objects whose only dependency is an I/O
 * CoroutineDispatcher. create wraps a dispatcher provider in a factory, get resolves that provider
 * and hands the value to newInstance, and newInstance can also be called directly with a
 * dispatcher that is already built.
 */
package com.evdano.mobile.pos.usecase.bonus.requestverificationcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FakeRequestVerificationCodeUC_Factory implements Factory<FakeRequestVerificationCodeUC> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FakeRequestVerificationCodeUC_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FakeRequestVerificationCodeUC get() {
    // The provider is asked again on every call, so each get returns a new use case and nothing is
    // cached here.
    return newInstance(ioDispatcherProvider.get());
  }

  public static FakeRequestVerificationCodeUC_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FakeRequestVerificationCodeUC_Factory(ioDispatcherProvider);
  }

  public static FakeRequestVerificationCodeUC newInstance(CoroutineDispatcher ioDispatcher) {
    return new FakeRequestVerificationCodeUC(ioDispatcher);
  }
}
