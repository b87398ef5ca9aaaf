/*
 * Assembles ProcessingCloudRepository from seven dependencies: the processing POS API, a fiscal
 * API, three mappers, an API-URL use case and organisation settings. Six of them are resolved
 * through their providers on each get(). The fiscal API is passed through as an unresolved
 * provider, so the repository itself decides when, and how often, a FiscalApiRemoteApi is
 * obtained. The constructor, create() and newInstance() take their arguments in the same order,
 * and that order must match the repository constructor.
 */
package com.evdano.mobile.processing.processingcloud.data;

import com.evdano.mobile.pos.api.remote.FiscalApiRemoteApi;
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.model.mappers.CounterpartyDomainTOMapper;
import com.evdano.mobile.processing.processingcloud.data.mapper.CloudRetailDemandTOMapper;
import com.evdano.mobile.processing.processingcloud.data.mapper.MinionOperationTODomainMapper;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessingCloudRepository_Factory implements Factory<ProcessingCloudRepository> {
  private final Provider<ProcessingPosApi> apiProvider;

  /**
   * Kept as a provider and never called here; get() forwards it to the repository untouched.
   */
  private final Provider<FiscalApiRemoteApi> fiscalApiProvider;

  private final Provider<CloudRetailDemandTOMapper> demandMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  private final Provider<MinionOperationTODomainMapper> minionOperationMapperProvider;

  private final Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider;

  public ProcessingCloudRepository_Factory(
      Provider<ProcessingPosApi> apiProvider, Provider<FiscalApiRemoteApi> fiscalApiProvider,
      Provider<CloudRetailDemandTOMapper> demandMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<MinionOperationTODomainMapper> minionOperationMapperProvider,
      Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider) {
    this.apiProvider = apiProvider;
    this.fiscalApiProvider = fiscalApiProvider;
    this.demandMapperProvider = demandMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
    this.minionOperationMapperProvider = minionOperationMapperProvider;
    this.counterpartyMapperProvider = counterpartyMapperProvider;
  }

  @Override
  public ProcessingCloudRepository get() {
    // Resolution runs left to right in argument order, from the POS API through to the
    // counterparty mapper. fiscalApiProvider is the only argument not followed by get().
    return newInstance(apiProvider.get(), fiscalApiProvider, demandMapperProvider.get(), getApiUrlUCProvider.get(), organisationSettingsRepoProvider.get(), minionOperationMapperProvider.get(), counterpartyMapperProvider.get());
  }

  public static ProcessingCloudRepository_Factory create(
      Provider<ProcessingPosApi> apiProvider, Provider<FiscalApiRemoteApi> fiscalApiProvider,
      Provider<CloudRetailDemandTOMapper> demandMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<MinionOperationTODomainMapper> minionOperationMapperProvider,
      Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider) {
    return new ProcessingCloudRepository_Factory(apiProvider, fiscalApiProvider, demandMapperProvider, getApiUrlUCProvider, organisationSettingsRepoProvider, minionOperationMapperProvider, counterpartyMapperProvider);
  }

  /**
   * The fiscal API parameter is typed javax.inject.Provider, and the dagger.internal.Provider
   * field can be passed to it because it is assignable to that interface.
   */
  public static ProcessingCloudRepository newInstance(ProcessingPosApi api,
      javax.inject.Provider<FiscalApiRemoteApi> fiscalApiProvider, CloudRetailDemandTOMapper demandMapper,
      IGetApiUrlUC getApiUrlUC, IOrganisationSettingsRepo organisationSettingsRepo,
      MinionOperationTODomainMapper minionOperationMapper,
      CounterpartyDomainTOMapper counterpartyMapper) {
    // Because a provider is passed instead of an instance, building this repository does not
    // itself create the fiscal API.
    return new ProcessingCloudRepository(api, fiscalApiProvider, demandMapper, getApiUrlUC, organisationSettingsRepo, minionOperationMapper, counterpartyMapper);
  }
}
