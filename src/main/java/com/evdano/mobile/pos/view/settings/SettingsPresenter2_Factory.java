/*
 * Dagger factory that builds a new SettingsPresenter2 from thirty-four dependencies, each supplied
 * as a provider when the factory is constructed. Each get() call resolves thirty-three of those
 * providers on the spot. It passes those values, plus the ISynchronizeUC provider itself, to the
 * static newInstance, which calls the presenter constructor in one fixed order. The constructor,
 * create, get and newInstance all list the dependencies in that same order, and the positions must
 * stay aligned across them. The factory keeps no state beyond its final provider fields, so one
 * instance can serve any number of get() calls, each yielding a fresh presenter.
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
import com.evdano.mobile.piot.mappers.IDiagnosticLastDateMapper;
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository;
import com.evdano.mobile.piot.uc.IGetPiotDiagnosticsResultUC;
import com.evdano.mobile.piot.uc.IMarkingModeUC;
import com.evdano.mobile.piot.uc.IObtainAndSavePiotDiagnosticInfoUC;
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

public final class SettingsPresenter2_Factory implements Factory<SettingsPresenter2> {
  /**
   * Supplies the first presenter argument, resolved anew on each get(); whether every presenter
   * shares one Context depends on this provider.
   */
  private final Provider<Context> mContextProvider;

  /**
   * This provider and the next fill the second and third presenter arguments, in that order.
   */
  private final Provider<IAcquiringInteractor> mAcquiringInteractorProvider;

  private final Provider<ISettingAcquiringInteractor> mSettingAcquiringInteractorProvider;

  /**
   * Fourth argument, followed by the device manager as the fifth.
   */
  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  /**
   * Holds the ISettingsScreenInteractor provider under the name settingsInteractor, which is also
   * the presenter parameter name.
   */
  private final Provider<ISettingsScreenInteractor> settingsInteractorProvider;

  /**
   * Seventh argument; the settings repository, cashier repository and sync preferences follow as
   * the eighth to tenth.
   */
  private final Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<ISyncPreferences> syncPreferencesProvider;

  /**
   * Holds the IKkmPrefHelper provider under the name mCommonPref, matching the presenter parameter
   * rather than the type.
   */
  private final Provider<IKkmPrefHelper> mCommonPrefProvider;

  private final Provider<IStatusSender> statusSenderProvider;

  /**
   * Unlike every other field, this provider is never resolved by get(); it is passed on whole as
   * the thirteenth argument. The presenter therefore gets a provider and chooses when, and how
   * often, to obtain an ISynchronizeUC from it.
   */
  private final Provider<ISynchronizeUC> synchronizeUCProvider;

  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  /**
   * The emergency-mode availability provider and the setter provider that follows fill the
   * fifteenth and sixteenth arguments, in that order.
   */
  private final Provider<IEmergencyModeAvailableUC> isEmergencyModeAvailableUCProvider;

  private final Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider;

  /**
   * These three chestny-local providers fill arguments seventeen to nineteen; this first one holds
   * an IChestnyLocalStateUC despite the word Status in its name.
   */
  private final Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider;

  private final Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider;

  private final Provider<IChestnyLocalInitUC> chestnyLocalInitUCProvider;

  /**
   * The regional toggles, local settings, marking mode, FFD version check and fiscal settings
   * providers fill arguments twenty to twenty-four, in field order.
   */
  private final Provider<GetRegionalTogglesUC> getRegionalTogglesUCProvider;

  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<IMarkingModeUC> markingModeUCProvider;

  private final Provider<CheckFfdVersionUC> checkFfdVersionUCProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  /**
   * Twenty-fifth argument. TopLevelSyncErrorMessageMapper is not imported, so it lives in this
   * package, alongside SettingsPresenter2.
   */
  private final Provider<TopLevelSyncErrorMessageMapper> topLevelSyncErrorMessageMapperProvider;

  /**
   * Twenty-sixth argument; it is resolved to a value, while the ISynchronizeUC it sits beside in
   * imports is passed as a provider.
   */
  private final Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider;

  /**
   * The four piot diagnostics providers fill arguments twenty-seven to thirty in this order: the
   * obtain-and-save use case, the result use case, the repository and the last-date mapper.
   */
  private final Provider<IObtainAndSavePiotDiagnosticInfoUC> obtainAndSavePiotDiagnosticInfoUCProvider;

  private final Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider;

  private final Provider<IPiotDiagnosticsRepository> piotDiagnosticsRepositoryProvider;

  private final Provider<IDiagnosticLastDateMapper> diagnosticLastDateMapperProvider;

  /**
   * Holds the IPojoResourceDelegate provider; the matching presenter parameter is named resources.
   */
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  /**
   * The fiscal API check and configuration providers fill arguments thirty-two and thirty-three.
   */
  private final Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider;

  private final Provider<IGetConfigurationUC> getConfigurationUCProvider;

  /**
   * Thirty-fourth and last argument.
   */
  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get() runs. A null
   * provider is not rejected here: for any field but synchronizeUCProvider, it causes a
   * NullPointerException once get() calls it, and a null synchronizeUCProvider reaches the
   * presenter as is.
   */
  public SettingsPresenter2_Factory(Provider<Context> mContextProvider,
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
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<TopLevelSyncErrorMessageMapper> topLevelSyncErrorMessageMapperProvider,
      Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider,
      Provider<IObtainAndSavePiotDiagnosticInfoUC> obtainAndSavePiotDiagnosticInfoUCProvider,
      Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider,
      Provider<IPiotDiagnosticsRepository> piotDiagnosticsRepositoryProvider,
      Provider<IDiagnosticLastDateMapper> diagnosticLastDateMapperProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IGetConfigurationUC> getConfigurationUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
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
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.topLevelSyncErrorMessageMapperProvider = topLevelSyncErrorMessageMapperProvider;
    this.synchronizeStatusSourceProvider = synchronizeStatusSourceProvider;
    this.obtainAndSavePiotDiagnosticInfoUCProvider = obtainAndSavePiotDiagnosticInfoUCProvider;
    this.getPiotDiagnosticsResultUCProvider = getPiotDiagnosticsResultUCProvider;
    this.piotDiagnosticsRepositoryProvider = piotDiagnosticsRepositoryProvider;
    this.diagnosticLastDateMapperProvider = diagnosticLastDateMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.isFiscalApiActiveUCProvider = isFiscalApiActiveUCProvider;
    this.getConfigurationUCProvider = getConfigurationUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in declaration order.
   * If one throws, the providers before it have already run and no presenter is built.
   */
  @Override
  public SettingsPresenter2 get() {
    // For example, argument twelve is statusSenderProvider.get() and argument fourteen is
    // getErrorUploadStatusUCProvider.get(), but argument thirteen is synchronizeUCProvider with no
    // get() call.
    return newInstance(mContextProvider.get(), mAcquiringInteractorProvider.get(), mSettingAcquiringInteractorProvider.get(), writeLogUCProvider.get(), kkmDeviceManagerProvider.get(), settingsInteractorProvider.get(), fiscalErrorTranslatorProvider.get(), settingsRepositoryProvider.get(), cashierRepositoryProvider.get(), syncPreferencesProvider.get(), mCommonPrefProvider.get(), statusSenderProvider.get(), synchronizeUCProvider, getErrorUploadStatusUCProvider.get(), isEmergencyModeAvailableUCProvider.get(), setEmergencyModeUCProvider.get(), chestnyLocalStatusUCProvider.get(), isChestnyLocalRequiredUCProvider.get(), chestnyLocalInitUCProvider.get(), getRegionalTogglesUCProvider.get(), localSettingsRepoProvider.get(), markingModeUCProvider.get(), checkFfdVersionUCProvider.get(), fiscalSettingsRepoProvider.get(), topLevelSyncErrorMessageMapperProvider.get(), synchronizeStatusSourceProvider.get(), obtainAndSavePiotDiagnosticInfoUCProvider.get(), getPiotDiagnosticsResultUCProvider.get(), piotDiagnosticsRepositoryProvider.get(), diagnosticLastDateMapperProvider.get(), resourcesProvider.get(), isFiscalApiActiveUCProvider.get(), getConfigurationUCProvider.get(), moduleConfigurationProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call.
   * SelectCountryActor_Factory, which takes no inputs, shares one instance instead.
   */
  public static SettingsPresenter2_Factory create(Provider<Context> mContextProvider,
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
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<TopLevelSyncErrorMessageMapper> topLevelSyncErrorMessageMapperProvider,
      Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider,
      Provider<IObtainAndSavePiotDiagnosticInfoUC> obtainAndSavePiotDiagnosticInfoUCProvider,
      Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider,
      Provider<IPiotDiagnosticsRepository> piotDiagnosticsRepositoryProvider,
      Provider<IDiagnosticLastDateMapper> diagnosticLastDateMapperProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IGetConfigurationUC> getConfigurationUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new SettingsPresenter2_Factory(mContextProvider, mAcquiringInteractorProvider, mSettingAcquiringInteractorProvider, writeLogUCProvider, kkmDeviceManagerProvider, settingsInteractorProvider, fiscalErrorTranslatorProvider, settingsRepositoryProvider, cashierRepositoryProvider, syncPreferencesProvider, mCommonPrefProvider, statusSenderProvider, synchronizeUCProvider, getErrorUploadStatusUCProvider, isEmergencyModeAvailableUCProvider, setEmergencyModeUCProvider, chestnyLocalStatusUCProvider, isChestnyLocalRequiredUCProvider, chestnyLocalInitUCProvider, getRegionalTogglesUCProvider, localSettingsRepoProvider, markingModeUCProvider, checkFfdVersionUCProvider, fiscalSettingsRepoProvider, topLevelSyncErrorMessageMapperProvider, synchronizeStatusSourceProvider, obtainAndSavePiotDiagnosticInfoUCProvider, getPiotDiagnosticsResultUCProvider, piotDiagnosticsRepositoryProvider, diagnosticLastDateMapperProvider, resourcesProvider, isFiscalApiActiveUCProvider, getConfigurationUCProvider, moduleConfigurationProvider);
  }

  /**
   * Builds the presenter from values already resolved, bypassing the stored providers. The
   * thirteenth parameter is typed javax.inject.Provider, and the dagger.internal.Provider held by
   * this factory is accepted there because it is one.
   */
  public static SettingsPresenter2 newInstance(Context mContext,
      IAcquiringInteractor mAcquiringInteractor,
      ISettingAcquiringInteractor mSettingAcquiringInteractor, IWriteLogUC writeLogUC,
      IKkmDeviceManager kkmDeviceManager, ISettingsScreenInteractor settingsInteractor,
      FiscalErrorTranslator fiscalErrorTranslator, ISettingsRepository settingsRepository,
      ICashierRepository cashierRepository, ISyncPreferences syncPreferences,
      IKkmPrefHelper mCommonPref, IStatusSender statusSender,
      javax.inject.Provider<ISynchronizeUC> synchronizeUCProvider,
      IGetErrorUploadStatusUC getErrorUploadStatusUC,
      IEmergencyModeAvailableUC isEmergencyModeAvailableUC, ISetEmergencyModeUC setEmergencyModeUC,
      IChestnyLocalStateUC chestnyLocalStatusUC, IIsChestnyLocalRequiredUC isChestnyLocalRequiredUC,
      IChestnyLocalInitUC chestnyLocalInitUC, GetRegionalTogglesUC getRegionalTogglesUC,
      ILocalSettingsRepo localSettingsRepo, IMarkingModeUC markingModeUC,
      CheckFfdVersionUC checkFfdVersionUC, IFiscalSettingsRepo fiscalSettingsRepo,
      TopLevelSyncErrorMessageMapper topLevelSyncErrorMessageMapper,
      SynchronizeStatusSource synchronizeStatusSource,
      IObtainAndSavePiotDiagnosticInfoUC obtainAndSavePiotDiagnosticInfoUC,
      IGetPiotDiagnosticsResultUC getPiotDiagnosticsResultUC,
      IPiotDiagnosticsRepository piotDiagnosticsRepository,
      IDiagnosticLastDateMapper diagnosticLastDateMapper, IPojoResourceDelegate resources,
      IIsFiscalApiActiveUC isFiscalApiActiveUC, IGetConfigurationUC getConfigurationUC,
      ModuleConfiguration moduleConfiguration) {
    // Forwards all thirty-four arguments in the order received and caches nothing, so every call
    // yields a separate presenter.
    return new SettingsPresenter2(mContext, mAcquiringInteractor, mSettingAcquiringInteractor, writeLogUC, kkmDeviceManager, settingsInteractor, fiscalErrorTranslator, settingsRepository, cashierRepository, syncPreferences, mCommonPref, statusSender, synchronizeUCProvider, getErrorUploadStatusUC, isEmergencyModeAvailableUC, setEmergencyModeUC, chestnyLocalStatusUC, isChestnyLocalRequiredUC, chestnyLocalInitUC, getRegionalTogglesUC, localSettingsRepo, markingModeUC, checkFfdVersionUC, fiscalSettingsRepo, topLevelSyncErrorMessageMapper, synchronizeStatusSource, obtainAndSavePiotDiagnosticInfoUC, getPiotDiagnosticsResultUC, piotDiagnosticsRepository, diagnosticLastDateMapper, resources, isFiscalApiActiveUC, getConfigurationUC, moduleConfiguration);
  }
}
