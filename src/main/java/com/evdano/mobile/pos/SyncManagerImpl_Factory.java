/*
 * Builds SyncManagerImpl for Dagger from ten dependencies held as Providers. The constructor and
 * the static create only store the providers, and nothing is resolved until get() runs. get() asks
 * each provider for a value and hands all ten, in constructor order, to newInstance, which calls
 * the SyncManagerImpl constructor. Code that already holds the dependency objects can also call
 * newInstance directly. Each get() call constructs a new SyncManagerImpl, and the factory itself
 * keeps no instance.
 */
package com.evdano.mobile.pos;

import com.google.firebase.perf.FirebasePerformance;
import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.helper.actionsync.IActionSyncHelper;
import com.evdano.mobile.pos.helper.sync.ISyncHelper;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ICredentialsRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.sync.requestsync.IRequestSyncUC;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so whatever requests a SyncManagerImpl needs only this object, not
 * the ten collaborators.
 */
public final class SyncManagerImpl_Factory implements Factory<SyncManagerImpl> {
  /**
   * Each field is a Provider rather than a resolved dependency, so every get() fetches values at
   * that moment instead of when the factory was built.
   */
  private final Provider<IActionSyncHelper> actionSyncHelperProvider;

  private final Provider<ISyncHelper> syncHelperProvider;

  private final Provider<IAppPreferences> preferencesProvider;

  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<IUniversalAnalytics> universalAnalyticsProvider;

  private final Provider<IRequestSyncUC> requestSyncUCProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  /**
   * Stores the providers as given without calling them or checking them for null, so a null
   * provider surfaces only when get() runs.
   */
  public SyncManagerImpl_Factory(
      Provider<IActionSyncHelper> actionSyncHelperProvider,
      Provider<ISyncHelper> syncHelperProvider,
      Provider<IAppPreferences> preferencesProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    this.actionSyncHelperProvider = actionSyncHelperProvider;
    this.syncHelperProvider = syncHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.universalAnalyticsProvider = universalAnalyticsProvider;
    this.requestSyncUCProvider = requestSyncUCProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SyncManagerImpl get() {
    // All providers are called in field order before the constructor runs; if one throws, the call
    // aborts and no SyncManagerImpl is created.
    return newInstance(
        actionSyncHelperProvider.get(),
        syncHelperProvider.get(),
        preferencesProvider.get(),
        firebasePerformanceProvider.get(),
        settingsRepositoryProvider.get(),
        chequeRepositoryProvider.get(),
        credentialsRepositoryProvider.get(),
        universalAnalyticsProvider.get(),
        requestSyncUCProvider.get(),
        configurationProvider.get());
  }

  /**
   * Static route to the same factory; it behaves exactly like calling the constructor with the
   * same arguments.
   */
  public static SyncManagerImpl_Factory create(
      Provider<IActionSyncHelper> actionSyncHelperProvider,
      Provider<ISyncHelper> syncHelperProvider,
      Provider<IAppPreferences> preferencesProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new SyncManagerImpl_Factory(
        actionSyncHelperProvider,
        syncHelperProvider,
        preferencesProvider,
        firebasePerformanceProvider,
        settingsRepositoryProvider,
        chequeRepositoryProvider,
        credentialsRepositoryProvider,
        universalAnalyticsProvider,
        requestSyncUCProvider,
        configurationProvider);
  }

  /**
   * Builds the manager from already-resolved objects and bypasses the providers; get() also goes
   * through here, so both paths share one construction point.
   */
  public static SyncManagerImpl newInstance(
      IActionSyncHelper actionSyncHelper,
      ISyncHelper syncHelper,
      IAppPreferences preferences,
      FirebasePerformance firebasePerformance,
      ISettingsRepository settingsRepository,
      IChequeRepository chequeRepository,
      ICredentialsRepository credentialsRepository,
      IUniversalAnalytics universalAnalytics,
      IRequestSyncUC requestSyncUC,
      ModuleConfiguration configuration) {
    // Argument order must match the SyncManagerImpl constructor's parameter list, which is why the
    // fields, get() and this method all keep the same sequence.
    return new SyncManagerImpl(
        actionSyncHelper,
        syncHelper,
        preferences,
        firebasePerformance,
        settingsRepository,
        chequeRepository,
        credentialsRepository,
        universalAnalytics,
        requestSyncUC,
        configuration);
  }
}
