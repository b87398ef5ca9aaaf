/*
 * Supplies the settings-screen interactor from four dependencies: the cheque repository, the
 * settings repository, app preferences and the code-validation state repository. get() resolves
 * the four providers and calls provideSettingsScreenInteractor, which forwards them to
 * SettingsFragmentModule.INSTANCE and rejects null. The presenter factory in the same package
 * takes an ISettingsScreenInteractor as one of its inputs.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.interactor.screen.settings.ISettingsScreenInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideSettingsScreenInteractorFactory implements Factory<ISettingsScreenInteractor> {
  /**
   * The four providers are stored as given and only read inside get().
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IAppPreferences> appPreferencesProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  public SettingsFragmentModule_ProvideSettingsScreenInteractorFactory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IAppPreferences> appPreferencesProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
  }

  @Override
  public ISettingsScreenInteractor get() {
    // All four providers are resolved on every call in parameter order. No result is kept between
    // calls.
    return provideSettingsScreenInteractor(chequeRepositoryProvider.get(), settingsRepositoryProvider.get(), appPreferencesProvider.get(), codeValidationStateRepositoryProvider.get());
  }

  public static SettingsFragmentModule_ProvideSettingsScreenInteractorFactory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IAppPreferences> appPreferencesProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider) {
    return new SettingsFragmentModule_ProvideSettingsScreenInteractorFactory(chequeRepositoryProvider, settingsRepositoryProvider, appPreferencesProvider, codeValidationStateRepositoryProvider);
  }

  /**
   * Static form for callers that already hold the four resolved dependencies.
   */
  public static ISettingsScreenInteractor provideSettingsScreenInteractor(
      IChequeRepository chequeRepository, ISettingsRepository settingsRepository,
      IAppPreferences appPreferences,
      ICodeValidationStateRepository codeValidationStateRepository) {
    // A null return from the module method surfaces as a NullPointerException here, so consumers
    // such as the settings presenter never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(SettingsFragmentModule.INSTANCE.provideSettingsScreenInteractor(chequeRepository, settingsRepository, appPreferences, codeValidationStateRepository));
  }
}
