/*
 * Builds CounterpartySelectorActorNew for Dagger from seven dependencies, each held behind a
 * Provider so it is resolved only when an instance is requested. The constructor or the static
 * create stores the providers. Each get() then pulls one value from every provider and hands them
 * to newInstance, which calls the actor's constructor. Arguments travel in the same fixed order
 * through create, the constructor, get, newInstance and the actor's constructor, so adding or
 * reordering a dependency means changing all five together.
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

import javax.inject.Provider;

public final class CounterpartySelectorActorNew_Factory implements Factory<CounterpartySelectorActorNew> {
  /**
   * Providers are kept rather than their values, so a fresh value is requested on every get()
   * unless the binding itself is scoped.
   */
  private final Provider<ICounterpartyInteractor> interactorProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ISetCounterpartyUC> setCounterpartyUCProvider;

  private final Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider;

  private final Provider<IPojoResourceDelegate> pojoResourceDelegateProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  public CounterpartySelectorActorNew_Factory(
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
  public CounterpartySelectorActorNew get() {
    // Calls each provider in declaration order; if any provider throws, no actor is built and the
    // exception reaches the caller.
    return newInstance(
        interactorProvider.get(),
        dataRepositoryProvider.get(),
        chequeRepositoryProvider.get(),
        setCounterpartyUCProvider.get(),
        resetCurrentCounterpartyUCProvider.get(),
        pojoResourceDelegateProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting a component wire the factory without
   * naming the constructor.
   */
  public static CounterpartySelectorActorNew_Factory create(
      Provider<ICounterpartyInteractor> interactorProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISetCounterpartyUC> setCounterpartyUCProvider,
      Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider,
      Provider<IUniversalAnalytics> analyticsProvider) {
    return new CounterpartySelectorActorNew_Factory(
        interactorProvider,
        dataRepositoryProvider,
        chequeRepositoryProvider,
        setCounterpartyUCProvider,
        resetCurrentCounterpartyUCProvider,
        pojoResourceDelegateProvider,
        analyticsProvider);
  }

  /**
   * Builds the actor from already resolved values and bypasses the providers, for callers that
   * hold the dependencies themselves.
   */
  public static CounterpartySelectorActorNew newInstance(
      ICounterpartyInteractor interactor,
      IDataRepository dataRepository,
      IChequeRepository chequeRepository,
      ISetCounterpartyUC setCounterpartyUC,
      IResetCurrentCounterpartyUC resetCurrentCounterpartyUC,
      IPojoResourceDelegate pojoResourceDelegate,
      IUniversalAnalytics analytics) {
    // Each argument has a distinct interface type, so an order that does not match the actor's
    // constructor fails to compile rather than silently swapping dependencies.
    return new CounterpartySelectorActorNew(
        interactor,
        dataRepository,
        chequeRepository,
        setCounterpartyUC,
        resetCurrentCounterpartyUC,
        pojoResourceDelegate,
        analytics);
  }
}
