/*
 * Supplies TestPBFConnectionUC, whose only dependency is a coroutine dispatcher. Each get() reads
 * the dispatcher from its provider and builds a new use case through newInstance.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TestPBFConnectionUC_Factory implements Factory<TestPBFConnectionUC> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TestPBFConnectionUC_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TestPBFConnectionUC get() {
    return newInstance(dispatcherProvider.get());
  }

  public static TestPBFConnectionUC_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TestPBFConnectionUC_Factory(dispatcherProvider);
  }

  /**
   * Static, so callers that already hold a dispatcher can construct the use case directly without
   * a provider.
   */
  public static TestPBFConnectionUC newInstance(CoroutineDispatcher dispatcher) {
    return new TestPBFConnectionUC(dispatcher);
  }
}
