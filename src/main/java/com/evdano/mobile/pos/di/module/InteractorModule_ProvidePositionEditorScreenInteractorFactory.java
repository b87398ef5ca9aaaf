/*
 * Builds an IPositionEditorScreenInteractor for Dagger from six dependencies, including a
 * CodeItemMapper and an ITrackingCodeParser, through
 * InteractorModule.providePositionEditorScreenInteractor. The factory is assembled once through
 * create with providers. Each get then resolves those providers and routes the values through the
 * static providePositionEditorScreenInteractor. Only that static method talks to the module, and
 * it refuses a null result. Tests or other wiring can call it directly with ready-made objects.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.interactor.screen.positioneditor.IPositionEditorScreenInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.markingcodelist.mapper.CodeItemMapper;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidePositionEditorScreenInteractorFactory implements Factory<IPositionEditorScreenInteractor> {
  /**
   * Needed as an instance because the screen interactor is built by an instance method of
   * InteractorModule.
   */
  private final InteractorModule module;

  /**
   * The providers are held rather than their values, so each dependency is fetched at request time
   * and may differ between calls if its provider returns new objects.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<CodeItemMapper> codeItemMapperProvider;

  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  public InteractorModule_ProvidePositionEditorScreenInteractorFactory(InteractorModule module,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<CodeItemMapper> codeItemMapperProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    // Only saves the arguments; no provider is touched here, so building the factory has no side
    // effects on the dependencies.
    this.module = module;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.codeItemMapperProvider = codeItemMapperProvider;
    this.trackingCodeParserProvider = trackingCodeParserProvider;
  }

  @Override
  public IPositionEditorScreenInteractor get() {
    // Queries all six providers on each call, starting with chequeRepositoryProvider and ending
    // with trackingCodeParserProvider, and then builds anew through the module. Because this
    // method caches nothing, a screen that needs one shared interactor must get it from a scoped
    // wrapper.
    return providePositionEditorScreenInteractor(module, chequeRepositoryProvider.get(), validationStateRepositoryProvider.get(), dataRepositoryProvider.get(), settingsRepositoryProvider.get(), codeItemMapperProvider.get(), trackingCodeParserProvider.get());
  }

  public static InteractorModule_ProvidePositionEditorScreenInteractorFactory create(
      InteractorModule module, Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<CodeItemMapper> codeItemMapperProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    // Same arguments and order as the constructor, with no extra behaviour.
    return new InteractorModule_ProvidePositionEditorScreenInteractorFactory(module, chequeRepositoryProvider, validationStateRepositoryProvider, dataRepositoryProvider, settingsRepositoryProvider, codeItemMapperProvider, trackingCodeParserProvider);
  }

  public static IPositionEditorScreenInteractor providePositionEditorScreenInteractor(
      InteractorModule module, IChequeRepository chequeRepository,
      ICodeValidationStateRepository validationStateRepository, IDataRepository dataRepository,
      ISettingsRepository settingsRepository, CodeItemMapper codeItemMapper,
      ITrackingCodeParser trackingCodeParser) {
    // A null returned by the module raises a NullPointerException instead of being passed on;
    // otherwise the module's result comes back unchanged.
    return Preconditions.checkNotNullFromProvides(module.providePositionEditorScreenInteractor(chequeRepository, validationStateRepository, dataRepository, settingsRepository, codeItemMapper, trackingCodeParser));
  }
}
