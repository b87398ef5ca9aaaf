/*
 * Builds GetBlockingNotificationForUserUC for Dagger from six dependencies: the notification
 * config repository, the current-region use case, the version-constraint check, the app version
 * type filter, the running AppVersion and a coroutine dispatcher. The factory only stores
 * providers. get resolves all six once per call and forwards them to newInstance, the only place
 * that calls the use case constructor. The repository, region, constraint and filter are requested
 * as interfaces, so any binding of those interfaces can be supplied.
 */
package com.evdano.mobile.notification_config.uc;

import com.evdano.mobile.installsource.AppVersion;
import com.evdano.mobile.notification_config.INotificationConfigRepository;
import com.evdano.mobile.region.uc.IGetCurrentRegionUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetBlockingNotificationForUserUC_Factory implements Factory<GetBlockingNotificationForUserUC> {
  private final Provider<INotificationConfigRepository> notificationConfigRepositoryProvider;

  private final Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider;

  private final Provider<IIsAppVersionInVersionConstraintUC> isAppVersionInVersionConstraintUCProvider;

  private final Provider<IAppVersionTypeFilter> appVersionTypeFilterProvider;

  /**
   * AppVersion is injected as a value rather than looked up inside the use case, so the version
   * checked is whatever the binding provides when the use case is built.
   */
  private final Provider<AppVersion> appVersionProvider;

  /**
   * The dispatcher is passed through unchanged, and which threads it represents is decided by its
   * binding.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetBlockingNotificationForUserUC_Factory(
      Provider<INotificationConfigRepository> notificationConfigRepositoryProvider,
      Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider,
      Provider<IIsAppVersionInVersionConstraintUC> isAppVersionInVersionConstraintUCProvider,
      Provider<IAppVersionTypeFilter> appVersionTypeFilterProvider,
      Provider<AppVersion> appVersionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationConfigRepositoryProvider = notificationConfigRepositoryProvider;
    this.getCurrentRegionUCProvider = getCurrentRegionUCProvider;
    this.isAppVersionInVersionConstraintUCProvider = isAppVersionInVersionConstraintUCProvider;
    this.appVersionTypeFilterProvider = appVersionTypeFilterProvider;
    this.appVersionProvider = appVersionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBlockingNotificationForUserUC get() {
    // Providers are read left to right in constructor order. A provider that throws stops
    // construction before the use case exists.
    return newInstance(notificationConfigRepositoryProvider.get(), getCurrentRegionUCProvider.get(), isAppVersionInVersionConstraintUCProvider.get(), appVersionTypeFilterProvider.get(), appVersionProvider.get(), dispatcherProvider.get());
  }

  public static GetBlockingNotificationForUserUC_Factory create(
      Provider<INotificationConfigRepository> notificationConfigRepositoryProvider,
      Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider,
      Provider<IIsAppVersionInVersionConstraintUC> isAppVersionInVersionConstraintUCProvider,
      Provider<IAppVersionTypeFilter> appVersionTypeFilterProvider,
      Provider<AppVersion> appVersionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBlockingNotificationForUserUC_Factory(notificationConfigRepositoryProvider, getCurrentRegionUCProvider, isAppVersionInVersionConstraintUCProvider, appVersionTypeFilterProvider, appVersionProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold all six instances build the use case without going through
   * providers.
   */
  public static GetBlockingNotificationForUserUC newInstance(
      INotificationConfigRepository notificationConfigRepository,
      IGetCurrentRegionUC getCurrentRegionUC,
      IIsAppVersionInVersionConstraintUC isAppVersionInVersionConstraintUC,
      IAppVersionTypeFilter appVersionTypeFilter, AppVersion appVersion,
      CoroutineDispatcher dispatcher) {
    return new GetBlockingNotificationForUserUC(notificationConfigRepository, getCurrentRegionUC, isAppVersionInVersionConstraintUC, appVersionTypeFilter, appVersion, dispatcher);
  }
}
