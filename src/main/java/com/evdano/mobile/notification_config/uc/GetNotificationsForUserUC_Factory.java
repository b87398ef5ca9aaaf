/*
 * Builds GetNotificationsForUserUC for Dagger. It takes the same repository, region,
 * version-constraint, type-filter, AppVersion and dispatcher dependencies as the blocking use
 * case, plus a date-constraint check and a NotificationConfigDomainMapper. create or the
 * constructor stores eight providers, get resolves each once and passes the results to
 * newInstance, and newInstance alone calls the use case constructor. No dependency is touched
 * before get, so a failing binding surfaces at the first get, not when the factory is created.
 */
package com.evdano.mobile.notification_config.uc;

import com.evdano.mobile.installsource.AppVersion;
import com.evdano.mobile.notification_config.INotificationConfigRepository;
import com.evdano.mobile.notification_config.mapper.NotificationConfigDomainMapper;
import com.evdano.mobile.region.uc.IGetCurrentRegionUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetNotificationsForUserUC_Factory implements Factory<GetNotificationsForUserUC> {
  private final Provider<INotificationConfigRepository> notificationConfigRepositoryProvider;

  private final Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider;

  private final Provider<IIsAppVersionInVersionConstraintUC> isAppVersionInVersionConstraintUCProvider;

  /**
   * This date-constraint check is one of two dependencies that this use case takes and
   * GetBlockingNotificationForUserUC_Factory does not.
   */
  private final Provider<IIsDateInDateConstraintsUC> isDateInDateConstraintsUCProvider;

  private final Provider<IAppVersionTypeFilter> appVersionTypeFilterProvider;

  /**
   * This provider asks for the concrete mapper class, while the other use case dependencies are
   * asked for through interfaces. NotificationConfigDomainMapper_Factory can satisfy it because
   * that class takes no constructor arguments.
   */
  private final Provider<NotificationConfigDomainMapper> notificationConfigMapperProvider;

  /**
   * The running AppVersion is read once per construction, so each built use case keeps the value
   * the binding supplied at that moment.
   */
  private final Provider<AppVersion> appVersionProvider;

  /**
   * The coroutine dispatcher is handed to the use case unchanged, and its binding decides which
   * threads it uses.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetNotificationsForUserUC_Factory(
      Provider<INotificationConfigRepository> notificationConfigRepositoryProvider,
      Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider,
      Provider<IIsAppVersionInVersionConstraintUC> isAppVersionInVersionConstraintUCProvider,
      Provider<IIsDateInDateConstraintsUC> isDateInDateConstraintsUCProvider,
      Provider<IAppVersionTypeFilter> appVersionTypeFilterProvider,
      Provider<NotificationConfigDomainMapper> notificationConfigMapperProvider,
      Provider<AppVersion> appVersionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationConfigRepositoryProvider = notificationConfigRepositoryProvider;
    this.getCurrentRegionUCProvider = getCurrentRegionUCProvider;
    this.isAppVersionInVersionConstraintUCProvider = isAppVersionInVersionConstraintUCProvider;
    this.isDateInDateConstraintsUCProvider = isDateInDateConstraintsUCProvider;
    this.appVersionTypeFilterProvider = appVersionTypeFilterProvider;
    this.notificationConfigMapperProvider = notificationConfigMapperProvider;
    this.appVersionProvider = appVersionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetNotificationsForUserUC get() {
    // All eight providers are read in constructor order on each call, so every get yields a new
    // use case holding whatever instances the bindings hand out at that moment.
    return newInstance(notificationConfigRepositoryProvider.get(), getCurrentRegionUCProvider.get(), isAppVersionInVersionConstraintUCProvider.get(), isDateInDateConstraintsUCProvider.get(), appVersionTypeFilterProvider.get(), notificationConfigMapperProvider.get(), appVersionProvider.get(), dispatcherProvider.get());
  }

  public static GetNotificationsForUserUC_Factory create(
      Provider<INotificationConfigRepository> notificationConfigRepositoryProvider,
      Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider,
      Provider<IIsAppVersionInVersionConstraintUC> isAppVersionInVersionConstraintUCProvider,
      Provider<IIsDateInDateConstraintsUC> isDateInDateConstraintsUCProvider,
      Provider<IAppVersionTypeFilter> appVersionTypeFilterProvider,
      Provider<NotificationConfigDomainMapper> notificationConfigMapperProvider,
      Provider<AppVersion> appVersionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetNotificationsForUserUC_Factory(notificationConfigRepositoryProvider, getCurrentRegionUCProvider, isAppVersionInVersionConstraintUCProvider, isDateInDateConstraintsUCProvider, appVersionTypeFilterProvider, notificationConfigMapperProvider, appVersionProvider, dispatcherProvider);
  }

  public static GetNotificationsForUserUC newInstance(
      INotificationConfigRepository notificationConfigRepository,
      IGetCurrentRegionUC getCurrentRegionUC,
      IIsAppVersionInVersionConstraintUC isAppVersionInVersionConstraintUC,
      IIsDateInDateConstraintsUC isDateInDateConstraintsUC,
      IAppVersionTypeFilter appVersionTypeFilter,
      NotificationConfigDomainMapper notificationConfigMapper, AppVersion appVersion,
      CoroutineDispatcher dispatcher) {
    return new GetNotificationsForUserUC(notificationConfigRepository, getCurrentRegionUC, isAppVersionInVersionConstraintUC, isDateInDateConstraintsUC, appVersionTypeFilter, notificationConfigMapper, appVersion, dispatcher);
  }
}
