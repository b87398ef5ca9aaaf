/*
 * Supplies CloudKktExchangeInteractor instances from a POS remote API, an API URL use case,
 * mappers for cloud operations and retail demands, organisation settings and a fiscal API. Five
 * dependencies are resolved when get runs. The fiscal API provider is instead handed to the
 * interactor unresolved, so the fiscal API object is obtained only when the interactor itself
 * calls get on that provider. create and newInstance offer a factory route and a direct
 * construction route.
 */
package com.evdano.mobile.pos.interactor.operations.operation;

import com.evdano.mobile.pos.api.remote.FiscalApiRemoteApi;
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.processing.processingcloud.data.mapper.CloudRetailDemandTOMapper;
import com.evdano.mobile.processing.processingcloud.data.mapper.MinionOperationTODomainMapper;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudKktExchangeInteractor_Factory implements Factory<CloudKktExchangeInteractor> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<MinionOperationTODomainMapper> minionOperationMapperProvider;

  private final Provider<CloudRetailDemandTOMapper> cloudRetailDemandTOMapperProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  /**
   * Unlike the other five fields, this provider is passed through as is rather than resolved.
   */
  private final Provider<FiscalApiRemoteApi> fiscalApiRemoteApiProvider;

  public CloudKktExchangeInteractor_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<MinionOperationTODomainMapper> minionOperationMapperProvider,
      Provider<CloudRetailDemandTOMapper> cloudRetailDemandTOMapperProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<FiscalApiRemoteApi> fiscalApiRemoteApiProvider) {
    // Only stores providers, so nothing is resolved when the factory is constructed.
    this.remoteApiProvider = remoteApiProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.minionOperationMapperProvider = minionOperationMapperProvider;
    this.cloudRetailDemandTOMapperProvider = cloudRetailDemandTOMapperProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
    this.fiscalApiRemoteApiProvider = fiscalApiRemoteApiProvider;
  }

  @Override
  public CloudKktExchangeInteractor get() {
    // The last argument is the provider itself, not its value. This compiles because the stored
    // dagger.internal.Provider is accepted where newInstance expects a javax.inject.Provider. It
    // also means building the interactor does not build the fiscal API.
    return newInstance(remoteApiProvider.get(), getApiUrlUCProvider.get(), minionOperationMapperProvider.get(), cloudRetailDemandTOMapperProvider.get(), organisationSettingsRepoProvider.get(), fiscalApiRemoteApiProvider);
  }

  public static CloudKktExchangeInteractor_Factory create(Provider<PosRemoteApi> remoteApiProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<MinionOperationTODomainMapper> minionOperationMapperProvider,
      Provider<CloudRetailDemandTOMapper> cloudRetailDemandTOMapperProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<FiscalApiRemoteApi> fiscalApiRemoteApiProvider) {
    return new CloudKktExchangeInteractor_Factory(remoteApiProvider, getApiUrlUCProvider, minionOperationMapperProvider, cloudRetailDemandTOMapperProvider, organisationSettingsRepoProvider, fiscalApiRemoteApiProvider);
  }

  /**
   * Takes the fiscal API as a javax.inject.Provider, so direct callers must also supply a provider
   * rather than a built FiscalApiRemoteApi.
   */
  public static CloudKktExchangeInteractor newInstance(PosRemoteApi remoteApi,
      IGetApiUrlUC getApiUrlUC, MinionOperationTODomainMapper minionOperationMapper,
      CloudRetailDemandTOMapper cloudRetailDemandTOMapper,
      IOrganisationSettingsRepo organisationSettingsRepo,
      javax.inject.Provider<FiscalApiRemoteApi> fiscalApiRemoteApiProvider) {
    return new CloudKktExchangeInteractor(remoteApi, getApiUrlUC, minionOperationMapper, cloudRetailDemandTOMapper, organisationSettingsRepo, fiscalApiRemoteApiProvider);
  }
}
