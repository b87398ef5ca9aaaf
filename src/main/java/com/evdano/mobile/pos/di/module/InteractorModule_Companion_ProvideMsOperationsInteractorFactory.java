/*
 * Builds the IMsOperationsInteractor binding from thirteen dependencies. The constructor keeps one
 * provider per dependency, and get() resolves all of them and passes them to the static
 * provideMsOperationsInteractor. That method delegates to InteractorModule.Companion_2 and rejects
 * a null result. Consumers see only the interface, because the factory is typed
 * Factory<IMsOperationsInteractor>. Nothing is cached, so every get() repeats the full resolution
 * and the module call.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.api.IGetIncrementedNumberUC;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideMsOperationsInteractorFactory implements Factory<IMsOperationsInteractor> {
  /**
   * Provider fields follow the module method's parameter order. get() reads each one once per
   * call, starting with this field and ending with getIncrementedNumberUCProvider.
   */
  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<IDataRepository> statelessDataRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IDocumentNumbersRepo> documentNumbersRepoProvider;

  /**
   * Resolved last in get(); its value becomes the thirteenth argument.
   */
  private final Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider;

  /**
   * Stores the thirteen providers without calling or null-checking them. Resolution waits until
   * get(), so building this factory touches none of the dependencies.
   */
  public InteractorModule_Companion_ProvideMsOperationsInteractorFactory(
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider, Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider) {
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.statelessDataRepositoryProvider = statelessDataRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.documentNumbersRepoProvider = documentNumbersRepoProvider;
    this.getIncrementedNumberUCProvider = getIncrementedNumberUCProvider;
  }

  /**
   * The method keeps no state and takes no lock, so concurrent calls each run their own resolution
   * and their own module call.
   */
  @Override
  public IMsOperationsInteractor get() {
    // The thirteen provider calls run left to right before the module method. If the fifth,
    // kkmDeviceManagerProvider, throws, the last eight stay unresolved and the exception
    // propagates out of get() with no interactor built.
    return provideMsOperationsInteractor(remoteApiManagerProvider.get(), statelessDataRepositoryProvider.get(), shiftRepositoryProvider.get(), validationStateRepositoryProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), cashierRepositoryProvider.get(), writeLogUCProvider.get(), analyticsProvider.get(), getApiUrlUCProvider.get(), fiscalSettingsRepoProvider.get(), documentNumbersRepoProvider.get(), getIncrementedNumberUCProvider.get());
  }

  /**
   * Same effect as calling the constructor, available as a static method for wiring code. It adds
   * no validation or caching.
   */
  public static InteractorModule_Companion_ProvideMsOperationsInteractorFactory create(
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider, Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider) {
    return new InteractorModule_Companion_ProvideMsOperationsInteractorFactory(remoteApiManagerProvider, statelessDataRepositoryProvider, shiftRepositoryProvider, validationStateRepositoryProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, cashierRepositoryProvider, writeLogUCProvider, analyticsProvider, getApiUrlUCProvider, fiscalSettingsRepoProvider, documentNumbersRepoProvider, getIncrementedNumberUCProvider);
  }

  /**
   * Usable with ready instances and no providers. get() also passes through here, so the null
   * check below applies to both routes.
   */
  public static IMsOperationsInteractor provideMsOperationsInteractor(RemoteApiManager remoteApiManager,
      IDataRepository statelessDataRepository, IShiftRepository shiftRepository,
      ICodeValidationStateRepository validationStateRepository,
      IKkmDeviceManager kkmDeviceManager, ISettingsRepository settingsRepository,
      ICashierRepository cashierRepository, IWriteLogUC writeLogUC, IUniversalAnalytics analytics,
      IGetApiUrlUC getApiUrlUC, IFiscalSettingsRepo fiscalSettingsRepo,
      IDocumentNumbersRepo documentNumbersRepo, IGetIncrementedNumberUC getIncrementedNumberUC) {
    // checkNotNullFromProvides turns a null from
    // InteractorModule.Companion_2.provideMsOperationsInteractor into a NullPointerException. Any
    // other result is passed back unchanged.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion_2.provideMsOperationsInteractor(remoteApiManager, statelessDataRepository, shiftRepository, validationStateRepository, kkmDeviceManager, settingsRepository, cashierRepository, writeLogUC, analytics, getApiUrlUC, fiscalSettingsRepo, documentNumbersRepo, getIncrementedNumberUC));
  }
}
