/*
 * Builds DownloadCounterpartiesFullUC objects for Dagger from six providers: remote API, online
 * counterparty list mapper, data repository, sync error mapper, the fast-sync subscription use
 * case and a coroutine dispatcher. The providers are stored untouched and resolved only when get
 * runs, which passes one value from each to newInstance in that order. The subscription dependency
 * is requested by its ISubscribeForFastSyncUC interface, so the use case receives whatever binding
 * the graph supplies for that interface.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty;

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

  private final Provider<ISubscribeForFastSyncUC> subscribeUCProvider;

  /**
   * Typed as a kotlinx CoroutineDispatcher, so which dispatcher the use case runs on is decided
   * where this provider is built, not here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadCounterpartiesFullUC_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<OnlineCounterpartyListMapper> counterpartiesListMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<ISubscribeForFastSyncUC> subscribeUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.counterpartiesListMapperProvider = counterpartiesListMapperProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.subscribeUCProvider = subscribeUCProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadCounterpartiesFullUC get() {
    // Builds a new use case on each call; providers are queried left to right, so the dispatcher
    // provider is asked last.
    return newInstance(remoteApiProvider.get(), counterpartiesListMapperProvider.get(), dataRepositoryProvider.get(), errorMapperProvider.get(), subscribeUCProvider.get(), ioDispatcherProvider.get());
  }

  public static DownloadCounterpartiesFullUC_Factory create(
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<OnlineCounterpartyListMapper> counterpartiesListMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<ISubscribeForFastSyncUC> subscribeUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadCounterpartiesFullUC_Factory(remoteApiProvider, counterpartiesListMapperProvider, dataRepositoryProvider, errorMapperProvider, subscribeUCProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies; arguments are
   * forwarded unchanged and in the same order as in get.
   */
  public static DownloadCounterpartiesFullUC newInstance(PosRemoteApi remoteApi,
      OnlineCounterpartyListMapper counterpartiesListMapper, IDataRepository dataRepository,
      SyncErrorMapper errorMapper, ISubscribeForFastSyncUC subscribeUC,
      CoroutineDispatcher ioDispatcher) {
    return new DownloadCounterpartiesFullUC(remoteApi, counterpartiesListMapper, dataRepository, errorMapper, subscribeUC, ioDispatcher);
  }
}
