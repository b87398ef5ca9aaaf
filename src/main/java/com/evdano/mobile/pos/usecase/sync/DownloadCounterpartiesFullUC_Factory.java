/*
 * Assembles DownloadCounterpartiesFullUC from the remote API, an online counterparty list mapper,
 * the data repository, an error mapper and a coroutine dispatcher. The providers are stored by
 * create or the constructor and resolved only in get, which forwards them to newInstance. Every
 * get call creates a new use case, and nothing here holds state between calls.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.OnlineCounterpartyListMapper;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadCounterpartiesFullUC_Factory implements Factory<DownloadCounterpartiesFullUC> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<OnlineCounterpartyListMapper> counterpartiesListMapperProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<SyncErrorMapper> errorMapperProvider;

  /**
   * The dispatcher is injected rather than picked inside the use case, so the graph decides which
   * coroutine dispatcher this use case receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadCounterpartiesFullUC_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<OnlineCounterpartyListMapper> counterpartiesListMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.counterpartiesListMapperProvider = counterpartiesListMapperProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadCounterpartiesFullUC get() {
    // Providers are read in the order remote API, list mapper, repository, error mapper,
    // dispatcher. The first one that throws stops the rest, and null values are passed on
    // unchecked.
    return newInstance(remoteApiProvider.get(), counterpartiesListMapperProvider.get(), dataRepositoryProvider.get(), errorMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static DownloadCounterpartiesFullUC_Factory create(
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<OnlineCounterpartyListMapper> counterpartiesListMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadCounterpartiesFullUC_Factory(remoteApiProvider, counterpartiesListMapperProvider, dataRepositoryProvider, errorMapperProvider, ioDispatcherProvider);
  }

  public static DownloadCounterpartiesFullUC newInstance(PosRemoteApi remoteApi,
      OnlineCounterpartyListMapper counterpartiesListMapper, IDataRepository dataRepository,
      SyncErrorMapper errorMapper, CoroutineDispatcher ioDispatcher) {
    // Passes the five arguments unchanged to the use case constructor, in the same order as the
    // parameters.
    return new DownloadCounterpartiesFullUC(remoteApi, counterpartiesListMapper, dataRepository, errorMapper, ioDispatcher);
  }
}
