/*
 * Builds an ICloudKktExchangeInteractor from the settings repository, the remote API, a host
 * holder and two mappers, via InteractorModule.Companion.provideCloudKktExchangeInteractor. The
 * constructor stores the five providers untouched. get resolves each one and passes the values to
 * the static method, which throws through checkNotNullFromProvides if the companion returns null.
 * The factory holds no interactor, so every get call builds one through the companion again.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.MinionOperationMapper;
import com.evdano.mobile.pos.interactor.mappers.to.CloudRetailDemandTOMapper;
import com.evdano.mobile.pos.interactor.operations.operation.ICloudKktExchangeInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideCloudKktExchangeInteractorFactory implements Factory<ICloudKktExchangeInteractor> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<MinionOperationMapper> minionOperationMapperProvider;

  private final Provider<CloudRetailDemandTOMapper> cloudRetailDemandTOMapperProvider;

  /**
   * Nothing is resolved here; deferring the provider calls to get keeps construction free of
   * dependency creation.
   */
  public InteractorModule_Companion_ProvideCloudKktExchangeInteractorFactory(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<PosRemoteApi> remoteApiProvider, Provider<IHostHolder> hostHolderProvider,
      Provider<MinionOperationMapper> minionOperationMapperProvider,
      Provider<CloudRetailDemandTOMapper> cloudRetailDemandTOMapperProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.minionOperationMapperProvider = minionOperationMapperProvider;
    this.cloudRetailDemandTOMapperProvider = cloudRetailDemandTOMapperProvider;
  }

  @Override
  public ICloudKktExchangeInteractor get() {
    // Providers are queried left to right, the settings repository first and the retail demand
    // mapper last; an exception from any of them aborts before the companion is called.
    return provideCloudKktExchangeInteractor(settingsRepositoryProvider.get(), remoteApiProvider.get(), hostHolderProvider.get(), minionOperationMapperProvider.get(), cloudRetailDemandTOMapperProvider.get());
  }

  public static InteractorModule_Companion_ProvideCloudKktExchangeInteractorFactory create(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<PosRemoteApi> remoteApiProvider, Provider<IHostHolder> hostHolderProvider,
      Provider<MinionOperationMapper> minionOperationMapperProvider,
      Provider<CloudRetailDemandTOMapper> cloudRetailDemandTOMapperProvider) {
    return new InteractorModule_Companion_ProvideCloudKktExchangeInteractorFactory(settingsRepositoryProvider, remoteApiProvider, hostHolderProvider, minionOperationMapperProvider, cloudRetailDemandTOMapperProvider);
  }

  /**
   * Callable with ready values in the same order as the constructor; the null check still applies
   * to the result.
   */
  public static ICloudKktExchangeInteractor provideCloudKktExchangeInteractor(
      ISettingsRepository settingsRepository, PosRemoteApi remoteApi, IHostHolder hostHolder,
      MinionOperationMapper minionOperationMapper,
      CloudRetailDemandTOMapper cloudRetailDemandTOMapper) {
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideCloudKktExchangeInteractor(settingsRepository, remoteApi, hostHolder, minionOperationMapper, cloudRetailDemandTOMapper));
  }
}
