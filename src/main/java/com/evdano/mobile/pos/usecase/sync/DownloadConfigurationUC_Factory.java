/*
 * Supplies DownloadConfigurationUC objects to Dagger from three providers. These are the remote
 * API, the data repository and the configuration mapper. Each get call resolves all three and
 * builds one use case through newInstance.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.ConfigurationTOMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadConfigurationUC_Factory implements Factory<DownloadConfigurationUC> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ConfigurationTOMapper> configurationTOMapperProvider;

  public DownloadConfigurationUC_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ConfigurationTOMapper> configurationTOMapperProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configurationTOMapperProvider = configurationTOMapperProvider;
  }

  @Override
  public DownloadConfigurationUC get() {
    // The repository comes before the mapper here, unlike the mapper-then-repository order in the
    // sibling factories. The order follows the use case constructor, so it must stay this way.
    return newInstance(remoteApiProvider.get(), dataRepositoryProvider.get(), configurationTOMapperProvider.get());
  }

  public static DownloadConfigurationUC_Factory create(
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ConfigurationTOMapper> configurationTOMapperProvider) {
    return new DownloadConfigurationUC_Factory(remoteApiProvider, dataRepositoryProvider, configurationTOMapperProvider);
  }

  /**
   * Static constructor shortcut that needs no providers. It takes the same three instances in the
   * same order as get.
   */
  public static DownloadConfigurationUC newInstance(PosRemoteApi remoteApi,
      IDataRepository dataRepository, ConfigurationTOMapper configurationTOMapper) {
    return new DownloadConfigurationUC(remoteApi, dataRepository, configurationTOMapper);
  }
}
