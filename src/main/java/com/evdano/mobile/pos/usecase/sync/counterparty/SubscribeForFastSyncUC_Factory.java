/*
 * Builds SubscribeForFastSyncUC objects for Dagger from providers of the remote API, the sync
 * timestamp repository and a coroutine dispatcher. The providers are kept as given and resolved
 * only inside get, which forwards their values to newInstance and returns a new use case per call.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.repository.ISyncTimestampRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SubscribeForFastSyncUC_Factory implements Factory<SubscribeForFastSyncUC> {
  private final Provider<PosRemoteApi> posRemoteApiProvider;

  private final Provider<ISyncTimestampRepository> timestampRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SubscribeForFastSyncUC_Factory(Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<ISyncTimestampRepository> timestampRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.posRemoteApiProvider = posRemoteApiProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SubscribeForFastSyncUC get() {
    // Providers are queried in argument order: API first, then timestamp repository, then
    // dispatcher.
    return newInstance(posRemoteApiProvider.get(), timestampRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SubscribeForFastSyncUC_Factory create(
      Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<ISyncTimestampRepository> timestampRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SubscribeForFastSyncUC_Factory(posRemoteApiProvider, timestampRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers with ready dependencies construct the use case without going through providers;
   * get also routes through here.
   */
  public static SubscribeForFastSyncUC newInstance(PosRemoteApi posRemoteApi,
      ISyncTimestampRepository timestampRepository, CoroutineDispatcher ioDispatcher) {
    return new SubscribeForFastSyncUC(posRemoteApi, timestampRepository, ioDispatcher);
  }
}
