/*
 * Supplies the IPositionEditorScreenInteractor binding from eight dependencies. Providers are
 * stored at construction, resolved in parameter order on every get(), and passed to the static
 * providePositionEditorScreenInteractor. That method forwards them to InteractorModule.Companion_2
 * and refuses a null result. The factory keeps no interactor between calls.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.interactor.screen.positioneditor.IPositionEditorScreenInteractor;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.markingcodelist.mapper.CodeItemMapper;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvidePositionEditorScreenInteractorFactory implements Factory<IPositionEditorScreenInteractor> {
  /**
   * Read only in get(), as the first of the eight values handed to the module method. The
   * remaining fields follow the same order as the parameters.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<CodeItemMapper> codeItemMapperProvider;

  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  private final Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider;

  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  /**
   * Assigns each provider to its field and does nothing else. A missing binding or a null provider
   * is noticed only when get() first runs.
   */
  public InteractorModule_Companion_ProvidePositionEditorScreenInteractorFactory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<CodeItemMapper> codeItemMapperProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.codeItemMapperProvider = codeItemMapperProvider;
    this.trackingCodeParserProvider = trackingCodeParserProvider;
    this.legalInformationSettingsRepositoryProvider = legalInformationSettingsRepositoryProvider;
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
  }

  @Override
  public IPositionEditorScreenInteractor get() {
    // Evaluates the eight provider calls from chequeRepositoryProvider through
    // saleSettingsRepoProvider before entering the static method. An exception from any of them
    // ends the call with no interactor produced.
    return providePositionEditorScreenInteractor(chequeRepositoryProvider.get(), validationStateRepositoryProvider.get(), dataRepositoryProvider.get(), settingsRepositoryProvider.get(), codeItemMapperProvider.get(), trackingCodeParserProvider.get(), legalInformationSettingsRepositoryProvider.get(), saleSettingsRepoProvider.get());
  }

  /**
   * Static twin of the constructor. It allocates a new factory each time it is called and shares
   * nothing between the factories it returns.
   */
  public static InteractorModule_Companion_ProvidePositionEditorScreenInteractorFactory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<CodeItemMapper> codeItemMapperProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    return new InteractorModule_Companion_ProvidePositionEditorScreenInteractorFactory(chequeRepositoryProvider, validationStateRepositoryProvider, dataRepositoryProvider, settingsRepositoryProvider, codeItemMapperProvider, trackingCodeParserProvider, legalInformationSettingsRepositoryProvider, saleSettingsRepoProvider);
  }

  /**
   * Lets a caller supply the eight dependencies directly, skipping the providers. The parameters
   * keep the same order get() uses.
   */
  public static IPositionEditorScreenInteractor providePositionEditorScreenInteractor(
      IChequeRepository chequeRepository,
      ICodeValidationStateRepository validationStateRepository,
      IDataRepository dataRepository, ISettingsRepository settingsRepository,
      CodeItemMapper codeItemMapper, ITrackingCodeParser trackingCodeParser,
      ILegalInformationSettingsRepository legalInformationSettingsRepository,
      ISaleSettingsRepo saleSettingsRepo) {
    // A null from InteractorModule.Companion_2.providePositionEditorScreenInteractor raises a
    // NullPointerException here, so injection sites receive either a real interactor or an
    // exception.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion_2.providePositionEditorScreenInteractor(chequeRepository, validationStateRepository, dataRepository, settingsRepository, codeItemMapper, trackingCodeParser, legalInformationSettingsRepository, saleSettingsRepo));
  }
}
