/*
 * Creates CodeScannerViewModel.Main instances from nine injected dependencies plus a
 * SavedStateHandle supplied by the caller at creation time. Because that handle is a runtime
 * argument, this class exposes get(handle) instead of implementing Dagger's Factory, and
 * CodeScannerViewModel_Main_Factory_Impl adapts it to CodeScannerViewModel.Main.Factory. The
 * constructor and create() only store providers. Each get(handle) calls every provider again, in
 * field order, and then builds the view model through newInstance with the arguments in the same
 * order.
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

public final class CodeScannerViewModel_Main_Factory {
  /**
   * The dependency list matches the Default factory exactly; only the class being built differs,
   * so a new view-model dependency has to be added to both factories.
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
   * Stores the providers without calling them, so no dependency is created while the factory is
   * being wired.
   */
  public CodeScannerViewModel_Main_Factory(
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
   * Each call resolves all nine providers before construction, so the view model gets whatever
   * those providers return at that moment. The handle goes through untouched as the last argument.
   */
  public CodeScannerViewModel.Main get(SavedStateHandle handle) {
    return newInstance(mCodeScannerModeProvider.get(), assortmentInteractorProvider.get(), fiscalTypeHelperProvider.get(), chequeRepositoryProvider.get(), settingsRepositoryProvider.get(), trackingCodeParserProvider.get(), is22VatSupportedUCProvider.get(), featureSettingsRepoProvider.get(), writeLogUCProvider.get(), handle);
  }

  /**
   * A static equivalent of the constructor for wiring code; it performs no lookups of its own.
   */
  public static CodeScannerViewModel_Main_Factory create(
      Provider<CodeScannerMode> mCodeScannerModeProvider,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<IIs22VatSupportedUC> is22VatSupportedUCProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new CodeScannerViewModel_Main_Factory(mCodeScannerModeProvider, assortmentInteractorProvider, fiscalTypeHelperProvider, chequeRepositoryProvider, settingsRepositoryProvider, trackingCodeParserProvider, is22VatSupportedUCProvider, featureSettingsRepoProvider, writeLogUCProvider);
  }

  /**
   * The parameters follow CodeScannerViewModel.Main's constructor one for one, handle last. get
   * relies on this order, so any change to that constructor has to be reflected here and in get.
   */
  public static CodeScannerViewModel.Main newInstance(CodeScannerMode mCodeScannerMode,
      IAssortmentInteractor assortmentInteractor, IFiscalTypeHelper fiscalTypeHelper,
      IChequeRepository chequeRepository, ISettingsRepository settingsRepository,
      ITrackingCodeParser trackingCodeParser, IIs22VatSupportedUC is22VatSupportedUC,
      IFeatureSettingsRepo featureSettingsRepo, IWriteLogUC writeLogUC, SavedStateHandle handle) {
    return new CodeScannerViewModel.Main(mCodeScannerMode, assortmentInteractor, fiscalTypeHelper, chequeRepository, settingsRepository, trackingCodeParser, is22VatSupportedUC, featureSettingsRepo, writeLogUC, handle);
  }
}
