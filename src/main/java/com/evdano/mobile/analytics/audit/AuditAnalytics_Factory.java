/*
 * Constructs AuditAnalytics objects for Dagger by calling its constructor directly with a data
 * repository and an IO coroutine dispatcher. The two providers are held until get(), which fetches
 * one value from each in order and builds a new AuditAnalytics on every call.
 */
package com.evdano.mobile.analytics.audit;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuditAnalytics_Factory implements Factory<AuditAnalytics> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AuditAnalytics_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuditAnalytics get() {
    return newInstance(dataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AuditAnalytics_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AuditAnalytics_Factory(dataRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static AuditAnalytics newInstance(IDataRepository dataRepository,
      CoroutineDispatcher ioDispatcher) {
    return new AuditAnalytics(dataRepository, ioDispatcher);
  }
}
