/*
 * Creates CodeScannerViewModel.Default instances that combine nine injected dependencies with a
 * SavedStateHandle known only at creation time. Because get needs that handle as an argument, the
 * class does not implement Dagger's Factory interface; CodeScannerViewModel_Default_Factory_Impl
 * wraps it instead and forwards create(handle) here. The providers are stored once by the
 * constructor or create(). Every get(handle) reads all of them again and then calls newInstance,
 * which calls the view model's constructor with the arguments in the same order.
 */
package com.evdano.mobile.pos.view.main.codeScanner;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.cart.uc.IIs22VatSupportedUC;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.feature_scanner.CodeScannerMode;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Provider;

public final class CodeScannerViewModel_Default_Factory {
  /**
   * The scanner mode is passed first. The Main factory takes the same nine dependencies, so the
   * two variants differ only in the class they build.
   */
  private final Provider<CodeScannerMode> mCodeScannerModeProvider;

  private final Provider<IAssortmentInteractor> assortmentInteractorProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  private final Provider<IIs22VatSupportedUC> is22VatSupportedUCProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Keeps the providers without calling them, so building the factory does not yet create any
   * dependency.
   */
  public CodeScannerViewModel_Default_Factory(
      Provider<CodeScannerMode> mCodeScannerModeProvider,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<IIs22VatSupportedUC> is22VatSupportedUCProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.mCodeScannerModeProvider = mCodeScannerModeProvider;
    this.assortmentInteractorProvider = assortmentInteractorProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.trackingCodeParserProvider = trackingCodeParserProvider;
    this.is22VatSupportedUCProvider = is22VatSupportedUCProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  /**
   * The handle is passed through exactly as given rather than taken from a provider, so each
   * caller decides which saved state the view model starts from. The nine provider calls run in
   * field order before construction.
   */
  public CodeScannerViewModel.Default get(SavedStateHandle handle) {
    return newInstance(mCodeScannerModeProvider.get(), assortmentInteractorProvider.get(), fiscalTypeHelperProvider.get(), chequeRepositoryProvider.get(), settingsRepositoryProvider.get(), trackingCodeParserProvider.get(), is22VatSupportedUCProvider.get(), featureSettingsRepoProvider.get(), writeLogUCProvider.get(), handle);
  }

  /**
   * A static counterpart of the constructor that lets wiring code build the factory without
   * calling new. It stores the providers and resolves none of them.
   */
  public static CodeScannerViewModel_Default_Factory create(
      Provider<CodeScannerMode> mCodeScannerModeProvider,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<IIs22VatSupportedUC> is22VatSupportedUCProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new CodeScannerViewModel_Default_Factory(mCodeScannerModeProvider, assortmentInteractorProvider, fiscalTypeHelperProvider, chequeRepositoryProvider, settingsRepositoryProvider, trackingCodeParserProvider, is22VatSupportedUCProvider, featureSettingsRepoProvider, writeLogUCProvider);
  }

  /**
   * The parameter order mirrors CodeScannerViewModel.Default's constructor, with the handle last.
   * get passes its values in this same order, so a change to that constructor must be made in both
   * places.
   */
  public static CodeScannerViewModel.Default newInstance(CodeScannerMode mCodeScannerMode,
      IAssortmentInteractor assortmentInteractor, IFiscalTypeHelper fiscalTypeHelper,
      IChequeRepository chequeRepository, ISettingsRepository settingsRepository,
      ITrackingCodeParser trackingCodeParser, IIs22VatSupportedUC is22VatSupportedUC,
      IFeatureSettingsRepo featureSettingsRepo, IWriteLogUC writeLogUC, SavedStateHandle handle) {
    return new CodeScannerViewModel.Default(mCodeScannerMode, assortmentInteractor, fiscalTypeHelper, chequeRepository, settingsRepository, trackingCodeParser, is22VatSupportedUC, featureSettingsRepo, writeLogUC, handle);
  }
}
