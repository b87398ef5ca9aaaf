/*
 * Builds a WriteLogUC by pairing a log repository with a coroutine dispatcher. Both come from
 * providers that are read only when get() is called.
 */
package com.evdano.mobile.logger.uc;

import com.evdano.mobile.logger.repository.ILogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WriteLogUC_Factory implements Factory<WriteLogUC> {
  private final Provider<ILogRepository> logRepositoryProvider;

  /**
   * The dispatcher comes from the graph, so tests or other bindings can substitute a different one
   * without changing the use case.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WriteLogUC_Factory(Provider<ILogRepository> logRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WriteLogUC get() {
    // No instance is retained; each get resolves both providers again and constructs a new use
    // case.
    return newInstance(logRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static WriteLogUC_Factory create(Provider<ILogRepository> logRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WriteLogUC_Factory(logRepositoryProvider, dispatcherProvider);
  }

  public static WriteLogUC newInstance(ILogRepository logRepository,
      CoroutineDispatcher dispatcher) {
    return new WriteLogUC(logRepository, dispatcher);
  }
}
