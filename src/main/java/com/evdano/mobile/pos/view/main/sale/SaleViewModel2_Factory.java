/*
 * Creates SaleViewModel2 objects from 22 injected dependencies plus a SavedStateHandle that the
 * caller supplies at creation time. The constructor and create only store the providers. get
 * resolves every provider and appends the handle as the last argument, then hands all 23 values to
 * newInstance, which calls the view model's constructor. SaleViewModel2_Factory_Impl wraps this
 * class to expose it through the SaleViewModel2.Factory interface.
 */
package com.evdano.mobile.pos.view.main.sale;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.interactor.screen.sale.ISaleScreenInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.IIsCodeSellableUC;
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceAllowabilityUC;
import com.evdano.mobile.pos.usecase.kkt.emergencymode.ISetEmergencyModeUC;
import com.evdano.mobile.pos.usecase.marking.IMarkingSellProhibitedUC;
import com.evdano.mobile.pos.usecase.notifications.IGetNotificationsUC;
import com.evdano.mobile.pos.usecase.salemenu.IGetSaleMenuItemsUC;
import com.evdano.mobile.rate.uc.INeedToShowRateUC;
import com.evdano.mobile.rate.uc.ISetRateWasShownUC;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Provider;

/**
 * Does not implement Dagger's Factory, because get needs an argument that no provider can supply.
 * The handle is only known when the view model is being created.
 */
public final class SaleViewModel2_Factory {
  /**
   * Each field holds a provider rather than an instance. As a result, a view model receives
   * whatever the provider returns when get runs, not what it would have returned when this factory
   * was built.
   */
  private final Provider<IAssortmentInteractor> assortmentInteractorProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  private final Provider<ISaleScreenInteractor> interactorProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IMarkingSellProhibitedUC> markingSellProhibitedUCProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<IGetAdvanceAllowabilityUC> isAdvanceAllowedUCProvider;

  private final Provider<INeedToShowRateUC> needToShowRateUCProvider;

  private final Provider<ISetRateWasShownUC> setRateWasShownUCProvider;

  private final Provider<IIsCodeSellableUC> isCodeSellableUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IGetSaleMenuItemsUC> getSaleMenuItemsUCProvider;

  private final Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider;

  private final Provider<IGetNotificationsUC> getNotificationsUCProvider;

