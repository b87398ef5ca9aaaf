/*
 * Builds SettingsPresenterNew objects for the dependency graph from twenty-one providers. The
 * constructor and create only keep the provider references. get resolves them in declaration order
 * and hands the values to newInstance, which is the only place here that calls the presenter
 * constructor. Every dependency except the synchronize use case is resolved before the presenter
 * is built; that one is passed through as its Provider, so the presenter controls when it is
 * obtained.
 */
package com.evdano.mobile.pos.view.settings;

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
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalInitUC;
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalStatusUC;
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalRequiredUC;
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC;
import com.evdano.mobile.pos.usecase.kkt.emergencymode.ISetEmergencyModeUC;
import com.evdano.mobile.pos.usecase.sync.ISynchronizeUC;
import com.evdano.mobile.pos.usecase.sync.error.IGetErrorUploadStatusUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterNew_Factory implements Factory<SettingsPresenterNew> {
  /**
   * Each field holds one provider that stays unresolved until get runs; the fields appear in the
   * same position order that get, create and newInstance use for the presenter constructor's
   * parameters.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<IAcquiringInteractor> mAcquiringInteractorProvider;

  private final Provider<ISettingAcquiringInteractor> mSettingAcquiringInteractorProvider;

  private final Provider<LoggerInteractor> mLogProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsScreenInteractor> settingsInteractorProvider;

  private final Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<ISyncPreferences> syncPreferencesProvider;

  private final Provider<IKkmPrefHelper> mCommonPrefProvider;

  private final Provider<IStatusSender> statusSenderProvider;

  /**
   * Unlike the other twenty, this provider reaches the presenter itself rather than a resolved
   * value, so the presenter decides when, and how often, to ask it for the synchronize use case.
   */
  private final Provider<ISynchronizeUC> synchronizeUCProvider;

  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  private final Provider<IEmergencyModeAvailableUC> isEmergencyModeAvailableUCProvider;

  private final Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider;

  private final Provider<IGetProductFolderModeUC> getProductFolderModeUCProvider;

  private final Provider<ISetProductFolderModeUC> setProductFolderModeUCProvider;

  private final Provider<IChestnyLocalStatusUC> chestnyLocalStatusUCProvider;

  private final Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider;

  private final Provider<IChestnyLocalInitUC> chestnyLocalInitUCProvider;

  /**
   * Only stores the references, so building the factory resolves nothing from the graph and cannot
   * fail because a dependency is unavailable.
   */
  public SettingsPresenterNew_Factory(
      Provider<Context> mContextProvider,
      Provider<IAcquiringInteractor> mAcquiringInteractorProvider,
      Provider<ISettingAcquiringInteractor> mSettingAcquiringInteractorProvider,
      Provider<LoggerInteractor> mLogProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsScreenInteractor> settingsInteractorProvider,
      Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ISyncPreferences> syncPreferencesProvider,
      Provider<IKkmPrefHelper> mCommonPrefProvider,
      Provider<IStatusSender> statusSenderProvider,
      Provider<ISynchronizeUC> synchronizeUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IEmergencyModeAvailableUC> isEmergencyModeAvailableUCProvider,
      Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider,
      Provider<IGetProductFolderModeUC> getProductFolderModeUCProvider,
      Provider<ISetProductFolderModeUC> setProductFolderModeUCProvider,
      Provider<IChestnyLocalStatusUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<IChestnyLocalInitUC> chestnyLocalInitUCProvider) {
    // The assignments do no checking; a null provider is only noticed when get dereferences it,
    // and the NullPointerException is thrown there.
    this.mContextProvider = mContextProvider;
    this.mAcquiringInteractorProvider = mAcquiringInteractorProvider;
    this.mSettingAcquiringInteractorProvider = mSettingAcquiringInteractorProvider;
    this.mLogProvider = mLogProvider;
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
    this.getProductFolderModeUCProvider = getProductFolderModeUCProvider;
    this.setProductFolderModeUCProvider = setProductFolderModeUCProvider;
    this.chestnyLocalStatusUCProvider = chestnyLocalStatusUCProvider;
    this.isChestnyLocalRequiredUCProvider = isChestnyLocalRequiredUCProvider;
    this.chestnyLocalInitUCProvider = chestnyLocalInitUCProvider;
  }

  /**
   * Each call returns a new presenter, because newInstance always uses new; whether the same
   * presenter is shared between callers depends on the scoping wrapped around this factory, not on
   * anything here.
   */
  @Override
  public SettingsPresenterNew get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, from
    // the context through to the Chestny local init use case; if one of them throws, none after it
    // is asked and no presenter is created. The thirteenth argument is the synchronize provider
    // itself rather than its get result, which matches the Provider parameter that newInstance
    // declares in that position.
    return newInstance(
        mContextProvider.get(),
        mAcquiringInteractorProvider.get(),
        mSettingAcquiringInteractorProvider.get(),
        mLogProvider.get(),
        kkmDeviceManagerProvider.get(),
        settingsInteractorProvider.get(),
        fiscalErrorTranslatorProvider.get(),
        settingsRepositoryProvider.get(),
        cashierRepositoryProvider.get(),
        syncPreferencesProvider.get(),
        mCommonPrefProvider.get(),
        statusSenderProvider.get(),
        synchronizeUCProvider,
        getErrorUploadStatusUCProvider.get(),
        isEmergencyModeAvailableUCProvider.get(),
        setEmergencyModeUCProvider.get(),
        getProductFolderModeUCProvider.get(),
        setProductFolderModeUCProvider.get(),
        chestnyLocalStatusUCProvider.get(),
        isChestnyLocalRequiredUCProvider.get(),
        chestnyLocalInitUCProvider.get());
  }

  /**
   * Static entry point that returns a factory wrapping the very same provider references; no
   * provider is resolved, so calling it has no effect on the graph until get is called on the
   * result.
   */
  public static SettingsPresenterNew_Factory create(
      Provider<Context> mContextProvider,
      Provider<IAcquiringInteractor> mAcquiringInteractorProvider,
      Provider<ISettingAcquiringInteractor> mSettingAcquiringInteractorProvider,
      Provider<LoggerInteractor> mLogProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsScreenInteractor> settingsInteractorProvider,
      Provider<FiscalErrorTranslator> fiscalErrorTranslatorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ISyncPreferences> syncPreferencesProvider,
      Provider<IKkmPrefHelper> mCommonPrefProvider,
      Provider<IStatusSender> statusSenderProvider,
      Provider<ISynchronizeUC> synchronizeUCProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IEmergencyModeAvailableUC> isEmergencyModeAvailableUCProvider,
      Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider,
      Provider<IGetProductFolderModeUC> getProductFolderModeUCProvider,
      Provider<ISetProductFolderModeUC> setProductFolderModeUCProvider,
      Provider<IChestnyLocalStatusUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<IChestnyLocalInitUC> chestnyLocalInitUCProvider) {
    // Forwards the providers in the constructor's parameter order; the declared types all differ,
    // so a swap here only compiles if one provider type is assignable to another.
    return new SettingsPresenterNew_Factory(
        mContextProvider,
        mAcquiringInteractorProvider,
        mSettingAcquiringInteractorProvider,
        mLogProvider,
        kkmDeviceManagerProvider,
        settingsInteractorProvider,
        fiscalErrorTranslatorProvider,
        settingsRepositoryProvider,
        cashierRepositoryProvider,
        syncPreferencesProvider,
        mCommonPrefProvider,
        statusSenderProvider,
        synchronizeUCProvider,
        getErrorUploadStatusUCProvider,
        isEmergencyModeAvailableUCProvider,
        setEmergencyModeUCProvider,
        getProductFolderModeUCProvider,
        setProductFolderModeUCProvider,
        chestnyLocalStatusUCProvider,
        isChestnyLocalRequiredUCProvider,
        chestnyLocalInitUCProvider);
  }

  /**
   * Static so code that already holds resolved dependencies can build a presenter without wrapping
   * each one in a provider; it takes plain values for twenty dependencies and a Provider only for
   * the synchronize use case.
   */
  public static SettingsPresenterNew newInstance(
      Context context,
      IAcquiringInteractor mAcquiringInteractor,
      ISettingAcquiringInteractor mSettingAcquiringInteractor,
      LoggerInteractor mLog,
      IKkmDeviceManager kkmDeviceManager,
      ISettingsScreenInteractor settingsInteractor,
      FiscalErrorTranslator fiscalErrorTranslator,
      ISettingsRepository settingsRepository,
      ICashierRepository cashierRepository,
      ISyncPreferences syncPreferences,
      IKkmPrefHelper mCommonPref,
      IStatusSender statusSender,
      Provider<ISynchronizeUC> synchronizeUCProvider,
      IGetErrorUploadStatusUC getErrorUploadStatusUC,
      IEmergencyModeAvailableUC isEmergencyModeAvailableUC,
      ISetEmergencyModeUC setEmergencyModeUC,
      IGetProductFolderModeUC getProductFolderModeUC,
      ISetProductFolderModeUC setProductFolderModeUC,
      IChestnyLocalStatusUC chestnyLocalStatusUC,
      IIsChestnyLocalRequiredUC isChestnyLocalRequiredUC,
      IChestnyLocalInitUC chestnyLocalInitUC) {
    // Arguments are forwarded by position to the presenter constructor. Adding or removing a
    // dependency means changing the fields, both parameter lists, the get call and this call
    // together, and keeping the same position in each; otherwise a value lands in the wrong
    // parameter or the code stops compiling.
    return new SettingsPresenterNew(
        context,
        mAcquiringInteractor,
        mSettingAcquiringInteractor,
        mLog,
        kkmDeviceManager,
        settingsInteractor,
        fiscalErrorTranslator,
        settingsRepository,
        cashierRepository,
        syncPreferences,
        mCommonPref,
        statusSender,
        synchronizeUCProvider,
        getErrorUploadStatusUC,
        isEmergencyModeAvailableUC,
        setEmergencyModeUC,
        getProductFolderModeUC,
        setProductFolderModeUC,
        chestnyLocalStatusUC,
        isChestnyLocalRequiredUC,
        chestnyLocalInitUC);
  }
}
