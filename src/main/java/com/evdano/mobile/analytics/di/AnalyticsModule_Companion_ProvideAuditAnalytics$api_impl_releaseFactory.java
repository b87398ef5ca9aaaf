/*
 * Produces AuditAnalytics through the provideAuditAnalytics$api_impl_release method on
 * AnalyticsModule.Companion, rather than through the constructor call that AuditAnalytics_Factory
 * uses. It stores a data repository provider and an IO dispatcher provider, resolves both only
 * when get() runs, and passes the module's result through a non-null check.
 */
package com.evdano.mobile.analytics.di;

import com.evdano.mobile.analytics.audit.AuditAnalytics;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AnalyticsModule_Companion_ProvideAuditAnalytics$api_impl_releaseFactory implements Factory<AuditAnalytics> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AnalyticsModule_Companion_ProvideAuditAnalytics$api_impl_releaseFactory(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuditAnalytics get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // dispatcher and a failure in the repository provider surfaces before the dispatcher is
    // requested.
    return provideAuditAnalytics$api_impl_release(dataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideAuditAnalytics$api_impl_releaseFactory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AnalyticsModule_Companion_ProvideAuditAnalytics$api_impl_releaseFactory(dataRepositoryProvider, ioDispatcherProvider);
  }

  public static AuditAnalytics provideAuditAnalytics$api_impl_release(
      IDataRepository dataRepository, CoroutineDispatcher ioDispatcher) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideAuditAnalytics$api_impl_release(dataRepository, ioDispatcher));
  }
}
