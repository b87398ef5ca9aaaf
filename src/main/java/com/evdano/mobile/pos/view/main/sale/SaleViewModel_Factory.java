/*
 * Builds SaleViewModel objects from thirteen injected providers plus a SavedStateHandle that the
 * caller supplies at creation time. Unlike the other factories in this document, it does not
 * implement Factory, because its get takes the handle as an argument, which a no-argument get
 * could not accept. SaleViewModel_Factory_Impl wraps this class and forwards its create(handle) to
 * get(handle). get resolves the thirteen providers in field order, appends the handle as the final
 * argument, and calls newInstance, which invokes the SaleViewModel constructor.
 */
package com.evdano.mobile.pos.view.main.sale;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.interactor.screen.sale.ISaleScreenInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceAllowabilityUC;
import com.evdano.mobile.pos.usecase.marking.IMarkingSellProhibitedUC;
import com.evdano.mobile.pos.usecase.piot.IIsCodeSellableUC;
import com.evdano.mobile.pos.usecase.rate.INeedToShowRateUC;
import com.evdano.mobile.pos.usecase.rate.ISetRateWasShownUC;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaleViewModel_Factory {
  private final Provider<IAssortmentInteractor> assortmentInteractorProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  // Distinct from assortmentInteractorProvider above: despite the generic name, this field
  // supplies an ISaleScreenInteractor.
  private final Provider<ISaleScreenInteractor> interactorProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IMarkingSellProhibitedUC> markingSellProhibitedUCProvider;

  // Supplies an IPojoResourceDelegate, which is passed on under the parameter name resources.
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  // The name says isAdvanceAllowed while the type is IGetAdvanceAllowabilityUC. newInstance keeps
  // the name as isAdvanceAllowedUC.
  private final Provider<IGetAdvanceAllowabilityUC> isAdvanceAllowedUCProvider;

  private final Provider<INeedToShowRateUC> needToShowRateUCProvider;

  private final Provider<ISetRateWasShownUC> setRateWasShownUCProvider;

  private final Provider<IIsCodeSellableUC> isCodeSellableUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  // The SavedStateHandle is not accepted here because it varies per ViewModel instance. The
  // constructor takes only the thirteen providers that stay fixed for the factory's lifetime.
  public SaleViewModel_Factory(Provider<IAssortmentInteractor> assortmentInteractorProvider,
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
      Provider<IUniversalAnalytics> analyticsProvider) {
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
  }

  // Calling get(h1) and then get(h2) yields two separate SaleViewModel objects. Each is built with
  // its own handle and a new round of thirteen provider calls, evaluated left to right. No null
  // check is made here, so whatever handle is passed reaches the SaleViewModel constructor
  // unchanged.
  public SaleViewModel get(SavedStateHandle handle) {
    // The handle is the fourteenth and last argument. It must stay last here and in newInstance to
    // line up with the SaleViewModel constructor.
    return newInstance(assortmentInteractorProvider.get(), fiscalTypeHelperProvider.get(), interactorProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), markingSellProhibitedUCProvider.get(), resourcesProvider.get(), isAdvanceAllowedUCProvider.get(), needToShowRateUCProvider.get(), setRateWasShownUCProvider.get(), isCodeSellableUCProvider.get(), analyticsProvider.get(), handle);
  }

  public static SaleViewModel_Factory create(Provider<IAssortmentInteractor> assortmentInteractorProvider,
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
      Provider<IUniversalAnalytics> analyticsProvider) {
    // Passes the thirteen providers in constructor order. The resulting factory still needs a
    // handle on every get call.
    return new SaleViewModel_Factory(assortmentInteractorProvider, fiscalTypeHelperProvider, interactorProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, chequeRepositoryProvider, markingSellProhibitedUCProvider, resourcesProvider, isAdvanceAllowedUCProvider, needToShowRateUCProvider, setRateWasShownUCProvider, isCodeSellableUCProvider, analyticsProvider);
  }

  // Takes the same fourteen values get assembles, so a caller with ready dependencies and a handle
  // can build a SaleViewModel without any provider.
  public static SaleViewModel newInstance(IAssortmentInteractor assortmentInteractor,
      IFiscalTypeHelper fiscalTypeHelper, ISaleScreenInteractor interactor,
      IKkmDeviceManager kkmDeviceManager, ISettingsRepository settingsRepository,
      IChequeRepository chequeRepository, IMarkingSellProhibitedUC markingSellProhibitedUC,
      IPojoResourceDelegate resources, IGetAdvanceAllowabilityUC isAdvanceAllowedUC,
      INeedToShowRateUC needToShowRateUC, ISetRateWasShownUC setRateWasShownUC,
      IIsCodeSellableUC isCodeSellableUC, IUniversalAnalytics analytics,
      SavedStateHandle handle) {
    // Values are passed by position, and several neighbours are distinct interfaces. Reordering
    // the SaleViewModel constructor means updating this list and get's list together.
    return new SaleViewModel(assortmentInteractor, fiscalTypeHelper, interactor, kkmDeviceManager, settingsRepository, chequeRepository, markingSellProhibitedUC, resources, isAdvanceAllowedUC, needToShowRateUC, setRateWasShownUC, isCodeSellableUC, analytics, handle);
  }
}
