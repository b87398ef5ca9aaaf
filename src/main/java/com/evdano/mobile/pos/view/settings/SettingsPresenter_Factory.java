/*
 * Builds SettingsPresenter instances for dependency injection. The factory holds one Provider per
 * constructor argument, 31 in all. get() resolves them in constructor order and hands the values
 * to newInstance, which calls the SettingsPresenter constructor directly. The static create method
 * is the usual way to obtain the factory, and newInstance can be called on its own when the
 * dependencies are already at hand. Only the ISynchronizeUC dependency is passed on as its
 * provider rather than as a resolved value, so the presenter decides when that use case is
 * obtained.
 */
package com.evdano.mobile.pos.view.settings;

import android.content.Context;

import com.evdano.mobile.api.ISynchronizeUC;
import com.evdano.mobile.api.SynchronizeStatusSource;
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC;
import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.usecase.CheckFfdVersionUC;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.piot.uc.IMarkingModeUC;
import com.evdano.mobile.piot.uc.IPiotStatusEspAidlUC;
import com.evdano.mobile.piot.uc.chestnylocal.IChestnyLocalStateUC;
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredUC;
import com.evdano.mobile.pos.ISyncPreferences;
import com.evdano.mobile.pos.common.FiscalErrorTranslator;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.ISettingAcquiringInteractor;
import com.evdano.mobile.pos.interactor.screen.settings.ISettingsScreenInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.status.IStatusSender;
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC;
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalInitUC;
import com.evdano.mobile.pos.usecase.kkt.emergencymode.ISetEmergencyModeUC;
import com.evdano.mobile.region.uc.GetRegionalTogglesUC;
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;
import com.evdano.mobile.settings.remote.IGetConfigurationUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory<SettingsPresenter>, so the injector can call get() whenever a presenter is
 * needed. The object keeps only providers and stores no presenter between calls, so each get()
 * builds a fresh SettingsPresenter.
 */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Each field below stores one provider, in the same order as the SettingsPresenter constructor
   * parameters. The fields are final and set once in the constructor, so the set of dependencies
   * cannot change after the factory is built.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<IAcquiringInteractor> mAcquiringInteractorProvider;

  private final Provider<ISettingAcquiringInteractor> mSettingAcquiringInteractorProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsScreenInteractor> settingsInteractorProvider;

  private final Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<ISyncPreferences> syncPreferencesProvider;

  private final Provider<IKkmPrefHelper> mCommonPrefProvider;

  private final Provider<IStatusSender> statusSenderProvider;

  /**
   * Unlike the other fields, this provider is not resolved in get() but forwarded as is.
   * ISynchronizeUC is therefore only produced when SettingsPresenter itself calls get() on it, as
   * often as the presenter asks and possibly never.
   */
  private final Provider<ISynchronizeUC> synchronizeUCProvider;

  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  private final Provider<IEmergencyModeAvailableUC> isEmergencyModeAvailableUCProvider;

  private final Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider;

  private final Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider;

  private final Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider;

  private final Provider<IChestnyLocalInitUC> chestnyLocalInitUCProvider;

  private final Provider<GetRegionalTogglesUC> getRegionalTogglesUCProvider;

  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<IMarkingModeUC> markingModeUCProvider;

  private final Provider<CheckFfdVersionUC> checkFfdVersionUCProvider;

  private final Provider<IPiotStatusEspAidlUC> piotStatusEspAidlUCProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  /**
   * The mapper type lives in this same package, which is why it needs no import while every other
   * dependency type does.
   */
  private final Provider<TopLevelSyncErrorMessageMapper> topLevelSyncErrorMessageMapperProvider;

  private final Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider;

  private final Provider<IGetConfigurationUC> getConfigurationUCProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * Takes the 31 providers positionally, and their order must match the field list and the
   * argument order used in get() and newInstance. No null checks are made here. A null provider
   * fails only later, with a NullPointerException when get() dereferences it. The one exception is
   * synchronizeUCProvider, whose null would be handed to the presenter unchanged.
   */
  public SettingsPresenter_Factory(Provider<Context> mContextProvider,
      Provider<IAcquiringInteractor> mAcquiringInteractorProvider,
      Provider<ISettingAcquiringInteractor> mSettingAcquiringInteractorProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsScreenInteractor> settingsInteractorProvider,
      Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ISyncPreferences> syncPreferencesProvider,
      Provider<IKkmPrefHelper> mCommonPrefProvider, Provider<IStatusSender> statusSenderProvider,
      Provider<ISynchronizeUC> synchronizeUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IEmergencyModeAvailableUC> isEmergencyModeAvailableUCProvider,
      Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider,
      Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<IChestnyLocalInitUC> chestnyLocalInitUCProvider,
      Provider<GetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IMarkingModeUC> markingModeUCProvider,
      Provider<CheckFfdVersionUC> checkFfdVersionUCProvider,
      Provider<IPiotStatusEspAidlUC> piotStatusEspAidlUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<TopLevelSyncErrorMessageMapper> topLevelSyncErrorMessageMapperProvider,
      Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IGetConfigurationUC> getConfigurationUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    // Only plain assignments happen here; nothing is resolved at construction. Building the
    // factory is cheap and does not require any dependency to be ready yet.
    this.mContextProvider = mContextProvider;
    this.mAcquiringInteractorProvider = mAcquiringInteractorProvider;
    this.mSettingAcquiringInteractorProvider = mSettingAcquiringInteractorProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.fiscalErrorTranslatorProvider = fiscalErrorTranslatorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.mCommonPrefProvider = mCommonPrefProvider;
    this.statusSenderProvider = statusSenderProvider;
    this.synchronizeUCProvider = synchronizeUCProvider;
    this.getErrorUploadStatusUCProvider = getErrorUploadStatusUCProvider;
    this.isEmergencyModeAvailableUCProvider = isEmergencyModeAvailableUCProvider;
    this.setEmergencyModeUCProvider = setEmergencyModeUCProvider;
    this.chestnyLocalStatusUCProvider = chestnyLocalStatusUCProvider;
    this.isChestnyLocalRequiredUCProvider = isChestnyLocalRequiredUCProvider;
    this.chestnyLocalInitUCProvider = chestnyLocalInitUCProvider;
    this.getRegionalTogglesUCProvider = getRegionalTogglesUCProvider;
    this.localSettingsRepoProvider = localSettingsRepoProvider;
    this.markingModeUCProvider = markingModeUCProvider;
    this.checkFfdVersionUCProvider = checkFfdVersionUCProvider;
    this.piotStatusEspAidlUCProvider = piotStatusEspAidlUCProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.topLevelSyncErrorMessageMapperProvider = topLevelSyncErrorMessageMapperProvider;
    this.synchronizeStatusSourceProvider = synchronizeStatusSourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.isFiscalApiActiveUCProvider = isFiscalApiActiveUCProvider;
    this.getConfigurationUCProvider = getConfigurationUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  /**
   * Resolves each provider once per call, from mContextProvider through
   * moduleConfigurationProvider, in argument order. An exception from an earlier provider stops
   * the later ones from running, and no presenter is made. For example, calling get() twice asks
   * mContextProvider twice, and whether both presenters then share a Context depends only on what
   * that provider returns.
   */
  @Override
  public SettingsPresenter get() {
    // The thirteenth argument is synchronizeUCProvider without .get(). newInstance declares that
    // parameter as javax.inject.Provider, and this dagger.internal.Provider is accepted there, so
    // the presenter receives the provider object itself rather than an ISynchronizeUC.
    return newInstance(mContextProvider.get(), mAcquiringInteractorProvider.get(), mSettingAcquiringInteractorProvider.get(), writeLogUCProvider.get(), kkmDeviceManagerProvider.get(), settingsInteractorProvider.get(), fiscalErrorTranslatorProvider.get(), settingsRepositoryProvider.get(), cashierRepositoryProvider.get(), syncPreferencesProvider.get(), mCommonPrefProvider.get(), statusSenderProvider.get(), synchronizeUCProvider, getErrorUploadStatusUCProvider.get(), isEmergencyModeAvailableUCProvider.get(), setEmergencyModeUCProvider.get(), chestnyLocalStatusUCProvider.get(), isChestnyLocalRequiredUCProvider.get(), chestnyLocalInitUCProvider.get(), getRegionalTogglesUCProvider.get(), localSettingsRepoProvider.get(), markingModeUCProvider.get(), checkFfdVersionUCProvider.get(), piotStatusEspAidlUCProvider.get(), fiscalSettingsRepoProvider.get(), topLevelSyncErrorMessageMapperProvider.get(), synchronizeStatusSourceProvider.get(), resourcesProvider.get(), isFiscalApiActiveUCProvider.get(), getConfigurationUCProvider.get(), moduleConfigurationProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, with no checks or caching, so two calls
   * with the same providers return two distinct factories.
   */
  public static SettingsPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<IAcquiringInteractor> mAcquiringInteractorProvider,
      Provider<ISettingAcquiringInteractor> mSettingAcquiringInteractorProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsScreenInteractor> settingsInteractorProvider,
      Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ISyncPreferences> syncPreferencesProvider,
      Provider<IKkmPrefHelper> mCommonPrefProvider, Provider<IStatusSender> statusSenderProvider,
      Provider<ISynchronizeUC> synchronizeUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IEmergencyModeAvailableUC> isEmergencyModeAvailableUCProvider,
      Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider,
      Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<IChestnyLocalInitUC> chestnyLocalInitUCProvider,
      Provider<GetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IMarkingModeUC> markingModeUCProvider,
      Provider<CheckFfdVersionUC> checkFfdVersionUCProvider,
      Provider<IPiotStatusEspAidlUC> piotStatusEspAidlUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<TopLevelSyncErrorMessageMapper> topLevelSyncErrorMessageMapperProvider,
      Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IGetConfigurationUC> getConfigurationUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    // Arguments are forwarded in exactly the order received, so create and the constructor must
    // keep identical parameter lists.
    return new SettingsPresenter_Factory(mContextProvider, mAcquiringInteractorProvider, mSettingAcquiringInteractorProvider, writeLogUCProvider, kkmDeviceManagerProvider, settingsInteractorProvider, fiscalErrorTranslatorProvider, settingsRepositoryProvider, cashierRepositoryProvider, syncPreferencesProvider, mCommonPrefProvider, statusSenderProvider, synchronizeUCProvider, getErrorUploadStatusUCProvider, isEmergencyModeAvailableUCProvider, setEmergencyModeUCProvider, chestnyLocalStatusUCProvider, isChestnyLocalRequiredUCProvider, chestnyLocalInitUCProvider, getRegionalTogglesUCProvider, localSettingsRepoProvider, markingModeUCProvider, checkFfdVersionUCProvider, piotStatusEspAidlUCProvider, fiscalSettingsRepoProvider, topLevelSyncErrorMessageMapperProvider, synchronizeStatusSourceProvider, resourcesProvider, isFiscalApiActiveUCProvider, getConfigurationUCProvider, moduleConfigurationProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies, except synchronizeUCProvider, which
   * stays a javax.inject.Provider here too. get() funnels through this method. Any change to the
   * SettingsPresenter constructor signature must therefore be mirrored in this parameter list, in
   * get(), in create and in this factory's constructor and fields.
   */
  public static SettingsPresenter newInstance(Context context, IAcquiringInteractor acquiringInteractor, ISettingAcquiringInteractor settingAcquiringInteractor, IWriteLogUC writeLogUC, IKkmDeviceManager kkmDeviceManager, ISettingsScreenInteractor settingsInteractor, FiscalErrorTranslator fiscalErrorTranslator, ISettingsRepository settingsRepository, ICashierRepository cashierRepository, ISyncPreferences syncPreferences, IKkmPrefHelper mCommonPref, IStatusSender statusSender, javax.inject.Provider<ISynchronizeUC> synchronizeUCProvider, IGetErrorUploadStatusUC getErrorUploadStatusUC, IEmergencyModeAvailableUC isEmergencyModeAvailableUC, ISetEmergencyModeUC setEmergencyModeUC, IChestnyLocalStateUC chestnyLocalStatusUC, IIsChestnyLocalRequiredUC isChestnyLocalRequiredUC, IChestnyLocalInitUC chestnyLocalInitUC, GetRegionalTogglesUC getRegionalTogglesUC, ILocalSettingsRepo localSettingsRepo, IMarkingModeUC markingModeUC, CheckFfdVersionUC checkFfdVersionUC, IPiotStatusEspAidlUC piotStatusEspAidlUC, IFiscalSettingsRepo fiscalSettingsRepo, TopLevelSyncErrorMessageMapper topLevelSyncErrorMessageMapper, SynchronizeStatusSource synchronizeStatusSource, IPojoResourceDelegate resources, IIsFiscalApiActiveUC isFiscalApiActiveUC, IGetConfigurationUC getConfigurationUC, ModuleConfiguration moduleConfiguration) {
    // Direct constructor call, so whatever SettingsPresenter does with its arguments on
    // construction runs here, on the thread that called get() or newInstance.
    return new SettingsPresenter(context, acquiringInteractor, settingAcquiringInteractor, writeLogUC, kkmDeviceManager, settingsInteractor, fiscalErrorTranslator, settingsRepository, cashierRepository, syncPreferences, mCommonPref, statusSender, synchronizeUCProvider, getErrorUploadStatusUC, isEmergencyModeAvailableUC, setEmergencyModeUC, chestnyLocalStatusUC, isChestnyLocalRequiredUC, chestnyLocalInitUC, getRegionalTogglesUC, localSettingsRepo, markingModeUC, checkFfdVersionUC, piotStatusEspAidlUC, fiscalSettingsRepo, topLevelSyncErrorMessageMapper, synchronizeStatusSource, resources, isFiscalApiActiveUC, getConfigurationUC, moduleConfiguration);
  }
}
