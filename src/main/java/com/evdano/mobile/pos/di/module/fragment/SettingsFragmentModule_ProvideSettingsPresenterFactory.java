/*
 * Assembles the settings-screen presenter from eighteen dependencies. The factory holds one
 * Provider per dependency and does nothing until get() is called. get() then resolves seventeen of
 * them and passes them, with the synchronize use-case provider itself, to the static
 * provideSettingsPresenter. That method forwards everything in the same order to
 * SettingsFragmentModule.INSTANCE and refuses a null result. create() and the constructor differ
 * only in how the factory is obtained.
 */
package com.evdano.mobile.pos.di.module.fragment;

import android.content.Context;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.ISyncPreferences;
import com.evdano.mobile.pos.common.FiscalErrorTranslator;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.ISettingAcquiringInteractor;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.interactor.screen.settings.ISettingsScreenInteractor;
import com.evdano.mobile.pos.repository.ICashierRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.status.IStatusSender;
import com.evdano.mobile.pos.usecase.catalog.folders.IGetProductFolderModeUC;
import com.evdano.mobile.pos.usecase.catalog.folders.ISetProductFolderModeUC;
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC;
import com.evdano.mobile.pos.usecase.kkt.emergencymode.ISetEmergencyModeUC;
import com.evdano.mobile.pos.usecase.sync.ISynchronizeUC;
import com.evdano.mobile.pos.usecase.sync.error.IGetErrorUploadStatusUC;
import com.evdano.mobile.pos.view.settings.SettingsFragmentProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger calls get() whenever a SettingsFragmentPresenter is requested through this binding. The
 * factory caches nothing, so each request runs the module method again.
 */
public final class SettingsFragmentModule_ProvideSettingsPresenterFactory implements Factory<SettingsFragmentProtocol.SettingsFragmentPresenter> {
  /**
   * Each field is fixed at construction. Its value is only read when get() needs a fresh instance
   * of that dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAcquiringInteractor> acquiringInteractorProvider;

  private final Provider<ISettingAcquiringInteractor> settingAcquiringInteractorProvider;

  private final Provider<LoggerInteractor> loggerInteractorProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsScreenInteractor> settingsScreenInteractorProvider;

  private final Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider;

  private final Provider<IKkmPrefHelper> prefHelperProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<ISyncPreferences> syncPreferencesProvider;

  private final Provider<IStatusSender> statusSenderProvider;

  /**
   * Unlike every other field, this provider is handed to the module unresolved. The presenter can
   * therefore obtain ISynchronizeUC itself, later or more than once, instead of receiving one
   * instance at construction time.
   */
  private final Provider<ISynchronizeUC> synchronizeUCProvider;

  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  private final Provider<IEmergencyModeAvailableUC> isEmergencyModeAvailableUCProvider;

  private final Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider;

  private final Provider<IGetProductFolderModeUC> getProductFolderModeUCProvider;

  private final Provider<ISetProductFolderModeUC> setProductFolderModeUCProvider;

  /**
   * Only stores the providers and calls none of them. A dependency that is costly or not yet
   * available is not touched until get() runs.
   */
  public SettingsFragmentModule_ProvideSettingsPresenterFactory(
      Provider<Context> contextProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<ISettingAcquiringInteractor> settingAcquiringInteractorProvider,
      Provider<LoggerInteractor> loggerInteractorProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsScreenInteractor> settingsScreenInteractorProvider,
      Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider,
      Provider<IKkmPrefHelper> prefHelperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ISyncPreferences> syncPreferencesProvider,
      Provider<IStatusSender> statusSenderProvider,
      Provider<ISynchronizeUC> synchronizeUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IEmergencyModeAvailableUC> isEmergencyModeAvailableUCProvider,
      Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider,
      Provider<IGetProductFolderModeUC> getProductFolderModeUCProvider,
      Provider<ISetProductFolderModeUC> setProductFolderModeUCProvider) {
    this.contextProvider = contextProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.settingAcquiringInteractorProvider = settingAcquiringInteractorProvider;
    this.loggerInteractorProvider = loggerInteractorProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsScreenInteractorProvider = settingsScreenInteractorProvider;
    this.fiscalErrorTranslatorProvider = fiscalErrorTranslatorProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.statusSenderProvider = statusSenderProvider;
    this.synchronizeUCProvider = synchronizeUCProvider;
    this.getErrorUploadStatusUCProvider = getErrorUploadStatusUCProvider;
    this.isEmergencyModeAvailableUCProvider = isEmergencyModeAvailableUCProvider;
    this.setEmergencyModeUCProvider = setEmergencyModeUCProvider;
    this.getProductFolderModeUCProvider = getProductFolderModeUCProvider;
    this.setProductFolderModeUCProvider = setProductFolderModeUCProvider;
  }

