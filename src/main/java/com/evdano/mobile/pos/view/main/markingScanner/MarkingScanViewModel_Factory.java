/*
 * Builds MarkingScanViewModel instances that need a SavedStateHandle known only at creation time,
 * alongside eleven dependencies supplied by Dagger providers. The constructor or create only
 * stores the providers. get then takes one value from each provider and passes them with the
 * handle to newInstance, which calls the view model's constructor in the same argument order. The
 * class does not implement the view model's Factory interface; MarkingScanViewModel_Factory_Impl
 * wraps it and forwards create(handle) to get.
 */
package com.evdano.mobile.pos.view.main.markingScanner;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.interactor.marking.ISalesReturnMarkingInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.marking.IMarkingSellProhibitedUC;

import dagger.internal.Provider;

public final class MarkingScanViewModel_Factory {
  /**
   * The Args come from a provider like the other dependencies; only the SavedStateHandle is
   * supplied per call.
   */
  private final Provider<MarkingScanViewModel.Args> argsProvider;

  private final Provider<IAssortmentInteractor> assortmentInteractorProvider;

  private final Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider;

  private final Provider<ISalesReturnMarkingInteractor> markingReturnInteractorProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<IMarkingSellProhibitedUC> markingSellProhibitedUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  /**
   * The parameters named args and resources are stored in argsProvider and resourcesProvider. The
   * parameter order here, in create and in newInstance is the same, and the values are passed
   * positionally between them.
   */
  public MarkingScanViewModel_Factory(Provider<MarkingScanViewModel.Args> args,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider,
      Provider<ISalesReturnMarkingInteractor> markingReturnInteractorProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IPojoResourceDelegate> resources,
      Provider<IMarkingSellProhibitedUC> markingSellProhibitedUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider) {
    this.argsProvider = args;
    this.assortmentInteractorProvider = assortmentInteractorProvider;
    this.addAssortmentInteractorProvider = addAssortmentInteractorProvider;
    this.markingReturnInteractorProvider = markingReturnInteractorProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.resourcesProvider = resources;
    this.markingSellProhibitedUCProvider = markingSellProhibitedUCProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call invokes get on all eleven providers before constructing anything. For example, two
   * calls with two different handles yield two view models, each with its own handle. Whether they
   * share an interactor or repository depends only on how that provider is scoped. If a provider
   * throws, no view model is created.
   */
  public MarkingScanViewModel get(SavedStateHandle handle) {
    return newInstance(argsProvider.get(), assortmentInteractorProvider.get(), addAssortmentInteractorProvider.get(), markingReturnInteractorProvider.get(), operationInteractorProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), resourcesProvider.get(), markingSellProhibitedUCProvider.get(), analyticsProvider.get(), handle);
  }

  /**
   * Only wraps the providers; no provider is called until get runs.
   */
  public static MarkingScanViewModel_Factory create(Provider<MarkingScanViewModel.Args> args,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider,
      Provider<ISalesReturnMarkingInteractor> markingReturnInteractorProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IPojoResourceDelegate> resources,
      Provider<IMarkingSellProhibitedUC> markingSellProhibitedUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider) {
    return new MarkingScanViewModel_Factory(args, assortmentInteractorProvider, addAssortmentInteractorProvider, markingReturnInteractorProvider, operationInteractorProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, chequeRepositoryProvider, resources, markingSellProhibitedUCProvider, analyticsProvider);
  }

  /**
   * Takes plain values instead of providers, so it can build a view model without Dagger. The
   * handle comes last, after the eleven dependencies, matching the order of the view model's
   * constructor.
   */
  public static MarkingScanViewModel newInstance(MarkingScanViewModel.Args args,
      IAssortmentInteractor assortmentInteractor, IAddAssortmentInteractor addAssortmentInteractor,
      ISalesReturnMarkingInteractor markingReturnInteractor,
      IOperationInteractor operationInteractor, IKkmDeviceManager kkmDeviceManager,
      ISettingsRepository settingsRepository, IChequeRepository chequeRepository,
      IPojoResourceDelegate resources, IMarkingSellProhibitedUC markingSellProhibitedUC,
      IUniversalAnalytics analytics, SavedStateHandle handle) {
    return new MarkingScanViewModel(args, assortmentInteractor, addAssortmentInteractor, markingReturnInteractor, operationInteractor, kkmDeviceManager, settingsRepository, chequeRepository, resources, markingSellProhibitedUC, analytics, handle);
  }
}
