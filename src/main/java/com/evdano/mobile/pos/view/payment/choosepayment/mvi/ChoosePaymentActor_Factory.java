/*
 * Builds ChoosePaymentActor instances for Dagger from fourteen providers, one per constructor
 * dependency. The constructor only stores the providers and requests nothing from them. get()
 * pulls one value from each provider in constructor-parameter order and hands them to newInstance,
 * which constructs the actor. create is a static shorthand for the constructor. Code that already
 * holds all fourteen dependencies can call newInstance directly and needs no providers.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi;

import com.evdano.mobile.cart.uc.ITotalToPayUC;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC;
import com.evdano.mobile.pos.utils.PosapErrorMapper;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;
import com.evdano.mobile.sharedprocessing.usecase.IResetGiftCardProcessingUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChoosePaymentActor_Factory implements Factory<ChoosePaymentActor> {
  /**
   * Each provider field pairs with exactly one constructor parameter of ChoosePaymentActor. The
   * fields are final and set once, so one factory can be asked for actors repeatedly and always
   * reads from the same fourteen sources.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ISettingsRepository> mSettingsRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IAcquiringInteractor> acquiringInteractorProvider;

  private final Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider;

  private final Provider<PosapErrorMapper> errorMapperProvider;

  private final Provider<ITotalToPayUC> totalToPayUCProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<IResetGiftCardProcessingUC> resetGiftCardProcessingUCProvider;

  public ChoosePaymentActor_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> mSettingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider,
      Provider<PosapErrorMapper> errorMapperProvider, Provider<ITotalToPayUC> totalToPayUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IResetGiftCardProcessingUC> resetGiftCardProcessingUCProvider) {
    // Only references are kept here. No provider's get() runs during construction, so building the
    // factory does not yet create any of the actor's dependencies.
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.mSettingsRepositoryProvider = mSettingsRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.recalcAndSetBonusUCProvider = recalcAndSetBonusUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.totalToPayUCProvider = totalToPayUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.resetGiftCardProcessingUCProvider = resetGiftCardProcessingUCProvider;
  }

  @Override
  public ChoosePaymentActor get() {
    // Every call constructs a new ChoosePaymentActor through newInstance. Each provider, not this
    // method, decides whether the dependencies passed in are shared or fresh. Providers are
    // queried left to right: if kkmDeviceManagerProvider throws, for example, the first two
    // providers have already been called and no actor is returned.
    return newInstance(chequeRepositoryProvider.get(), mSettingsRepositoryProvider.get(), kkmDeviceManagerProvider.get(), fiscalTypeHelperProvider.get(), operationInteractorProvider.get(), acquiringInteractorProvider.get(), recalcAndSetBonusUCProvider.get(), errorMapperProvider.get(), totalToPayUCProvider.get(), moduleConfigurationProvider.get(), fiscalSettingsRepoProvider.get(), writeLogUCProvider.get(), processingRepositoryProvider.get(), resetGiftCardProcessingUCProvider.get());
  }

  /**
   * Static entry point for building the factory. It adds no checks and passes the providers
   * through in the same order as the constructor.
   */
  public static ChoosePaymentActor_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> mSettingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<ITotalToPayUC> totalToPayUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<IResetGiftCardProcessingUC> resetGiftCardProcessingUCProvider) {
    return new ChoosePaymentActor_Factory(chequeRepositoryProvider, mSettingsRepositoryProvider, kkmDeviceManagerProvider, fiscalTypeHelperProvider, operationInteractorProvider, acquiringInteractorProvider, recalcAndSetBonusUCProvider, errorMapperProvider, totalToPayUCProvider, moduleConfigurationProvider, fiscalSettingsRepoProvider, writeLogUCProvider, processingRepositoryProvider, resetGiftCardProcessingUCProvider);
  }

  /**
   * Takes already-resolved dependencies in the exact parameter order of ChoosePaymentActor's
   * constructor. When a dependency is added, removed or moved, this order must change in step with
   * that constructor, together with the fields, the constructor here, create and get().
   */
  public static ChoosePaymentActor newInstance(IChequeRepository chequeRepository,
      ISettingsRepository mSettingsRepository, IKkmDeviceManager kkmDeviceManager,
      IFiscalTypeHelper fiscalTypeHelper, IOperationInteractor operationInteractor,
      IAcquiringInteractor acquiringInteractor, IRecalcAndSetBonusUC recalcAndSetBonusUC,
      PosapErrorMapper errorMapper, ITotalToPayUC totalToPayUC,
      ModuleConfiguration moduleConfiguration, IFiscalSettingsRepo fiscalSettingsRepo,
      IWriteLogUC writeLogUC, IProcessingRepository processingRepository,
      IResetGiftCardProcessingUC resetGiftCardProcessingUC) {
    return new ChoosePaymentActor(chequeRepository, mSettingsRepository, kkmDeviceManager, fiscalTypeHelper, operationInteractor, acquiringInteractor, recalcAndSetBonusUC, errorMapper, totalToPayUC, moduleConfiguration, fiscalSettingsRepo, writeLogUC, processingRepository, resetGiftCardProcessingUC);
  }
}
