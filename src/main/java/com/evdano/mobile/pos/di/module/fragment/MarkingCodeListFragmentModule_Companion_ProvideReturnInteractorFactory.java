/*
 * Builds the return-screen interactor for the marking code list whenever get is called. It pulls
 * four dependencies from their providers and hands them to the module's Companion provider method.
 * An instance comes from create or the constructor, and each get resolves all four providers
 * again, so nothing is cached here.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.interactor.screen.codelist.interfaces.IMarkingCodeListReturnScreenInteractor;
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only provider references, so no dependency is fetched until get runs.
 */
public final class MarkingCodeListFragmentModule_Companion_ProvideReturnInteractorFactory implements Factory<IMarkingCodeListReturnScreenInteractor> {
  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ISalesReturnMarkingHolder> returnMarkingHolderProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  public MarkingCodeListFragmentModule_Companion_ProvideReturnInteractorFactory(
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISalesReturnMarkingHolder> returnMarkingHolderProvider,
      Provider<IDataRepository> dataRepositoryProvider) {
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.returnMarkingHolderProvider = returnMarkingHolderProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Providers are resolved left to right in argument order: validation state, settings, return
   * marking holder, then data repository. If an earlier provider throws, the later ones are never
   * called and no interactor is built.
   */
  @Override
  public IMarkingCodeListReturnScreenInteractor get() {
    return provideReturnInteractor(validationStateRepositoryProvider.get(), settingsRepositoryProvider.get(), returnMarkingHolderProvider.get(), dataRepositoryProvider.get());
  }

  public static MarkingCodeListFragmentModule_Companion_ProvideReturnInteractorFactory create(
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISalesReturnMarkingHolder> returnMarkingHolderProvider,
      Provider<IDataRepository> dataRepositoryProvider) {
    return new MarkingCodeListFragmentModule_Companion_ProvideReturnInteractorFactory(validationStateRepositoryProvider, settingsRepositoryProvider, returnMarkingHolderProvider, dataRepositoryProvider);
  }

  /**
   * Callable without a factory instance. The module result passes through
   * checkNotNullFromProvides, which throws NullPointerException if the module returns null, so a
   * null interactor never reaches the caller.
   */
  public static IMarkingCodeListReturnScreenInteractor provideReturnInteractor(
      ICodeValidationStateRepository validationStateRepository,
      ISettingsRepository settingsRepository, ISalesReturnMarkingHolder returnMarkingHolder,
      IDataRepository dataRepository) {
    return Preconditions.checkNotNullFromProvides(MarkingCodeListFragmentModule.Companion.provideReturnInteractor(validationStateRepository, settingsRepository, returnMarkingHolder, dataRepository));
  }
}
