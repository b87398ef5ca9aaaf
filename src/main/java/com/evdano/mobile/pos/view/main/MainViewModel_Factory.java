/*
 * Builds a MainViewModel from twenty-seven Dagger providers plus a SavedStateHandle supplied by
 * the caller. The constructor or create only stores the providers. Each call to get then asks
 * every provider for a value and passes the values, with the handle last, to newInstance, which
 * calls the MainViewModel constructor. Because get needs the handle as an argument, this class
 * implements no Dagger Factory interface, and whoever builds the view model must supply a handle
 * for each instance. Every method lists the dependencies in one fixed order that matches the
 * constructor.
 */
package com.evdano.mobile.pos.view.main;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.api.ISynchronizeUC;
import com.evdano.mobile.api.SynchronizeStatusSource;
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.notification_config.IGetBlockingNotificationForUserUC;
import com.evdano.mobile.piot.uc.IPiotInitUC;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.repository.IExceptionsRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalInitUC;
import com.evdano.mobile.pos.usecase.login.IInitUC;
import com.evdano.mobile.pos.usecase.login.ILogoutUC;
import com.evdano.mobile.poscore.local.IDeleteSettingsFromRealmUC;
import com.evdano.mobile.poscore.local.IHasSettingsInRealmUC;
import com.evdano.mobile.settings.local.ILocalDataRepository;
import com.evdano.mobile.settings.remote.ICredentialsRepository;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;
import com.evdano.mobile.settings.remote.IRetailStoreStateRepository;

import dagger.internal.Provider;

public final class MainViewModel_Factory {
  /**
   * Supplies the first constructor argument, the app preferences.
   */
  private final Provider<IAppPreferences> appPreferencesProvider;

  /**
   * Second argument: the login interactor.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  /**
   * Third argument, followed directly by the synchronize status source.
   */
  private final Provider<ISynchronizeUC> synchronizeUCProvider;

  /**
   * Fourth argument: the source of synchronization status.
   */
  private final Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider;

  /**
   * Fifth argument: the use case for error upload status.
   */
  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  /**
   * Sixth argument: the device manager typed IKkmDeviceManager.
   */
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  /**
   * Seventh argument: the settings repository from the pos package.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Eighth argument: the remote credentials repository.
   */
  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  /**
   * Ninth argument: the cheque repository.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  /**
   * Tenth argument: the cashier repository.
   */
  private final Provider<ICashierRepository> cashierRepositoryProvider;

  /**
   * Eleventh argument: the exceptions repository.
   */
  private final Provider<IExceptionsRepository> exceptionsRepositoryProvider;

  /**
   * Twelfth argument: the analytics interface.
   */
  private final Provider<IUniversalAnalytics> universalAnalyticsProvider;

  /**
   * Thirteenth argument: the IChestnyLocalInitUC use case.
   */
  private final Provider<IChestnyLocalInitUC> chestnyLocalInitUCProvider;

  /**
   * Fourteenth argument: the login init use case.
   */
  private final Provider<IInitUC> initUCProvider;

  /**
   * Fifteenth argument: the logout use case.
   */
  private final Provider<ILogoutUC> logoutUCProvider;

  /**
   * Sixteenth argument, typed IPiotInitUC.
   */
  private final Provider<IPiotInitUC> piotOnlineInitUCProvider;

  /**
   * Seventeenth argument: it reports whether settings exist in Realm, and is paired with the
   * delete use case that follows.
   */
  private final Provider<IHasSettingsInRealmUC> hasSettingsInRealmUCProvider;

  /**
   * Eighteenth argument: the use case that deletes settings from Realm.
   */
  private final Provider<IDeleteSettingsFromRealmUC> deleteSettingsFromRealmUCProvider;

  /**
   * Nineteenth argument: the retail store state repository.
   */
  private final Provider<IRetailStoreStateRepository> retailStoreStateRepositoryProvider;

  /**
   * Twentieth argument: the fiscal settings repository.
   */
  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  /**
   * Twenty-first argument. Its type is IGetBlockingNotificationForUserUC, and it is passed under
   * the same name to the view model.
   */
  private final Provider<IGetBlockingNotificationForUserUC> getBlockedVersionConfigForUserUCProvider;

