/*
 * Dagger factory that builds the payment choice actor from ten dependencies: the cheque
 * repository, settings repository, Kkm device manager, fiscal type helper, operation and acquiring
 * interactors, logger, bonus recalculation use case, error mapper and total-to-pay use case. Each
 * get asks every provider once and hands the results, in constructor order, to newInstance, which
 * calls the actor's constructor. The factory keeps no state besides the provider references, so
 * whether two actors share a dependency depends only on how that provider is scoped.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC;
import com.evdano.mobile.cart.uc.ITotalToPayUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Factory, which Dagger treats as a Provider, lets this object be passed wherever an
 * actor provider is expected.
 */
public final class ChoosePaymentNewActor_Factory implements Factory<ChoosePaymentNewActor> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  /**
   * The m prefix mirrors the newInstance parameter name and has no effect on behaviour.
   */
  private final Provider<ISettingsRepository> mSettingsRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IAcquiringInteractor> acquiringInteractorProvider;

  private final Provider<LoggerInteractor> loggerInteractorProvider;

  private final Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider;

  private final Provider<PosapErrorMapper> errorMapperProvider;

  private final Provider<ITotalToPayUC> totalToPayUCProvider;

  public ChoosePaymentNewActor_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> mSettingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<LoggerInteractor> loggerInteractorProvider,
      Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<ITotalToPayUC> totalToPayUCProvider) {
    // Providers are only stored here; none is called until get, so building the factory resolves
    // no dependency.
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.mSettingsRepositoryProvider = mSettingsRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.loggerInteractorProvider = loggerInteractorProvider;
    this.recalcAndSetBonusUCProvider = recalcAndSetBonusUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.totalToPayUCProvider = totalToPayUCProvider;
  }

  @Override
  public ChoosePaymentNewActor get() {
    // Each get builds a new actor; the argument order must match newInstance, and since all ten
    // parameter types differ, a misordered call fails to compile rather than wiring the wrong
    // object.
    return newInstance(chequeRepositoryProvider.get(), mSettingsRepositoryProvider.get(), kkmDeviceManagerProvider.get(), fiscalTypeHelperProvider.get(), operationInteractorProvider.get(), acquiringInteractorProvider.get(), loggerInteractorProvider.get(), recalcAndSetBonusUCProvider.get(), errorMapperProvider.get(), totalToPayUCProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same ten providers in the same order; adding a
   * dependency means extending this, the constructor, get and newInstance together.
   */
  public static ChoosePaymentNewActor_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> mSettingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<LoggerInteractor> loggerInteractorProvider,
      Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUCProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<ITotalToPayUC> totalToPayUCProvider) {
    return new ChoosePaymentNewActor_Factory(chequeRepositoryProvider, mSettingsRepositoryProvider, kkmDeviceManagerProvider, fiscalTypeHelperProvider, operationInteractorProvider, acquiringInteractorProvider, loggerInteractorProvider, recalcAndSetBonusUCProvider, errorMapperProvider, totalToPayUCProvider);
  }

  /**
   * Creates an actor from already resolved instances, bypassing providers, so callers holding the
   * objects themselves can build one without Dagger.
   */
  public static ChoosePaymentNewActor newInstance(IChequeRepository chequeRepository,
      ISettingsRepository mSettingsRepository, IKkmDeviceManager kkmDeviceManager,
      IFiscalTypeHelper fiscalTypeHelper, IOperationInteractor operationInteractor,
      IAcquiringInteractor acquiringInteractor, LoggerInteractor loggerInteractor,
      IRecalcAndSetBonusUC recalcAndSetBonusUC, PosapErrorMapper errorMapper,
      ITotalToPayUC totalToPayUC) {
    return new ChoosePaymentNewActor(chequeRepository, mSettingsRepository, kkmDeviceManager, fiscalTypeHelper, operationInteractor, acquiringInteractor, loggerInteractor, recalcAndSetBonusUC, errorMapper, totalToPayUC);
  }
}
