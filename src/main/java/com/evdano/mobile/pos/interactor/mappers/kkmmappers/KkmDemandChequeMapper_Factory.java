/*
 * Creates KkmDemandChequeMapper objects for Dagger from two providers, a settings repository and a
 * KkmDemandPositionMapper. The constructor or create() stores the two providers. Each get()
 * resolves both providers and builds the mapper through newInstance().
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers;

import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KkmDemandChequeMapper_Factory implements Factory<KkmDemandChequeMapper> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<KkmDemandPositionMapper> kkmDemandPositionMapperProvider;

  public KkmDemandChequeMapper_Factory(Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<KkmDemandPositionMapper> kkmDemandPositionMapperProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.kkmDemandPositionMapperProvider = kkmDemandPositionMapperProvider;
  }

  @Override
  public KkmDemandChequeMapper get() {
    // The settings repository is resolved before the position mapper, and every call yields a new
    // cheque mapper.
    return newInstance(settingsRepositoryProvider.get(), kkmDemandPositionMapperProvider.get());
  }

  public static KkmDemandChequeMapper_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<KkmDemandPositionMapper> kkmDemandPositionMapperProvider) {
    return new KkmDemandChequeMapper_Factory(settingsRepositoryProvider,
        kkmDemandPositionMapperProvider);
  }

  /**
   * Arguments go to the KkmDemandChequeMapper constructor in the same order: settings repository
   * first, position mapper second.
   */
  public static KkmDemandChequeMapper newInstance(ISettingsRepository settingsRepository,
      KkmDemandPositionMapper kkmDemandPositionMapper) {
    return new KkmDemandChequeMapper(settingsRepository, kkmDemandPositionMapper);
  }
}
