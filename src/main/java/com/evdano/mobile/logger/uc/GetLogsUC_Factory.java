/*
 * Builds a GetLogsUC from a log repository and a coroutine dispatcher. Each is taken from its
 * provider when get() runs and passed to the constructor through newInstance.
 */
package com.evdano.mobile.logger.uc;

import com.evdano.mobile.logger.repository.ILogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLogsUC_Factory implements Factory<GetLogsUC> {
  private final Provider<ILogRepository> logRepositoryProvider;

  /**
   * The dispatcher is injected rather than fixed, so the binding chosen in the graph decides which
   * dispatcher the use case receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLogsUC_Factory(Provider<ILogRepository> logRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLogsUC get() {
    // Both providers are called on every get, giving a fresh use case each time.
    return newInstance(logRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLogsUC_Factory create(Provider<ILogRepository> logRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLogsUC_Factory(logRepositoryProvider, dispatcherProvider);
  }

  public static GetLogsUC newInstance(ILogRepository logRepository,
      CoroutineDispatcher dispatcher) {
    return new GetLogsUC(logRepository, dispatcher);
  }
}
