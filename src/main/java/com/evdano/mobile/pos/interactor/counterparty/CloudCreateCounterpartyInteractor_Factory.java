/*
 * Builds CloudCreateCounterpartyInteractor objects from ten providers. The providers cover the
 * remote API, the local data and settings repositories, URL lookup, log writing, error mapping and
 * four counterparty mappers. The constructor and create only store those providers. Each call to
 * get asks every provider for one value and hands the ten results to newInstance, which calls the
 * interactor's constructor. Callers that already hold all ten objects can call newInstance
 * directly and bypass the providers.
 */
package com.evdano.mobile.pos.interactor.counterparty;

import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyListMapper;
import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.to.OnlineCounterPartyTOMapper;
import com.evdano.mobile.pos.model.mappers.CounterpartyDomainTOMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.utils.PosapErrorMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudCreateCounterpartyInteractor_Factory implements Factory<CloudCreateCounterpartyInteractor> {
  /**
   * Each field holds a provider rather than a value, so no dependency is requested until get runs.
   * All ten are final, so they stay fixed once the factory is built.
   */
  private final Provider<PosRemoteApi> apiProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<PosapErrorMapper> errorMapperProvider;

  private final Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider;

  private final Provider<OnlineCounterpartyListMapper> onlineCounterpartyListMapperProvider;

  private final Provider<OnlineCounterPartyTOMapper> onlineCounterPartyTOMapperProvider;

  private final Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider;

  /**
   * Stores the providers without calling any of them. A null provider is not rejected here; it
   * only fails with a NullPointerException when get calls it.
   */
  public CloudCreateCounterpartyInteractor_Factory(
      Provider<PosRemoteApi> apiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider,
      Provider<OnlineCounterpartyListMapper> onlineCounterpartyListMapperProvider,
      Provider<OnlineCounterPartyTOMapper> onlineCounterPartyTOMapperProvider,
      Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider) {
    this.apiProvider = apiProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.onlineCounterpartyMapperProvider = onlineCounterpartyMapperProvider;
    this.onlineCounterpartyListMapperProvider = onlineCounterpartyListMapperProvider;
    this.onlineCounterPartyTOMapperProvider = onlineCounterPartyTOMapperProvider;
    this.counterpartyMapperProvider = counterpartyMapperProvider;
  }

  /**
   * Java evaluates the provider arguments left to right. If, for example, the fourth provider (the
   * log writer) throws, the first three have already been asked and no interactor is built. The
   * factory keeps no result, so two get calls construct two interactors. Whether those interactors
   * share dependencies depends only on what the providers return.
   */
  @Override
  public CloudCreateCounterpartyInteractor get() {
    return newInstance(apiProvider.get(), dataRepositoryProvider.get(), getApiUrlUCProvider.get(), writeLogUCProvider.get(), settingsRepositoryProvider.get(), errorMapperProvider.get(), onlineCounterpartyMapperProvider.get(), onlineCounterpartyListMapperProvider.get(), onlineCounterPartyTOMapperProvider.get(), counterpartyMapperProvider.get());
  }

  /**
   * Takes the same ten providers in the same order as the constructor and passes them through
   * unchanged. No provider is invoked at this point.
   */
  public static CloudCreateCounterpartyInteractor_Factory create(
      Provider<PosRemoteApi> apiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider,
      Provider<OnlineCounterpartyListMapper> onlineCounterpartyListMapperProvider,
      Provider<OnlineCounterPartyTOMapper> onlineCounterPartyTOMapperProvider,
      Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider) {
    return new CloudCreateCounterpartyInteractor_Factory(apiProvider, dataRepositoryProvider, getApiUrlUCProvider, writeLogUCProvider, settingsRepositoryProvider, errorMapperProvider, onlineCounterpartyMapperProvider, onlineCounterpartyListMapperProvider, onlineCounterPartyTOMapperProvider, counterpartyMapperProvider);
  }

  /**
   * Passes ready-made dependencies straight to the interactor's constructor in the order it
   * declares. It adds no checks of its own, so null arguments reach the constructor as they are.
   */
  public static CloudCreateCounterpartyInteractor newInstance(PosRemoteApi api,
      IDataRepository dataRepository, IGetApiUrlUC getApiUrlUC, IWriteLogUC writeLog,
      ISettingsRepository settingsRepository, PosapErrorMapper errorMapper,
      OnlineCounterpartyMapper onlineCounterpartyMapper,
      OnlineCounterpartyListMapper onlineCounterpartyListMapper,
      OnlineCounterPartyTOMapper onlineCounterPartyTOMapper,
      CounterpartyDomainTOMapper counterpartyMapper) {
    return new CloudCreateCounterpartyInteractor(api, dataRepository, getApiUrlUC, writeLog, settingsRepository, errorMapper, onlineCounterpartyMapper, onlineCounterpartyListMapper, onlineCounterPartyTOMapper, counterpartyMapper);
  }
}
