/*
 * Builds CounterpartySelectorActor instances for Dagger from seven providers kept for the
 * factory's lifetime. Each get call asks every provider for a value and passes the results to
 * newInstance, which calls the actor constructor. A new actor is made per call, though the objects
 * inside it may be shared if a provider returns the same one each time. create and the public
 * constructor only store the providers. newInstance can also be called directly with ready
 * objects, which bypasses the providers altogether.
 */
package com.evdano.mobile.pos.view.counterparty.feature;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.usecase.counterparty.IResetCurrentCounterpartyUC;
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CounterpartySelectorActor_Factory implements Factory<CounterpartySelectorActor> {
  /**
   * Providers are read only inside get, so no dependency is looked up until the first actor is
   * requested.
   */
  private final Provider<ICounterpartyInteractor> interactorProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ISetCounterpartyUC> setCounterpartyUCProvider;

  private final Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider;

  private final Provider<IPojoResourceDelegate> pojoResourceDelegateProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  public CounterpartySelectorActor_Factory(
      Provider<ICounterpartyInteractor> interactorProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISetCounterpartyUC> setCounterpartyUCProvider,
      Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider,
      Provider<IUniversalAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.setCounterpartyUCProvider = setCounterpartyUCProvider;
    this.resetCurrentCounterpartyUCProvider = resetCurrentCounterpartyUCProvider;
    this.pojoResourceDelegateProvider = pojoResourceDelegateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CounterpartySelectorActor get() {
    // Providers are queried left to right, interactor first and analytics last. If one of them
    // throws, the actor constructor never runs and the values already obtained are dropped.
    return newInstance(interactorProvider.get(), dataRepositoryProvider.get(), chequeRepositoryProvider.get(), setCounterpartyUCProvider.get(), resetCurrentCounterpartyUCProvider.get(), pojoResourceDelegateProvider.get(), analyticsProvider.get());
  }

  public static CounterpartySelectorActor_Factory create(
      Provider<ICounterpartyInteractor> interactorProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISetCounterpartyUC> setCounterpartyUCProvider,
      Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider,
      Provider<IUniversalAnalytics> analyticsProvider) {
    // Equivalent to the constructor and does no checks, so a null provider shows up only when get
    // dereferences it.
    return new CounterpartySelectorActor_Factory(interactorProvider, dataRepositoryProvider, chequeRepositoryProvider, setCounterpartyUCProvider, resetCurrentCounterpartyUCProvider, pojoResourceDelegateProvider, analyticsProvider);
  }

  public static CounterpartySelectorActor newInstance(ICounterpartyInteractor interactor,
      IDataRepository dataRepository, IChequeRepository chequeRepository,
      ISetCounterpartyUC setCounterpartyUC, IResetCurrentCounterpartyUC resetCurrentCounterpartyUC,
      IPojoResourceDelegate pojoResourceDelegate, IUniversalAnalytics analytics) {
    // Arguments reach the actor constructor in the same order they were received here.
    return new CounterpartySelectorActor(interactor, dataRepository, chequeRepository, setCounterpartyUC, resetCurrentCounterpartyUC, pojoResourceDelegate, analytics);
  }
}
