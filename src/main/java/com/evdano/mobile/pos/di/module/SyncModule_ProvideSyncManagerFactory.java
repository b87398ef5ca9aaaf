/*
 * Supplies the concrete SyncManagerImpl from SyncModule by gathering ten collaborators. These
 * range from sync helpers and repositories to analytics, Firebase Performance and the module
 * configuration. get() resolves every provider in field order and passes the results, with the
 * held module, to provideSyncManager. That method forwards them to the module and null-checks its
 * return. Nothing is cached, so each get() resolves the full set of dependencies again.
 */
package com.evdano.mobile.pos.di.module;

import com.google.firebase.perf.FirebasePerformance;
import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.SyncManagerImpl;
import com.evdano.mobile.pos.helper.actionsync.IActionSyncHelper;
import com.evdano.mobile.pos.helper.sync.ISyncHelper;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ICredentialsRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.sync.requestsync.IRequestSyncUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvideSyncManagerFactory implements Factory<SyncManagerImpl> {
  /**
   * The module whose provideSyncManager builds the manager. It is the only field that is not a
   * provider.
   */
  private final SyncModule module;

  private final Provider<IActionSyncHelper> actionSyncHelperProvider;

  private final Provider<ISyncHelper> syncHelperProvider;

  private final Provider<IAppPreferences> appPreferencesProvider;

  /**
   * Firebase Performance from the Firebase SDK, passed on to the module unchanged.
   */
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IUniversalAnalytics> universalAnalyticsProvider;

  private final Provider<IRequestSyncUC> requestSyncUCProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  /**
   * Each dependency has a distinct type, so swapping two parameters fails to compile. The order
   * still decides when each provider is resolved in get().
   */
  public SyncModule_ProvideSyncManagerFactory(SyncModule module,
      Provider<IActionSyncHelper> actionSyncHelperProvider,
      Provider<ISyncHelper> syncHelperProvider, Provider<IAppPreferences> appPreferencesProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    this.module = module;
    this.actionSyncHelperProvider = actionSyncHelperProvider;
    this.syncHelperProvider = syncHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.universalAnalyticsProvider = universalAnalyticsProvider;
    this.requestSyncUCProvider = requestSyncUCProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SyncManagerImpl get() {
    // Eleven values go to provideSyncManager: the module plus ten resolved dependencies. A
    // provider that throws stops the sequence, so later providers are not touched and the module
    // method is not called.
    return provideSyncManager(module, actionSyncHelperProvider.get(), syncHelperProvider.get(), appPreferencesProvider.get(), firebasePerformanceProvider.get(), settingsRepositoryProvider.get(), credentialsRepositoryProvider.get(), chequeRepositoryProvider.get(), universalAnalyticsProvider.get(), requestSyncUCProvider.get(), configurationProvider.get());
  }

  /**
   * Lets the container build this factory from providers alone; it only delegates to the
   * constructor.
   */
  public static SyncModule_ProvideSyncManagerFactory create(SyncModule module,
      Provider<IActionSyncHelper> actionSyncHelperProvider,
      Provider<ISyncHelper> syncHelperProvider, Provider<IAppPreferences> appPreferencesProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new SyncModule_ProvideSyncManagerFactory(module, actionSyncHelperProvider, syncHelperProvider, appPreferencesProvider, firebasePerformanceProvider, settingsRepositoryProvider, credentialsRepositoryProvider, chequeRepositoryProvider, universalAnalyticsProvider, requestSyncUCProvider, configurationProvider);
  }

  public static SyncManagerImpl provideSyncManager(SyncModule instance,
      IActionSyncHelper actionSyncHelper, ISyncHelper syncHelper, IAppPreferences appPreferences,
      FirebasePerformance firebasePerformance, ISettingsRepository settingsRepository,
      ICredentialsRepository credentialsRepository, IChequeRepository chequeRepository,
      IUniversalAnalytics universalAnalytics, IRequestSyncUC requestSyncUC,
      ModuleConfiguration configuration) {
    // The module method receives the ten dependencies in the order they were resolved. If it
    // returns null, checkNotNullFromProvides throws a NullPointerException and no manager is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncManager(actionSyncHelper, syncHelper, appPreferences, firebasePerformance, settingsRepository, credentialsRepository, chequeRepository, universalAnalytics, requestSyncUC, configuration));
  }
}
