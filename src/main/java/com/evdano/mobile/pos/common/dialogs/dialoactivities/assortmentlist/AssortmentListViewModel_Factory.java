/*
 * Builds AssortmentListViewModel instances. The barcode and services come from providers fixed
 * when the factory is made, while the SavedStateHandle is supplied on each call. create only wraps
 * the six providers in a new factory. get reads one value from each provider at call time and
 * passes them, with the handle, to newInstance, which calls the view model constructor with the
 * same arguments in the same order.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.posui.repository.IGlideRepository;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Provider;

public final class AssortmentListViewModel_Factory {
  /**
   * None of the providers is read until get runs. Each view model therefore receives whatever the
   * providers return at that moment, not values captured when the factory was made.
   */
  private final Provider<String> barcodeProvider;

  private final Provider<IAssortmentInteractor> assortmentInteractorProvider;

  private final Provider<IChequeRepository> mChequeRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IGlideRepository> mGlideRepositoryProvider;

  private final Provider<ITrackingCodeParser> tracingCodeParserProvider;

  public AssortmentListViewModel_Factory(
      Provider<String> barcodeProvider,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IChequeRepository> mChequeRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider,
      Provider<ITrackingCodeParser> tracingCodeParserProvider) {
    this.barcodeProvider = barcodeProvider;
    this.assortmentInteractorProvider = assortmentInteractorProvider;
    this.mChequeRepositoryProvider = mChequeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.mGlideRepositoryProvider = mGlideRepositoryProvider;
    this.tracingCodeParserProvider = tracingCodeParserProvider;
  }

  /**
   * Every provider is queried once per call. The handle is never stored, so one factory can
   * produce many view models, each with its own saved state.
   */
  public AssortmentListViewModel get(SavedStateHandle handle) {
    return newInstance(
        barcodeProvider.get(),
        assortmentInteractorProvider.get(),
        mChequeRepositoryProvider.get(),
        settingsRepositoryProvider.get(),
        mGlideRepositoryProvider.get(),
        tracingCodeParserProvider.get(),
        handle);
  }

  public static AssortmentListViewModel_Factory create(
      Provider<String> barcodeProvider,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IChequeRepository> mChequeRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider,
      Provider<ITrackingCodeParser> tracingCodeParserProvider) {
    return new AssortmentListViewModel_Factory(
        barcodeProvider,
        assortmentInteractorProvider,
        mChequeRepositoryProvider,
        settingsRepositoryProvider,
        mGlideRepositoryProvider,
        tracingCodeParserProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build a view model without providers.
   * The arguments go to the constructor in the order given, with the cheque and Glide repositories
   * placed around the settings repository.
   */
  public static AssortmentListViewModel newInstance(
      String barcode,
      IAssortmentInteractor assortmentInteractor,
      IChequeRepository chequeRepository,
      ISettingsRepository settingsRepository,
      IGlideRepository glideRepository,
      ITrackingCodeParser tracingCodeParser,
      SavedStateHandle handle) {
    return new AssortmentListViewModel(
        barcode,
        assortmentInteractor,
        chequeRepository,
        settingsRepository,
        glideRepository,
        tracingCodeParser,
        handle);
  }
}
