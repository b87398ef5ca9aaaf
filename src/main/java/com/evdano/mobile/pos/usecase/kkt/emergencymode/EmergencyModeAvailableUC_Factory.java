/*
 * Builds EmergencyModeAvailableUC objects for Dagger from three providers held since construction.
 * Each get() asks every provider for a value and passes the results straight to the use case's
 * constructor through newInstance. Nothing is cached, so each get() yields a new use case; whether
 * its dependencies are shared depends on how the providers were bound.
 */
package com.evdano.mobile.pos.usecase.kkt.emergencymode;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmergencyModeAvailableUC_Factory implements Factory<EmergencyModeAvailableUC> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  public EmergencyModeAvailableUC_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  @Override
  public EmergencyModeAvailableUC get() {
    // The provider order must match newInstance's parameters: settings repository, then preference
    // helper, then fiscal settings repo.
    return newInstance(
        settingsRepositoryProvider.get(), kkmPrefHelperProvider.get(), fiscalSettingsRepoProvider.get());
  }

  public static EmergencyModeAvailableUC_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    // create only wraps the providers, and no provider is read until get() runs.
    return new EmergencyModeAvailableUC_Factory(settingsRepositoryProvider, kkmPrefHelperProvider, fiscalSettingsRepoProvider);
  }

  public static EmergencyModeAvailableUC newInstance(ISettingsRepository settingsRepository,
      IKkmPrefHelper kkmPrefHelper, IFiscalSettingsRepo fiscalSettingsRepo) {
    return new EmergencyModeAvailableUC(settingsRepository, kkmPrefHelper, fiscalSettingsRepo);
  }
}
