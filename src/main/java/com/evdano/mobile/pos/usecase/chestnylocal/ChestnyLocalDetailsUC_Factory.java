/*
 * Assembles ChestnyLocalDetailsUC from six collaborators: a coroutine dispatcher, the POS settings
 * repository, a PIOT provider, a PiotOfflineToChestnyStatusDetailsMapper, the marking-settings use
 * case and the organisation settings repository. The constructor and create only store providers,
 * so building this factory creates none of the dependencies. get resolves all six in constructor
 * order and forwards them to newInstance. The collaborator set matches ChestnyLocalStateUC_Factory
 * except for the mapper, which here is the status-details mapper rather than the module-status
 * mapper.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import com.evdano.mobile.pos.piot.PiotOfflineToChestnyStatusDetailsMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.piot.IPiotProvider;
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChestnyLocalDetailsUC_Factory implements Factory<ChestnyLocalDetailsUC> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IPiotProvider> piotProvider;

  private final Provider<PiotOfflineToChestnyStatusDetailsMapper> mapperProvider;

  private final Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  public ChestnyLocalDetailsUC_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IPiotProvider> piotProvider,
      Provider<PiotOfflineToChestnyStatusDetailsMapper> mapperProvider,
      Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.piotProvider = piotProvider;
    this.mapperProvider = mapperProvider;
    this.getMarkingSettingsUCProvider = getMarkingSettingsUCProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
  }

  @Override
  public ChestnyLocalDetailsUC get() {
    // Each call resolves the six providers left to right and returns a new ChestnyLocalDetailsUC,
    // so no state passes from one instance to the next through this factory.
    return newInstance(dispatcherProvider.get(), settingsRepositoryProvider.get(), piotProvider.get(), mapperProvider.get(), getMarkingSettingsUCProvider.get(), organisationSettingsRepoProvider.get());
  }

  public static ChestnyLocalDetailsUC_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IPiotProvider> piotProvider,
      Provider<PiotOfflineToChestnyStatusDetailsMapper> mapperProvider,
      Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    return new ChestnyLocalDetailsUC_Factory(dispatcherProvider, settingsRepositoryProvider, piotProvider, mapperProvider, getMarkingSettingsUCProvider, organisationSettingsRepoProvider);
  }

  /**
   * newInstance lets callers that already hold built collaborators create the use case without
   * providers; get is a thin wrapper over it.
   */
  public static ChestnyLocalDetailsUC newInstance(CoroutineDispatcher dispatcher,
      ISettingsRepository settingsRepository, IPiotProvider piot,
      PiotOfflineToChestnyStatusDetailsMapper mapper, IGetMarkingSettingsUC getMarkingSettingsUC,
      IOrganisationSettingsRepo organisationSettingsRepo) {
    return new ChestnyLocalDetailsUC(dispatcher, settingsRepository, piot, mapper, getMarkingSettingsUC, organisationSettingsRepo);
  }
}