  @Override
  public SettingsFragmentProtocol.SettingsFragmentPresenter get() {
    // Arguments are resolved left to right in the module method's parameter order, so reordering
    // them here would pass a value into the wrong parameter or fail to compile. Note that
    // synchronizeUCProvider is passed without get(). Every other provider is unwrapped, so a new
    // get() call on the factory fetches new values from each of those bindings.
    return provideSettingsPresenter(contextProvider.get(), acquiringInteractorProvider.get(), settingAcquiringInteractorProvider.get(), loggerInteractorProvider.get(), kkmDeviceManagerProvider.get(), settingsScreenInteractorProvider.get(), fiscalErrorTranslatorProvider.get(), prefHelperProvider.get(), settingsRepositoryProvider.get(), cashierRepositoryProvider.get(), syncPreferencesProvider.get(), statusSenderProvider.get(), synchronizeUCProvider, getErrorUploadStatusUCProvider.get(), isEmergencyModeAvailableUCProvider.get(), setEmergencyModeUCProvider.get(), getProductFolderModeUCProvider.get(), setProductFolderModeUCProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It is the form used when wiring the factory
   * into a component.
   */
  public static SettingsFragmentModule_ProvideSettingsPresenterFactory create(
      Provider<Context> contextProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<ISettingAcquiringInteractor> settingAcquiringInteractorProvider,
      Provider<LoggerInteractor> loggerInteractorProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsScreenInteractor> settingsScreenInteractorProvider,
      Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider,
      Provider<IKkmPrefHelper> prefHelperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ISyncPreferences> syncPreferencesProvider,
      Provider<IStatusSender> statusSenderProvider,
      Provider<ISynchronizeUC> synchronizeUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IEmergencyModeAvailableUC> isEmergencyModeAvailableUCProvider,
      Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider,
      Provider<IGetProductFolderModeUC> getProductFolderModeUCProvider,
      Provider<ISetProductFolderModeUC> setProductFolderModeUCProvider) {
    // The argument order mirrors the constructor's parameter list exactly. Swapping two providers
    // of the same type would compile but inject the wrong dependency.
    return new SettingsFragmentModule_ProvideSettingsPresenterFactory(contextProvider, acquiringInteractorProvider, settingAcquiringInteractorProvider, loggerInteractorProvider, kkmDeviceManagerProvider, settingsScreenInteractorProvider, fiscalErrorTranslatorProvider, prefHelperProvider, settingsRepositoryProvider, cashierRepositoryProvider, syncPreferencesProvider, statusSenderProvider, synchronizeUCProvider, getErrorUploadStatusUCProvider, isEmergencyModeAvailableUCProvider, setEmergencyModeUCProvider, getProductFolderModeUCProvider, setProductFolderModeUCProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the resolved values. Only the
   * synchronize use case still arrives as a Provider.
   */
  public static SettingsFragmentProtocol.SettingsFragmentPresenter provideSettingsPresenter(
      Context context, IAcquiringInteractor acquiringInteractor,
      ISettingAcquiringInteractor settingAcquiringInteractor,
      LoggerInteractor loggerInteractor, IKkmDeviceManager kkmDeviceManager,
      ISettingsScreenInteractor settingsScreenInteractor,
      FiscalErrorTranslator fiscalErrorTranslator, IKkmPrefHelper prefHelper,
      ISettingsRepository settingsRepository, ICashierRepository cashierRepository,
      ISyncPreferences syncPreferences, IStatusSender statusSender,
      Provider<ISynchronizeUC> synchronizeUCProvider,
      IGetErrorUploadStatusUC getErrorUploadStatusUC,
      IEmergencyModeAvailableUC isEmergencyModeAvailableUC, ISetEmergencyModeUC setEmergencyModeUC,
      IGetProductFolderModeUC getProductFolderModeUC, ISetProductFolderModeUC setProductFolderModeUC) {
    // Delegates to the module's singleton instance. checkNotNullFromProvides turns a null return
    // into a NullPointerException here, rather than letting a null presenter reach the fragment.
    return Preconditions.checkNotNullFromProvides(SettingsFragmentModule.INSTANCE.provideSettingsPresenter(context, acquiringInteractor, settingAcquiringInteractor, loggerInteractor, kkmDeviceManager, settingsScreenInteractor, fiscalErrorTranslator, prefHelper, settingsRepository, cashierRepository, syncPreferences, statusSender, synchronizeUCProvider, getErrorUploadStatusUC, isEmergencyModeAvailableUC, setEmergencyModeUC, getProductFolderModeUC, setProductFolderModeUC));
  }
}
