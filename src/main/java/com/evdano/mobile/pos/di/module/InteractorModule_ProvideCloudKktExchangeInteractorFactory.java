/*
 * Supplies an ICloudKktExchangeInteractor assembled by InteractorModule from settings, the remote
 * API manager, the host holder and three mappers: MinionOperationMapper, CloudRetailDemandTOMapper
 * and CloudRetailSalesReturnTOMapper. get() resolves all six from their providers in parameter
 * order and hands them to provideCloudKktExchangeInteractor, which calls the module method and
 * checks the result for null. Only the providers are held, so each get() produces whatever the
 * module method returns for freshly resolved dependencies.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.mappers.MinionOperationMapper;
import com.evdano.mobile.pos.interactor.mappers.to.CloudRetailDemandTOMapper;
import com.evdano.mobile.pos.interactor.mappers.to.CloudRetailSalesReturnTOMapper;
import com.evdano.mobile.pos.interactor.operations.operation.ICloudKktExchangeInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideCloudKktExchangeInteractorFactory implements Factory<ICloudKktExchangeInteractor> {
  private final InteractorModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<MinionOperationMapper> minionOperationMapperProvider;

  /**
   * The demand and sales return mappers are separate types, so the compiler catches any swap
   * between them in the provider lists.
   */
  private final Provider<CloudRetailDemandTOMapper> cloudRetailDemandTOMapperProvider;

  private final Provider<CloudRetailSalesReturnTOMapper> cloudRetailSalesReturnTOMapperProvider;

  /**
   * All six providers and the module are stored without null checks; a null one causes a
   * NullPointerException on the first get() rather than here.
   */
  public InteractorModule_ProvideCloudKktExchangeInteractorFactory(
      InteractorModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<MinionOperationMapper> minionOperationMapperProvider,
      Provider<CloudRetailDemandTOMapper> cloudRetailDemandTOMapperProvider,
      Provider<CloudRetailSalesReturnTOMapper> cloudRetailSalesReturnTOMapperProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.minionOperationMapperProvider = minionOperationMapperProvider;
    this.cloudRetailDemandTOMapperProvider = cloudRetailDemandTOMapperProvider;
    this.cloudRetailSalesReturnTOMapperProvider = cloudRetailSalesReturnTOMapperProvider;
  }

  @Override
  public ICloudKktExchangeInteractor get() {
    // Arguments evaluate left to right, so settings are resolved first and the sales return mapper
    // last. An exception from any provider stops the call before the module runs.
    return provideCloudKktExchangeInteractor(module, settingsRepositoryProvider.get(), remoteApiManagerProvider.get(), hostHolderProvider.get(), minionOperationMapperProvider.get(), cloudRetailDemandTOMapperProvider.get(), cloudRetailSalesReturnTOMapperProvider.get());
  }

  public static InteractorModule_ProvideCloudKktExchangeInteractorFactory create(
      InteractorModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<MinionOperationMapper> minionOperationMapperProvider,
      Provider<CloudRetailDemandTOMapper> cloudRetailDemandTOMapperProvider,
      Provider<CloudRetailSalesReturnTOMapper> cloudRetailSalesReturnTOMapperProvider) {
    return new InteractorModule_ProvideCloudKktExchangeInteractorFactory(module, settingsRepositoryProvider, remoteApiManagerProvider, hostHolderProvider, minionOperationMapperProvider, cloudRetailDemandTOMapperProvider, cloudRetailSalesReturnTOMapperProvider);
  }

  public static ICloudKktExchangeInteractor provideCloudKktExchangeInteractor(
      InteractorModule instance, ISettingsRepository settingsRepository,
      RemoteApiManager remoteApiManager, IHostHolder hostHolder,
      MinionOperationMapper minionOperationMapper,
      CloudRetailDemandTOMapper demandTOMapper,
      CloudRetailSalesReturnTOMapper returnTOMapper) {
    // The static method takes the two cloud retail mappers as demandTOMapper and returnTOMapper
    // and passes them to the module in the same positions. A null module result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudKktExchangeInteractor(settingsRepository, remoteApiManager, hostHolder, minionOperationMapper, demandTOMapper, returnTOMapper));
  }
}
