/*
 * Builds ShouldShowEspWarningNotificationUC instances for Dagger from three providers: a
 * diagnostics-result use case, an ESP-required-and-not-connected use case and a coroutine
 * dispatcher. The factory only stores the providers. Each call to get pulls one value from every
 * provider and passes them to newInstance, which calls the constructor.
 */
package com.evdano.mobile.piot.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ShouldShowEspWarningNotificationUC_Factory implements Factory<ShouldShowEspWarningNotificationUC> {
  /**
   * Providers are held rather than resolved values, so nothing is fetched until get is called.
   */
  private final Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider;

  private final Provider<IIsESPRequiredAndNotConnectedUC> isESPRequiredAndNotConnectedUCProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ShouldShowEspWarningNotificationUC_Factory(
      Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider,
      Provider<IIsESPRequiredAndNotConnectedUC> isESPRequiredAndNotConnectedUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getPiotDiagnosticsResultUCProvider = getPiotDiagnosticsResultUCProvider;
    this.isESPRequiredAndNotConnectedUCProvider = isESPRequiredAndNotConnectedUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShouldShowEspWarningNotificationUC get() {
    // The providers are resolved in constructor parameter order. Whether each call yields a fresh
    // or a shared dependency depends on how those providers are bound.
    return newInstance(getPiotDiagnosticsResultUCProvider.get(), isESPRequiredAndNotConnectedUCProvider.get(), dispatcherProvider.get());
  }

  public static ShouldShowEspWarningNotificationUC_Factory create(
      Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider,
      Provider<IIsESPRequiredAndNotConnectedUC> isESPRequiredAndNotConnectedUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ShouldShowEspWarningNotificationUC_Factory(getPiotDiagnosticsResultUCProvider, isESPRequiredAndNotConnectedUCProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly, without any provider, for callers that already hold the three
   * dependencies.
   */
  public static ShouldShowEspWarningNotificationUC newInstance(
      IGetPiotDiagnosticsResultUC getPiotDiagnosticsResultUC,
      IIsESPRequiredAndNotConnectedUC isESPRequiredAndNotConnectedUC,
      CoroutineDispatcher dispatcher) {
    return new ShouldShowEspWarningNotificationUC(getPiotDiagnosticsResultUC, isESPRequiredAndNotConnectedUC, dispatcher);
  }
}
