/*
 * Assembles TestConnectionUC from three providers: the PBF and Sber connection-test use cases,
 * both held by their interfaces, and a coroutine dispatcher. create() wraps the providers in a
 * factory. Each get() resolves all three in turn and hands them to newInstance, which builds a new
 * TestConnectionUC every time.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TestConnectionUC_Factory implements Factory<TestConnectionUC> {
  private final Provider<ITestPBFConnectionUC> testPBFConnectionUCProvider;

  private final Provider<ITestSberConnectionUC> testSberConnectionUCProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TestConnectionUC_Factory(Provider<ITestPBFConnectionUC> testPBFConnectionUCProvider,
      Provider<ITestSberConnectionUC> testSberConnectionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.testPBFConnectionUCProvider = testPBFConnectionUCProvider;
    this.testSberConnectionUCProvider = testSberConnectionUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TestConnectionUC get() {
    // Providers are resolved in argument order: PBF, then Sber, then dispatcher. Whether each call
    // returns a shared or a fresh dependency is decided by the provider, not by this factory.
    return newInstance(testPBFConnectionUCProvider.get(), testSberConnectionUCProvider.get(), dispatcherProvider.get());
  }

  public static TestConnectionUC_Factory create(
      Provider<ITestPBFConnectionUC> testPBFConnectionUCProvider,
      Provider<ITestSberConnectionUC> testSberConnectionUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TestConnectionUC_Factory(testPBFConnectionUCProvider, testSberConnectionUCProvider, dispatcherProvider);
  }

  public static TestConnectionUC newInstance(ITestPBFConnectionUC testPBFConnectionUC,
      ITestSberConnectionUC testSberConnectionUC, CoroutineDispatcher dispatcher) {
    return new TestConnectionUC(testPBFConnectionUC, testSberConnectionUC, dispatcher);
  }
}
