/*
 * Supplies the emergency-mode availability use case. It gathers five inputs: the module
 * configuration, a concrete EmergencyModeAvailableUC, an IKkmPrefHelper, the settings repository
 * and the fiscal settings repository. It passes them to UseCaseModuleInner.Companion, which
 * returns the IEmergencyModeAvailableUC to expose. The factory only stores providers, so no input
 * is built until get() is called.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC;
import com.evdano.mobile.pos.usecase.kkt.emergencymode.EmergencyModeAvailableUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModuleInner_Companion_EmergencyModeAvailableFactory implements Factory<IEmergencyModeAvailableUC> {
  private final Provider<ModuleConfiguration> configurationProvider;

  private final Provider<EmergencyModeAvailableUC> useCaseProvider;

  /**
   * Holds the IKkmPrefHelper provider, and get() passes its value on as the testPreferences
   * argument.
   */
  private final Provider<IKkmPrefHelper> testPreferencesProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  public UseCaseModuleInner_Companion_EmergencyModeAvailableFactory(
      Provider<ModuleConfiguration> configurationProvider,
      Provider<EmergencyModeAvailableUC> useCaseProvider,
      Provider<IKkmPrefHelper> testPreferencesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.configurationProvider = configurationProvider;
    this.useCaseProvider = useCaseProvider;
    this.testPreferencesProvider = testPreferencesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  @Override
  public IEmergencyModeAvailableUC get() {
    // All five providers are resolved on every call, in argument order, before the companion
    // method runs, so each input is obtained whether or not the method uses it. A provider that
    // throws aborts the call.
    return emergencyModeAvailable(configurationProvider.get(), useCaseProvider.get(), testPreferencesProvider.get(), settingsRepositoryProvider.get(), fiscalSettingsRepoProvider.get());
  }

  public static UseCaseModuleInner_Companion_EmergencyModeAvailableFactory create(
      Provider<ModuleConfiguration> configurationProvider,
      Provider<EmergencyModeAvailableUC> useCaseProvider,
      Provider<IKkmPrefHelper> testPreferencesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    return new UseCaseModuleInner_Companion_EmergencyModeAvailableFactory(configurationProvider, useCaseProvider, testPreferencesProvider, settingsRepositoryProvider, fiscalSettingsRepoProvider);
  }

  /**
   * Static entry point for callers that already hold all five inputs. It performs the same
   * delegation and null check as get().
   */
  public static IEmergencyModeAvailableUC emergencyModeAvailable(
      ModuleConfiguration configuration, EmergencyModeAvailableUC useCase,
      IKkmPrefHelper testPreferences, ISettingsRepository settingsRepository,
      IFiscalSettingsRepo fiscalSettingsRepo) {
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion.emergencyModeAvailable(configuration, useCase, testPreferences, settingsRepository, fiscalSettingsRepo));
  }
}
