/*
 * Builds GetPiotDiagnosticsResultUC instances for injection from an IPiotDiagnosticsRepository and
 * a CoroutineDispatcher. Both providers are stored, then resolved each time get() runs, repository
 * first, and newInstance calls the use case constructor with the results.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetPiotDiagnosticsResultUC_Factory implements Factory<GetPiotDiagnosticsResultUC> {
  private final Provider<IPiotDiagnosticsRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPiotDiagnosticsResultUC_Factory(
      Provider<IPiotDiagnosticsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPiotDiagnosticsResultUC get() {
    // The repository is resolved before the dispatcher; if its provider throws, the dispatcher
    // provider is not called.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPiotDiagnosticsResultUC_Factory create(
      Provider<IPiotDiagnosticsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPiotDiagnosticsResultUC_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Can be used without a factory when both dependencies are already at hand.
   */
  public static GetPiotDiagnosticsResultUC newInstance(IPiotDiagnosticsRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetPiotDiagnosticsResultUC(repository, dispatcher);
  }
}