  /**
   * This mapper is itself constructed from an IPojoResourceDelegate, as
   * NotificationViewStateMapper_Factory shows. Whether it shares the delegate passed as resources
   * depends on how the two providers are bound.
   */
  private final Provider<NotificationViewStateMapper> notificationViewStateMapperProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * Stores all 22 providers without calling any of them. No dependency is created until the first
   * call to get.
   */
  public SaleViewModel2_Factory(Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<ISaleScreenInteractor> interactorProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IMarkingSellProhibitedUC> markingSellProhibitedUCProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IGetAdvanceAllowabilityUC> isAdvanceAllowedUCProvider,
      Provider<INeedToShowRateUC> needToShowRateUCProvider,
      Provider<ISetRateWasShownUC> setRateWasShownUCProvider,
      Provider<IIsCodeSellableUC> isCodeSellableUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider, Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IGetSaleMenuItemsUC> getSaleMenuItemsUCProvider,
      Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider,
      Provider<IGetNotificationsUC> getNotificationsUCProvider,
      Provider<NotificationViewStateMapper> notificationViewStateMapperProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.assortmentInteractorProvider = assortmentInteractorProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.interactorProvider = interactorProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.markingSellProhibitedUCProvider = markingSellProhibitedUCProvider;
    this.resourcesProvider = resourcesProvider;
    this.isAdvanceAllowedUCProvider = isAdvanceAllowedUCProvider;
    this.needToShowRateUCProvider = needToShowRateUCProvider;
    this.setRateWasShownUCProvider = setRateWasShownUCProvider;
    this.isCodeSellableUCProvider = isCodeSellableUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.getSaleMenuItemsUCProvider = getSaleMenuItemsUCProvider;
    this.setEmergencyModeUCProvider = setEmergencyModeUCProvider;
    this.getNotificationsUCProvider = getNotificationsUCProvider;
    this.notificationViewStateMapperProvider = notificationViewStateMapperProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  /**
   * Calls all 22 providers in field order, then passes savedStateHandle through unchanged without
   * storing or checking it. The result is a new view model on every call. For example, two calls
   * with different handles give two view models, each holding its own handle. Any dependency is
   * shared between them only if its provider returns the same instance both times. If a provider
   * throws, no view model is built.
   */
  public SaleViewModel2 get(SavedStateHandle savedStateHandle) {
    return newInstance(assortmentInteractorProvider.get(), fiscalTypeHelperProvider.get(), interactorProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), markingSellProhibitedUCProvider.get(), resourcesProvider.get(), isAdvanceAllowedUCProvider.get(), needToShowRateUCProvider.get(), setRateWasShownUCProvider.get(), isCodeSellableUCProvider.get(), analyticsProvider.get(), writeLogUCProvider.get(), getSaleMenuItemsUCProvider.get(), setEmergencyModeUCProvider.get(), getNotificationsUCProvider.get(), notificationViewStateMapperProvider.get(), appCoordinatorProvider.get(), saleSettingsRepoProvider.get(), featureSettingsRepoProvider.get(), moduleConfigurationProvider.get(), savedStateHandle);
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static SaleViewModel2_Factory create(
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<ISaleScreenInteractor> interactorProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IMarkingSellProhibitedUC> markingSellProhibitedUCProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IGetAdvanceAllowabilityUC> isAdvanceAllowedUCProvider,
      Provider<INeedToShowRateUC> needToShowRateUCProvider,
      Provider<ISetRateWasShownUC> setRateWasShownUCProvider,
      Provider<IIsCodeSellableUC> isCodeSellableUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider, Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IGetSaleMenuItemsUC> getSaleMenuItemsUCProvider,
      Provider<ISetEmergencyModeUC> setEmergencyModeUCProvider,
      Provider<IGetNotificationsUC> getNotificationsUCProvider,
      Provider<NotificationViewStateMapper> notificationViewStateMapperProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new SaleViewModel2_Factory(assortmentInteractorProvider, fiscalTypeHelperProvider, interactorProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, chequeRepositoryProvider, markingSellProhibitedUCProvider, resourcesProvider, isAdvanceAllowedUCProvider, needToShowRateUCProvider, setRateWasShownUCProvider, isCodeSellableUCProvider, analyticsProvider, writeLogUCProvider, getSaleMenuItemsUCProvider, setEmergencyModeUCProvider, getNotificationsUCProvider, notificationViewStateMapperProvider, appCoordinatorProvider, saleSettingsRepoProvider, featureSettingsRepoProvider, moduleConfigurationProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller can build the view model without any
   * providers.
   */
  public static SaleViewModel2 newInstance(IAssortmentInteractor assortmentInteractor,
      IFiscalTypeHelper fiscalTypeHelper, ISaleScreenInteractor interactor,
      IKkmDeviceManager kkmDeviceManager, ISettingsRepository settingsRepository,
      IChequeRepository chequeRepository, IMarkingSellProhibitedUC markingSellProhibitedUC,
      IPojoResourceDelegate resources, IGetAdvanceAllowabilityUC isAdvanceAllowedUC,
      INeedToShowRateUC needToShowRateUC, ISetRateWasShownUC setRateWasShownUC,
      IIsCodeSellableUC isCodeSellableUC, IUniversalAnalytics analytics, IWriteLogUC writeLogUC,
      IGetSaleMenuItemsUC getSaleMenuItemsUC, ISetEmergencyModeUC setEmergencyModeUC,
      IGetNotificationsUC getNotificationsUC,
      NotificationViewStateMapper notificationViewStateMapper, IAppCoordinator appCoordinator,
      ISaleSettingsRepo saleSettingsRepo, IFeatureSettingsRepo featureSettingsRepo,
      ModuleConfiguration moduleConfiguration, SavedStateHandle savedStateHandle) {
    // Every one of the 23 parameters has a distinct type. An argument placed out of order here
    // therefore fails to compile instead of silently swapping dependencies.
    return new SaleViewModel2(assortmentInteractor, fiscalTypeHelper, interactor, kkmDeviceManager, settingsRepository, chequeRepository, markingSellProhibitedUC, resources, isAdvanceAllowedUC, needToShowRateUC, setRateWasShownUC, isCodeSellableUC, analytics, writeLogUC, getSaleMenuItemsUC, setEmergencyModeUC, getNotificationsUC, notificationViewStateMapper, appCoordinator, saleSettingsRepo, featureSettingsRepo, moduleConfiguration, savedStateHandle);
  }
}
