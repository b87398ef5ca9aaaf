/*
 * Builds UpdateCurrentCounterpartyUC objects for Dagger from six dependencies: a cheque
 * repository, a data repository, the remote POS API, two counterparty mappers and a coroutine
 * dispatcher. The constructor and create only store the providers. get() resolves all six in a
 * fixed order and passes them to newInstance, which calls the use case constructor. newInstance
 * can also be called directly with ready objects, skipping the providers entirely.
 */
package com.evdano.mobile.pos.usecase.counterparty;

import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.to.OnlineCounterPartyTOMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateCurrentCounterpartyUC_Factory implements Factory<UpdateCurrentCounterpartyUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<PosRemoteApi> remoteApiProvider;

  /**
   * The two mapper providers have different types, OnlineCounterpartyMapper and
   * OnlineCounterPartyTOMapper, so swapping their positions would not compile. The other arguments
   * are likewise of distinct types.
   */
  private final Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider;

  private final Provider<OnlineCounterPartyTOMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UpdateCurrentCounterpartyUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider,
      Provider<OnlineCounterPartyTOMapper> mapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.onlineCounterpartyMapperProvider = onlineCounterpartyMapperProvider;
    this.mapperProvider = mapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UpdateCurrentCounterpartyUC get() {
    // Arguments are evaluated left to right, so the cheque repository is resolved first and the
    // dispatcher last. Every call creates a separate use case, and nothing is cached in this
    // factory.
    return newInstance(chequeRepositoryProvider.get(), dataRepositoryProvider.get(), remoteApiProvider.get(), onlineCounterpartyMapperProvider.get(), mapperProvider.get(), ioDispatcherProvider.get());
  }

  public static UpdateCurrentCounterpartyUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider,
      Provider<OnlineCounterPartyTOMapper> mapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateCurrentCounterpartyUC_Factory(chequeRepositoryProvider, dataRepositoryProvider, remoteApiProvider, onlineCounterpartyMapperProvider, mapperProvider, ioDispatcherProvider);
  }

  public static UpdateCurrentCounterpartyUC newInstance(IChequeRepository chequeRepository,
      IDataRepository dataRepository, PosRemoteApi remoteApi,
      OnlineCounterpartyMapper onlineCounterpartyMapper, OnlineCounterPartyTOMapper mapper,
      CoroutineDispatcher ioDispatcher) {
    return new UpdateCurrentCounterpartyUC(chequeRepository, dataRepository, remoteApi, onlineCounterpartyMapper, mapper, ioDispatcher);
  }
}
