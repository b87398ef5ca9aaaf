/*
 * Supplies CounterpartySelectorActor3 objects through Dagger's Factory contract, keeping one
 * provider for each of the actor's eleven constructor dependencies. The constructor and create
 * only store the providers. get() resolves all eleven and hands them to newInstance, which calls
 * the actor's constructor in the same order. Nothing is cached in this class, so each get()
 * returns a new actor and asks every provider again.
 */
package com.evdano.mobile.pos.view.counterparty.feature;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor;
import com.evdano.mobile.pos.usecase.counterparty.IGetCounterpartyMenuItemsUC;
import com.evdano.mobile.pos.usecase.counterparty.IResetCurrentCounterpartyUC;
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * It shares its first seven dependencies, in the same order, with
 * CounterpartySelectorActor2_Factory. In place of the debt-payment check it adds the
 * feature-settings repository, the counterparty menu-items use case and the module configuration,
 * with the log writer last.
 */
public final class CounterpartySelectorActor3_Factory implements Factory<CounterpartySelectorActor3> {
  private final Provider<ICounterpartyInteractor> interactorProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ISetCounterpartyUC> setCounterpartyUCProvider;

  private final Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider;

  private final Provider<IPojoResourceDelegate> pojoResourceDelegateProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  private final Provider<IGetCounterpartyMenuItemsUC> getCounterpartyMenuItemsUCProvider;

  /**
   * ModuleConfiguration also comes from a provider in the fragment's members injector; whether
   * both receive the same object depends on how that binding is scoped.
   */
  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Eleven providers must be passed in this exact order; they are stored as given, and none is
   * called until get().
   */
  public CounterpartySelectorActor3_Factory(Provider<ICounterpartyInteractor> interactorProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISetCounterpartyUC> setCounterpartyUCProvider,
      Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IGetCounterpartyMenuItemsUC> getCounterpartyMenuItemsUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.interactorProvider = interactorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.setCounterpartyUCProvider = setCounterpartyUCProvider;
    this.resetCurrentCounterpartyUCProvider = resetCurrentCounterpartyUCProvider;
    this.pojoResourceDelegateProvider = pojoResourceDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.getCounterpartyMenuItemsUCProvider = getCounterpartyMenuItemsUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public CounterpartySelectorActor3 get() {
    // Arguments are evaluated left to right, so interactorProvider is resolved first and
    // writeLogUCProvider last; an exception from any provider stops the rest from being called and
    // no actor is returned.
    return newInstance(interactorProvider.get(), dataRepositoryProvider.get(), chequeRepositoryProvider.get(), setCounterpartyUCProvider.get(), resetCurrentCounterpartyUCProvider.get(), pojoResourceDelegateProvider.get(), analyticsProvider.get(), featureSettingsRepoProvider.get(), getCounterpartyMenuItemsUCProvider.get(), moduleConfigurationProvider.get(), writeLogUCProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, with the same parameter order.
   */
  public static CounterpartySelectorActor3_Factory create(
      Provider<ICounterpartyInteractor> interactorProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISetCounterpartyUC> setCounterpartyUCProvider,
      Provider<IResetCurrentCounterpartyUC> resetCurrentCounterpartyUCProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IGetCounterpartyMenuItemsUC> getCounterpartyMenuItemsUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new CounterpartySelectorActor3_Factory(interactorProvider, dataRepositoryProvider, chequeRepositoryProvider, setCounterpartyUCProvider, resetCurrentCounterpartyUCProvider, pojoResourceDelegateProvider, analyticsProvider, featureSettingsRepoProvider, getCounterpartyMenuItemsUCProvider, moduleConfigurationProvider, writeLogUCProvider);
  }

  /**
   * Constructs the actor directly from already-resolved values. Adding or reordering an actor
   * constructor parameter means changing this method, get() and both provider parameter lists
   * above together.
   */
  public static CounterpartySelectorActor3 newInstance(ICounterpartyInteractor interactor,
      IDataRepository dataRepository, IChequeRepository chequeRepository,
      ISetCounterpartyUC setCounterpartyUC, IResetCurrentCounterpartyUC resetCurrentCounterpartyUC,
      IPojoResourceDelegate pojoResourceDelegate, IUniversalAnalytics analytics,
      IFeatureSettingsRepo featureSettingsRepo, IGetCounterpartyMenuItemsUC getCounterpartyMenuItemsUC,
      ModuleConfiguration moduleConfiguration, IWriteLogUC writeLogUC) {
    return new CounterpartySelectorActor3(interactor, dataRepository, chequeRepository, setCounterpartyUC, resetCurrentCounterpartyUC, pojoResourceDelegate, analytics, featureSettingsRepo, getCounterpartyMenuItemsUC, moduleConfiguration, writeLogUC);
  }
}