  /**
   * Twenty-second argument: the feature settings repository.
   */
  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  /**
   * Twenty-third argument: the app coordinator.
   */
  private final Provider<IAppCoordinator> appCoordinatorProvider;

  /**
   * Twenty-fourth argument: the local data repository.
   */
  private final Provider<ILocalDataRepository> localDataRepositoryProvider;

  /**
   * Twenty-fifth argument: the retail store data repository.
   */
  private final Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider;

  /**
   * Twenty-sixth argument: the log-writing use case.
   */
  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Twenty-seventh and last provided argument; only the caller's SavedStateHandle comes after it.
   */
  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs.
   */
  public MainViewModel_Factory(Provider<IAppPreferences> appPreferencesProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ISynchronizeUC> synchronizeUCProvider,
      Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IExceptionsRepository> exceptionsRepositoryProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<IChestnyLocalInitUC> chestnyLocalInitUCProvider, Provider<IInitUC> initUCProvider,
      Provider<ILogoutUC> logoutUCProvider, Provider<IPiotInitUC> piotOnlineInitUCProvider,
      Provider<IHasSettingsInRealmUC> hasSettingsInRealmUCProvider,
      Provider<IDeleteSettingsFromRealmUC> deleteSettingsFromRealmUCProvider,
      Provider<IRetailStoreStateRepository> retailStoreStateRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IGetBlockingNotificationForUserUC> getBlockedVersionConfigForUserUCProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<ILocalDataRepository> localDataRepositoryProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.synchronizeUCProvider = synchronizeUCProvider;
    this.synchronizeStatusSourceProvider = synchronizeStatusSourceProvider;
    this.getErrorUploadStatusUCProvider = getErrorUploadStatusUCProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.exceptionsRepositoryProvider = exceptionsRepositoryProvider;
    this.universalAnalyticsProvider = universalAnalyticsProvider;
    this.chestnyLocalInitUCProvider = chestnyLocalInitUCProvider;
    this.initUCProvider = initUCProvider;
    this.logoutUCProvider = logoutUCProvider;
    this.piotOnlineInitUCProvider = piotOnlineInitUCProvider;
    this.hasSettingsInRealmUCProvider = hasSettingsInRealmUCProvider;
    this.deleteSettingsFromRealmUCProvider = deleteSettingsFromRealmUCProvider;
    this.retailStoreStateRepositoryProvider = retailStoreStateRepositoryProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.getBlockedVersionConfigForUserUCProvider = getBlockedVersionConfigForUserUCProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.retailStoreDataRepoProvider = retailStoreDataRepoProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  /**
   * Creates a new MainViewModel on every call, with nothing cached here. Two calls with the same
   * handle give two separate view models, and every provider is queried again each time.
   */
  public MainViewModel get(SavedStateHandle savedStateHandle) {
    // Java evaluates these arguments left to right, so a provider that throws stops the build
    // before the later providers are asked.
    return newInstance(appPreferencesProvider.get(), loginInteractorProvider.get(), synchronizeUCProvider.get(), synchronizeStatusSourceProvider.get(), getErrorUploadStatusUCProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), credentialsRepositoryProvider.get(), chequeRepositoryProvider.get(), cashierRepositoryProvider.get(), exceptionsRepositoryProvider.get(), universalAnalyticsProvider.get(), chestnyLocalInitUCProvider.get(), initUCProvider.get(), logoutUCProvider.get(), piotOnlineInitUCProvider.get(), hasSettingsInRealmUCProvider.get(), deleteSettingsFromRealmUCProvider.get(), retailStoreStateRepositoryProvider.get(), fiscalSettingsRepoProvider.get(), getBlockedVersionConfigForUserUCProvider.get(), featureSettingsRepoProvider.get(), appCoordinatorProvider.get(), localDataRepositoryProvider.get(), retailStoreDataRepoProvider.get(), writeLogUCProvider.get(), moduleConfigurationProvider.get(), savedStateHandle);
  }

