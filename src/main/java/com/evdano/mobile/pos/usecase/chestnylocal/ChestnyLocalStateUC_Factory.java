/*
 * Builds ChestnyLocalStateUC from a coroutine dispatcher, the POS settings repository, a PIOT
 * provider, a PiotOfflineModuleStatusToChestnyStatusMapper, the marking-settings use case and the
 * organisation settings repository. The constructor and create store providers only. get resolves
 * the six in constructor order and forwards them to newInstance. The dependency set matches
 * ChestnyLocalDetailsUC_Factory apart from the mapper.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import com.evdano.mobile.pos.piot.PiotOfflineModuleStatusToChestnyStatusMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.piot.IPiotProvider;
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChestnyLocalStateUC_Factory implements Factory<ChestnyLocalStateUC> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IPiotProvider> piotProvider;

  /**
   * The mapper is the one dependency that differs from the details factory: its type is the
   * module-status mapper, not the status-details mapper.
   */
  private final Provider<PiotOfflineModuleStatusToChestnyStatusMapper> statusMapperProvider;

  private final Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  public ChestnyLocalStateUC_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IPiotProvider> piotProvider,
      Provider<PiotOfflineModuleStatusToChestnyStatusMapper> statusMapperProvider,
      Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.piotProvider = piotProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.getMarkingSettingsUCProvider = getMarkingSettingsUCProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
  }

  @Override
  public ChestnyLocalStateUC get() {
    // Each get resolves all six providers left to right and returns a new ChestnyLocalStateUC. The
    // factory keeps no instance, so any sharing must come from the providers themselves.
    return newInstance(dispatcherProvider.get(), settingsRepositoryProvider.get(), piotProvider.get(), statusMapperProvider.get(), getMarkingSettingsUCProvider.get(), organisationSettingsRepoProvider.get());
  }

  /**
   * create stores the providers without resolving them, so the factory can exist before any of its
   * dependencies can be built.
   */
  public static ChestnyLocalStateUC_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IPiotProvider> piotProvider,
      Provider<PiotOfflineModuleStatusToChestnyStatusMapper> statusMapperProvider,
      Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    return new ChestnyLocalStateUC_Factory(dispatcherProvider, settingsRepositoryProvider, piotProvider, statusMapperProvider, getMarkingSettingsUCProvider, organisationSettingsRepoProvider);
  }

  public static ChestnyLocalStateUC newInstance(CoroutineDispatcher dispatcher,
      ISettingsRepository settingsRepository, IPiotProvider piot,
      PiotOfflineModuleStatusToChestnyStatusMapper statusMapper,
      IGetMarkingSettingsUC getMarkingSettingsUC,
      IOrganisationSettingsRepo organisationSettingsRepo) {
    return new ChestnyLocalStateUC(dispatcher, settingsRepository, piot, statusMapper, getMarkingSettingsUC, organisationSettingsRepo);
  }
}
