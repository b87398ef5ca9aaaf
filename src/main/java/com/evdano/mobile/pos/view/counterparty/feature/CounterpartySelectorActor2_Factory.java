/*
 * Supplies CounterpartySelectorActor2 objects through Dagger's Factory contract, keeping one
 * provider for each of the actor's nine constructor dependencies. The constructor and create only
 * store the providers. Each get() resolves all nine and passes the results to newInstance, which
 * calls the actor's constructor in the same order. Nothing is cached in this class, so every get()
 * yields a new actor and asks each provider again.
 */
package com.evdano.mobile.pos.view.counterparty.feature;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor;
import com.evdano.mobile.pos.usecase.counterparty.IResetCurrentCounterpartyUC;
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.domain.IIsDebtPaymentEnabledUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Compared with CounterpartySelectorActor3_Factory, this factory takes a debt-payment-enabled use
 * case and lacks the feature-settings repository, the menu-items use case and the module
 * configuration.
 */
public final class CounterpartySelectorActor2_Factory implements Factory<CounterpartySelectorActor2> {
  private final Provider<ICounterpartyInteractor> interactorProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ISetCounterpartyUC> setCounterpartyUCProvider;

  private final Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider;

  private final Provider<IPojoResourceDelegate> pojoResourceDelegateProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<IIsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * The providers are only stored, not called, so building the factory resolves no dependencies;
   * nothing is fetched until get().
   */
  public CounterpartySelectorActor2_Factory(
      Provider<ICounterpartyInteractor> interactorProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISetCounterpartyUC> setCounterpartyUCProvider,
      Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IIsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.interactorProvider = interactorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.setCounterpartyUCProvider = setCounterpartyUCProvider;
    this.resetCurrentCounterpartyUCProvider = resetCurrentCounterpartyUCProvider;
    this.pojoResourceDelegateProvider = pojoResourceDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.isDebtPaymentEnabledUCProvider = isDebtPaymentEnabledUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public CounterpartySelectorActor2 get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order;
    // if one throws, the ones after it are not called and no actor is made.
    return newInstance(interactorProvider.get(), dataRepositoryProvider.get(), chequeRepositoryProvider.get(), setCounterpartyUCProvider.get(), resetCurrentCounterpartyUCProvider.get(), pojoResourceDelegateProvider.get(), analyticsProvider.get(), isDebtPaymentEnabledUCProvider.get(), writeLogUCProvider.get());
  }

  /**
   * This static entry builds the factory from providers and behaves exactly like calling the
   * constructor.
   */
  public static CounterpartySelectorActor2_Factory create(
      Provider<ICounterpartyInteractor> interactorProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISetCounterpartyUC> setCounterpartyUCProvider,
      Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IIsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new CounterpartySelectorActor2_Factory(interactorProvider, dataRepositoryProvider, chequeRepositoryProvider, setCounterpartyUCProvider, resetCurrentCounterpartyUCProvider, pojoResourceDelegateProvider, analyticsProvider, isDebtPaymentEnabledUCProvider, writeLogUCProvider);
  }

  /**
   * Builds an actor from ready values without any provider. Its argument order must match the
   * actor's constructor, and that same order fixes the order of resolution in get().
   */
  public static CounterpartySelectorActor2 newInstance(ICounterpartyInteractor interactor,
      IDataRepository dataRepository, IChequeRepository chequeRepository,
      ISetCounterpartyUC setCounterpartyUC, IResetCurrentCounterpartyUC resetCurrentCounterpartyUC,
      IPojoResourceDelegate pojoResourceDelegate, IUniversalAnalytics analytics,
      IIsDebtPaymentEnabledUC isDebtPaymentEnabledUC, IWriteLogUC writeLogUC) {
    return new CounterpartySelectorActor2(interactor, dataRepository, chequeRepository, setCounterpartyUC, resetCurrentCounterpartyUC, pojoResourceDelegate, analytics, isDebtPaymentEnabledUC, writeLogUC);
  }
}
