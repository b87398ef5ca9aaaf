/*
 * Builds PiotValidationMsUC from five dependencies: an IPiotProvider, a settings repository, an
 * organisation settings repository, a PiotResultMapper and a coroutine dispatcher. The factory
 * only stores their Dagger providers, so creating it resolves nothing. Each get() call queries the
 * five providers from left to right and passes the results to newInstance. newInstance forwards
 * them in the same order to the PiotValidationMsUC constructor, so every call produces a new use
 * case.
 */
package com.evdano.mobile.pos.usecase.piot;

import com.evdano.mobile.pos.piot.PiotResultMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PiotValidationMsUC_Factory implements Factory<PiotValidationMsUC> {
  private final Provider<IPiotProvider> piotProvider;

  /**
   * ISettingsRepository and IOrganisationSettingsRepo are different types, so swapping the two
   * settings sources by position causes a compile error.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  private final Provider<PiotResultMapper> piotResultMapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PiotValidationMsUC_Factory(Provider<IPiotProvider> piotProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<PiotResultMapper> piotResultMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.piotProvider = piotProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
    this.piotResultMapperProvider = piotResultMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PiotValidationMsUC get() {
    return newInstance(piotProvider.get(), settingsRepositoryProvider.get(), organisationSettingsRepoProvider.get(), piotResultMapperProvider.get(), dispatcherProvider.get());
  }

  public static PiotValidationMsUC_Factory create(Provider<IPiotProvider> piotProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<PiotResultMapper> piotResultMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PiotValidationMsUC_Factory(piotProvider, settingsRepositoryProvider, organisationSettingsRepoProvider, piotResultMapperProvider, dispatcherProvider);
  }

  /**
   * This parameter order links get() to the PiotValidationMsUC constructor, so both repository
   * arguments must stay in this sequence.
   */
  public static PiotValidationMsUC newInstance(IPiotProvider provider,
      ISettingsRepository settingsRepository, IOrganisationSettingsRepo organisationSettingsRepo,
      PiotResultMapper piotResultMapper, CoroutineDispatcher dispatcher) {
    return new PiotValidationMsUC(provider, settingsRepository, organisationSettingsRepo, piotResultMapper, dispatcher);
  }
}