  /**
   * Does the same as the constructor: it wraps the providers and asks none of them for a value.
   */
  public static MainViewModel_Factory create(Provider<IAppPreferences> appPreferencesProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ISynchronizeUC> synchronizeUCProvider,
      Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IExceptionsRepository> exceptionsRepositoryProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<IChestnyLocalInitUC> chestnyLocalInitUCProvider, Provider<IInitUC> initUCProvider,
      Provider<ILogoutUC> logoutUCProvider, Provider<IPiotInitUC> piotOnlineInitUCProvider,
      Provider<IHasSettingsInRealmUC> hasSettingsInRealmUCProvider,
      Provider<IDeleteSettingsFromRealmUC> deleteSettingsFromRealmUCProvider,
      Provider<IRetailStoreStateRepository> retailStoreStateRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IGetBlockingNotificationForUserUC> getBlockedVersionConfigForUserUCProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<ILocalDataRepository> localDataRepositoryProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new MainViewModel_Factory(appPreferencesProvider, loginInteractorProvider, synchronizeUCProvider, synchronizeStatusSourceProvider, getErrorUploadStatusUCProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, credentialsRepositoryProvider, chequeRepositoryProvider, cashierRepositoryProvider, exceptionsRepositoryProvider, universalAnalyticsProvider, chestnyLocalInitUCProvider, initUCProvider, logoutUCProvider, piotOnlineInitUCProvider, hasSettingsInRealmUCProvider, deleteSettingsFromRealmUCProvider, retailStoreStateRepositoryProvider, fiscalSettingsRepoProvider, getBlockedVersionConfigForUserUCProvider, featureSettingsRepoProvider, appCoordinatorProvider, localDataRepositoryProvider, retailStoreDataRepoProvider, writeLogUCProvider, moduleConfigurationProvider);
  }

  /**
   * Takes ready values instead of providers, for a caller that already holds all twenty-seven
   * dependencies and the handle.
   */
  public static MainViewModel newInstance(IAppPreferences appPreferences,
      LoginInteractor loginInteractor, ISynchronizeUC synchronizeUC,
      SynchronizeStatusSource synchronizeStatusSource,
      IGetErrorUploadStatusUC getErrorUploadStatusUC, IKkmDeviceManager kkmDeviceManager,
      ISettingsRepository settingsRepository, ICredentialsRepository credentialsRepository,
      IChequeRepository chequeRepository, ICashierRepository cashierRepository,
      IExceptionsRepository exceptionsRepository, IUniversalAnalytics universalAnalytics,
      IChestnyLocalInitUC chestnyLocalInitUC, IInitUC initUC, ILogoutUC logoutUC,
      IPiotInitUC piotOnlineInitUC, IHasSettingsInRealmUC hasSettingsInRealmUC,
      IDeleteSettingsFromRealmUC deleteSettingsFromRealmUC,
      IRetailStoreStateRepository retailStoreStateRepository, IFiscalSettingsRepo fiscalSettingsRepo,
      IGetBlockingNotificationForUserUC getBlockedVersionConfigForUserUC,
      IFeatureSettingsRepo featureSettingsRepo, IAppCoordinator appCoordinator,
      ILocalDataRepository localDataRepository, IRetailStoreDataRepo retailStoreDataRepo,
      IWriteLogUC writeLogUC, ModuleConfiguration moduleConfiguration,
      SavedStateHandle savedStateHandle) {
    // Passes every argument on unchanged, in the same order as its own parameters.
    return new MainViewModel(appPreferences, loginInteractor, synchronizeUC, synchronizeStatusSource, getErrorUploadStatusUC, kkmDeviceManager, settingsRepository, credentialsRepository, chequeRepository, cashierRepository, exceptionsRepository, universalAnalytics, chestnyLocalInitUC, initUC, logoutUC, piotOnlineInitUC, hasSettingsInRealmUC, deleteSettingsFromRealmUC, retailStoreStateRepository, fiscalSettingsRepo, getBlockedVersionConfigForUserUC, featureSettingsRepo, appCoordinator, localDataRepository, retailStoreDataRepo, writeLogUC, moduleConfiguration, savedStateHandle);
  }
}
