/*
 * Supplies SetEmergencyModeUC instances to Dagger by resolving seven providers on each get() and
 * handing the results to the use case's constructor via newInstance. The inputs include an
 * IEmergencyModeAvailableUC and a CoroutineDispatcher passed as the IO dispatcher, so the use
 * case's threading follows whatever dispatcher the graph binds. No use case is kept between calls.
 */
package com.evdano.mobile.pos.usecase.kkt.emergencymode;

import com.evdano.mobile.analytics.audit.IAuditAnalytics;
import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetEmergencyModeUC_Factory implements Factory<SetEmergencyModeUC> {
  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IAuditAnalytics> analyticsProvider;

  private final Provider<IUniversalAnalytics> universalAnalyticsProvider;

  /**
   * This is typed by the interface rather than by EmergencyModeAvailableUC, so any binding for
   * IEmergencyModeAvailableUC satisfies it.
   */
  private final Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider;

  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  /**
   * The dispatcher reaches the use case under the name ioDispatcher, and this factory does not
   * check which dispatcher it actually is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SetEmergencyModeUC_Factory(Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAuditAnalytics> analyticsProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.universalAnalyticsProvider = universalAnalyticsProvider;
    this.emergencyModeAvailableUCProvider = emergencyModeAvailableUCProvider;
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SetEmergencyModeUC get() {
    // Each call queries all seven providers in argument order, so a provider that throws stops
    // construction before the use case exists. Every parameter has a distinct type, so a
    // reordering mistake here fails to compile instead of silently swapping dependencies.
    return newInstance(cashierRepositoryProvider.get(), kkmDeviceManagerProvider.get(), analyticsProvider.get(), universalAnalyticsProvider.get(), emergencyModeAvailableUCProvider.get(), kkmPrefHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static SetEmergencyModeUC_Factory create(
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAuditAnalytics> analyticsProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetEmergencyModeUC_Factory(cashierRepositoryProvider, kkmDeviceManagerProvider, analyticsProvider, universalAnalyticsProvider, emergencyModeAvailableUCProvider, kkmPrefHelperProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, skipping the
   * providers; get() funnels through here too.
   */
  public static SetEmergencyModeUC newInstance(ICashierRepository cashierRepository,
      IKkmDeviceManager kkmDeviceManager, IAuditAnalytics analytics,
      IUniversalAnalytics universalAnalytics,
      IEmergencyModeAvailableUC emergencyModeAvailableUC, IKkmPrefHelper kkmPrefHelper,
      CoroutineDispatcher ioDispatcher) {
    return new SetEmergencyModeUC(cashierRepository, kkmDeviceManager, analytics, universalAnalytics, emergencyModeAvailableUC, kkmPrefHelper, ioDispatcher);
  }
}
