/*
 * Builds IsESPRequiredAndNotConnectedUC instances for injection from the marking settings
 * repository and an IPiotStatusEspAidlUC. Each get() resolves both stored providers, settings
 * first, and passes the results to newInstance, which constructs the use case.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsESPRequiredAndNotConnectedUC_Factory implements Factory<IsESPRequiredAndNotConnectedUC> {
  private final Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider;

  /**
   * The field holds a provider rather than an instance, so the ESP status use case is not built
   * until get() runs.
   */
  private final Provider<IPiotStatusEspAidlUC> piotStatusEspAidlUCProvider;

  public IsESPRequiredAndNotConnectedUC_Factory(
      Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider,
      Provider<IPiotStatusEspAidlUC> piotStatusEspAidlUCProvider) {
    this.markingSettingsRepositoryProvider = markingSettingsRepositoryProvider;
    this.piotStatusEspAidlUCProvider = piotStatusEspAidlUCProvider;
  }

  @Override
  public IsESPRequiredAndNotConnectedUC get() {
    return newInstance(markingSettingsRepositoryProvider.get(), piotStatusEspAidlUCProvider.get());
  }

  public static IsESPRequiredAndNotConnectedUC_Factory create(
      Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider,
      Provider<IPiotStatusEspAidlUC> piotStatusEspAidlUCProvider) {
    return new IsESPRequiredAndNotConnectedUC_Factory(markingSettingsRepositoryProvider, piotStatusEspAidlUCProvider);
  }

  /**
   * Direct construction from resolved dependencies, taking parameters in the same order that get()
   * supplies them.
   */
  public static IsESPRequiredAndNotConnectedUC newInstance(
      IMarkingSettingsRepo markingSettingsRepository,
      IPiotStatusEspAidlUC piotStatusEspAidlUC) {
    return new IsESPRequiredAndNotConnectedUC(markingSettingsRepository, piotStatusEspAidlUC);
  }
}
