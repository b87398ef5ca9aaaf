/*
 * Builds a PositionEditorActor from six dependencies by calling
 * ActorModule.Companion.positionEditorActor. Each dependency arrives as a Provider held in a final
 * field. get asks every provider for a value, in constructor order, and passes the results to the
 * static positionEditorActor method, which rejects a null actor with checkNotNullFromProvides. The
 * factory caches nothing, so each get call runs the providers and the companion method again.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.interactor.screen.positioneditor.IPositionEditorScreenInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.IIsChesniiValidationRequiredUC;
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionUC;
import com.evdano.mobile.pos.view.cheque.editor.feature.PositionEditorActor;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActorModule_Companion_PositionEditorActorFactory implements Factory<PositionEditorActor> {
  private final Provider<IPositionEditorScreenInteractor> interactorProvider;

  private final Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider;

  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public ActorModule_Companion_PositionEditorActorFactory(
      Provider<IPositionEditorScreenInteractor> interactorProvider,
      Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    this.interactorProvider = interactorProvider;
    this.mrpAddingDecisionUCProvider = mrpAddingDecisionUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.isChesniiValidationRequiredUcProvider = isChesniiValidationRequiredUcProvider;
    this.trackingCodeParserProvider = trackingCodeParserProvider;
  }

  @Override
  public PositionEditorActor get() {
    // Java evaluates arguments left to right, so the interactor provider is called first and the
    // tracking code parser provider last; if any provider throws, the build stops before the actor
    // exists.
    return positionEditorActor(interactorProvider.get(), mrpAddingDecisionUCProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), isChesniiValidationRequiredUcProvider.get(), trackingCodeParserProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ActorModule_Companion_PositionEditorActorFactory create(
      Provider<IPositionEditorScreenInteractor> interactorProvider,
      Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    return new ActorModule_Companion_PositionEditorActorFactory(interactorProvider, mrpAddingDecisionUCProvider, settingsRepositoryProvider, chequeRepositoryProvider, isChesniiValidationRequiredUcProvider, trackingCodeParserProvider);
  }

  /**
   * Usable without a factory instance when the six values are already at hand; the null check on
   * the module's result applies here as well.
   */
  public static PositionEditorActor positionEditorActor(IPositionEditorScreenInteractor interactor,
      IMakeMrpAddingDecisionUC mrpAddingDecisionUC, ISettingsRepository settingsRepository,
      IChequeRepository chequeRepository,
      IIsChesniiValidationRequiredUC isChesniiValidationRequiredUc,
      ITrackingCodeParser trackingCodeParser) {
    return Preconditions.checkNotNullFromProvides(ActorModule.Companion.positionEditorActor(interactor, mrpAddingDecisionUC, settingsRepository, chequeRepository, isChesniiValidationRequiredUc, trackingCodeParser));
  }
}
