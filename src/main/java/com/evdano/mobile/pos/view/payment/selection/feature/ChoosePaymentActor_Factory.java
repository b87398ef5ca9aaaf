/*
 * Builds ChoosePaymentActor objects from eleven dependency providers that are captured once and
 * only read afterwards. get() asks every provider for a value and passes the results positionally
 * to newInstance, which calls the actor's constructor. create() returns a new factory in the same
 * way the constructor does. newInstance() lets a caller that already holds the eleven dependencies
 * build an actor without providers. The factory caches nothing, so each get() constructs a new
 * actor, and whether the dependencies are shared between actors depends only on what each provider
 * returns.
 */
package com.evdano.mobile.pos.view.payment.selection.feature;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC;
import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePaymentActor_Factory implements Factory<ChoosePaymentActor> {
  /**
   * Providers are stored rather than resolved here, so no dependency is looked up until get()
   * runs, and each later get() can see a different instance if the provider hands out new ones.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ISettingsRepository> mSettingsRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  private final Provider<IGetNoAcquiringValueUC> noAcquiringValueUCProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IAcquiringInteractor> acquiringInteractorProvider;

  private final Provider<LoggerInteractor> loggerInteractorProvider;

  private final Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<PosapErrorMapper> errorMapperProvider;

  /**
   * Only copies the references. Nothing is checked at this point, so a null provider surfaces as a
   * NullPointerException on the first get(), not when the factory is built.
   */
  public ChoosePaymentActor_Factory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> mSettingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IGetNoAcquiringValueUC> noAcquiringValueUCProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<LoggerInteractor> loggerInteractorProvider,
      Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<PosapErrorMapper> errorMapperProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.mSettingsRepositoryProvider = mSettingsRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.noAcquiringValueUCProvider = noAcquiringValueUCProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.loggerInteractorProvider = loggerInteractorProvider;
    this.recalcAndSetBonusUCProvider = recalcAndSetBonusUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ChoosePaymentActor get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, from the
    // cheque repository first to the error mapper last, and each is queried exactly once per call.
    // This matters if a provider has side effects or depends on another one already having been
    // created.
    return newInstance(chequeRepositoryProvider.get(), mSettingsRepositoryProvider.get(), kkmDeviceManagerProvider.get(), fiscalTypeHelperProvider.get(), noAcquiringValueUCProvider.get(), operationInteractorProvider.get(), acquiringInteractorProvider.get(), loggerInteractorProvider.get(), recalcAndSetBonusUCProvider.get(), moduleConfigurationProvider.get(), errorMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor: each call makes a separate factory, and two factories
   * built from the same providers share nothing except those providers.
   */
  public static ChoosePaymentActor_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> mSettingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IGetNoAcquiringValueUC> noAcquiringValueUCProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<LoggerInteractor> loggerInteractorProvider,
      Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<PosapErrorMapper> errorMapperProvider) {
    return new ChoosePaymentActor_Factory(chequeRepositoryProvider, mSettingsRepositoryProvider, kkmDeviceManagerProvider, fiscalTypeHelperProvider, noAcquiringValueUCProvider, operationInteractorProvider, acquiringInteractorProvider, loggerInteractorProvider, recalcAndSetBonusUCProvider, moduleConfigurationProvider, errorMapperProvider);
  }

  /**
   * The parameter order here must stay the same as the ChoosePaymentActor constructor's, and get()
   * relies on the same order. Adding or reordering a dependency therefore means changing the field
   * list, the constructor, create, get and this method together.
   */
  public static ChoosePaymentActor newInstance(IChequeRepository chequeRepository,
      ISettingsRepository mSettingsRepository, IKkmDeviceManager kkmDeviceManager,
      IFiscalTypeHelper fiscalTypeHelper, IGetNoAcquiringValueUC noAcquiringValueUC,
      IOperationInteractor operationInteractor, IAcquiringInteractor acquiringInteractor,
      LoggerInteractor loggerInteractor, IRecalcAndSetBonusUC recalcAndSetBonusUC,
      ModuleConfiguration moduleConfiguration, PosapErrorMapper errorMapper) {
    return new ChoosePaymentActor(chequeRepository, mSettingsRepository, kkmDeviceManager, fiscalTypeHelper, noAcquiringValueUC, operationInteractor, acquiringInteractor, loggerInteractor, recalcAndSetBonusUC, moduleConfiguration, errorMapper);
  }
}
