/*
 * Dagger factory for PositionEditorActor. It keeps nine providers, one for each constructor
 * dependency: a screen interactor, a decision use case, settings and cheque repositories, a
 * validation use case, a tracking-code parser, a log writer, legal-information settings and sale
 * settings. get() resolves all nine and passes them to newInstance, which calls the actor
 * constructor in that fixed order. A new actor is built on every get call, and the factory adds no
 * caching of its own.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.interactor.screen.positioneditor.IPositionEditorScreenInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC;
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionUC;
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PositionEditorActor_Factory implements Factory<PositionEditorActor> {
  /**
   * Each field holds a provider, not the dependency itself, so resolution is delayed until get and
   * repeated on every call.
   */
  private final Provider<IPositionEditorScreenInteractor> interactorProvider;

  private final Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider;

  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider;

  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  /**
   * Constructor and create only store the providers; no dependency is requested at build time.
   */
  public PositionEditorActor_Factory(Provider<IPositionEditorScreenInteractor> interactorProvider,
      Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.mrpAddingDecisionUCProvider = mrpAddingDecisionUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.isChesniiValidationRequiredUcProvider = isChesniiValidationRequiredUcProvider;
    this.trackingCodeParserProvider = trackingCodeParserProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.legalInformationSettingsRepositoryProvider = legalInformationSettingsRepositoryProvider;
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
  }

  @Override
  public PositionEditorActor get() {
    // Resolves the providers in field order and builds a new actor. Whether a dependency is shared
    // between actors depends on what its provider returns.
    return newInstance(interactorProvider.get(), mrpAddingDecisionUCProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), isChesniiValidationRequiredUcProvider.get(), trackingCodeParserProvider.get(), writeLogUCProvider.get(), legalInformationSettingsRepositoryProvider.get(), saleSettingsRepoProvider.get());
  }

  /**
   * Static creation method used by Dagger; the same as the constructor, with parameters in the
   * same order as the fields.
   */
  public static PositionEditorActor_Factory create(
      Provider<IPositionEditorScreenInteractor> interactorProvider,
      Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    return new PositionEditorActor_Factory(interactorProvider, mrpAddingDecisionUCProvider, settingsRepositoryProvider, chequeRepositoryProvider, isChesniiValidationRequiredUcProvider, trackingCodeParserProvider, writeLogUCProvider, legalInformationSettingsRepositoryProvider, saleSettingsRepoProvider);
  }

  /**
   * Direct construction from already resolved dependencies. The parameter order mirrors the actor
   * constructor, so any change to that constructor must be made here as well.
   */
  public static PositionEditorActor newInstance(IPositionEditorScreenInteractor interactor,
      IMakeMrpAddingDecisionUC mrpAddingDecisionUC, ISettingsRepository settingsRepository,
      IChequeRepository chequeRepository,
      IIsChesniiValidationRequiredUC isChesniiValidationRequiredUc,
      ITrackingCodeParser trackingCodeParser, IWriteLogUC writeLogUC,
      ILegalInformationSettingsRepository legalInformationSettingsRepository,
      ISaleSettingsRepo saleSettingsRepo) {
    return new PositionEditorActor(interactor, mrpAddingDecisionUC, settingsRepository, chequeRepository, isChesniiValidationRequiredUc, trackingCodeParser, writeLogUC, legalInformationSettingsRepository, saleSettingsRepo);
  }
}
