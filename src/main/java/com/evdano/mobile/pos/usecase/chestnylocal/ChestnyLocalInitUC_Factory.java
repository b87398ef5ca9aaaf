/*
 * Produces ChestnyLocalInitUC from seven collaborators: an IIsChestnyLocalRequiredUC, the POS
 * ISettingsRepository, an IPiotProvider, the marking-settings use case, the organisation settings
 * repository, an ILocalDataRepository and an I/O dispatcher. Compared with the state and details
 * factories in this package, it adds the local data repository and the IIsChestnyLocalRequiredUC,
 * and it takes no mapper. Providers are only stored at construction. get resolves all of them in
 * one pass and delegates to newInstance.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredUC;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.piot.IPiotProvider;
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC;
import com.evdano.mobile.settings.local.ILocalDataRepository;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChestnyLocalInitUC_Factory implements Factory<ChestnyLocalInitUC> {
  /**
   * Field order mirrors the order of the use case constructor parameters, and get relies on that
   * order when it forwards values positionally.
   */
  private final Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IPiotProvider> piotProvider;

  private final Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  /**
   * ILocalDataRepository comes from the settings.local package; it is a different type from the
   * poscore IDataRepository that the catalog factories use.
   */
  private final Provider<ILocalDataRepository> localDataRepoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChestnyLocalInitUC_Factory(
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IPiotProvider> piotProvider,
      Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<ILocalDataRepository> localDataRepoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.isChestnyLocalRequiredUCProvider = isChestnyLocalRequiredUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.piotProvider = piotProvider;
    this.getMarkingSettingsUCProvider = getMarkingSettingsUCProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
    this.localDataRepoProvider = localDataRepoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChestnyLocalInitUC get() {
    // All seven providers are called on every get, left to right, and a new ChestnyLocalInitUC is
    // returned each time. No result is cached.
    return newInstance(isChestnyLocalRequiredUCProvider.get(), settingsRepositoryProvider.get(), piotProvider.get(), getMarkingSettingsUCProvider.get(), organisationSettingsRepoProvider.get(), localDataRepoProvider.get(), ioDispatcherProvider.get());
  }

  public static ChestnyLocalInitUC_Factory create(
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IPiotProvider> piotProvider,
      Provider<IGetMarkingSettingsUC> getMarkingSettingsUCProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<ILocalDataRepository> localDataRepoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChestnyLocalInitUC_Factory(isChestnyLocalRequiredUCProvider, settingsRepositoryProvider, piotProvider, getMarkingSettingsUCProvider, organisationSettingsRepoProvider, localDataRepoProvider, ioDispatcherProvider);
  }

  /**
   * newInstance is the only call site of the ChestnyLocalInitUC constructor in this class, so a
   * change to that constructor also needs matching edits to the fields, create and get.
   */
  public static ChestnyLocalInitUC newInstance(
      IIsChestnyLocalRequiredUC isChestnyLocalRequiredUC, ISettingsRepository settingsRepository,
      IPiotProvider piot, IGetMarkingSettingsUC getMarkingSettingsUC,
      IOrganisationSettingsRepo organisationSettingsRepo, ILocalDataRepository localDataRepo,
      CoroutineDispatcher ioDispatcher) {
    return new ChestnyLocalInitUC(isChestnyLocalRequiredUC, settingsRepository, piot, getMarkingSettingsUC, organisationSettingsRepo, localDataRepo, ioDispatcher);
  }
}
