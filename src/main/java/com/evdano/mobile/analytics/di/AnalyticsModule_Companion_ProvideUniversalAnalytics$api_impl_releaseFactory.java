/*
 * Produces UniversalAnalytics objects by calling provideUniversalAnalytics$api_impl_release on
 * AnalyticsModule.Companion with five dependencies: an Android Context, a RemoteApiManager, a
 * credentials repository, an IAnalyticsState and a coroutine dispatcher. The IAnalyticsState
 * argument is the type that AnalyticsModule_Companion_AnalyticsStateFactory produces. The
 * providers stay unresolved until get(), which fetches all five and passes the module's result
 * through a non-null check.
 */
package com.evdano.mobile.analytics.di;

import android.content.Context;

import com.evdano.mobile.analytics.universal.IAnalyticsState;
import com.evdano.mobile.analytics.universal.UniversalAnalytics;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AnalyticsModule_Companion_ProvideUniversalAnalytics$api_impl_releaseFactory implements Factory<UniversalAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  /**
   * Source of the IAnalyticsState argument; whether each get() call returns the same value depends
   * on how that binding is scoped.
   */
  private final Provider<IAnalyticsState> stateProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AnalyticsModule_Companion_ProvideUniversalAnalytics$api_impl_releaseFactory(
      Provider<Context> contextProvider, Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IAnalyticsState> stateProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.stateProvider = stateProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UniversalAnalytics get() {
    // Arguments are evaluated left to right, so the providers are asked for their values in this
    // order: context, remote API manager, credentials repository, state, dispatcher.
    return provideUniversalAnalytics$api_impl_release(contextProvider.get(), remoteApiManagerProvider.get(), credentialsRepositoryProvider.get(), stateProvider.get(), dispatcherProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideUniversalAnalytics$api_impl_releaseFactory create(
      Provider<Context> contextProvider, Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IAnalyticsState> stateProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AnalyticsModule_Companion_ProvideUniversalAnalytics$api_impl_releaseFactory(contextProvider, remoteApiManagerProvider, credentialsRepositoryProvider, stateProvider, dispatcherProvider);
  }

  public static UniversalAnalytics provideUniversalAnalytics$api_impl_release(Context context,
      RemoteApiManager remoteApiManager, ICredentialsRepository credentialsRepository,
      IAnalyticsState state, CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException if the module method returns null, rather than handing a null
    // UniversalAnalytics to the caller.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideUniversalAnalytics$api_impl_release(context, remoteApiManager, credentialsRepository, state, dispatcher));
  }
}
