/*
 * Supplies DownloadOrdersUC objects to Dagger. It uses the same five-dependency shape as the
 * assortment factory, with an orders list mapper as the second dependency. Either the constructor
 * or create stores the providers, and each get call resolves them all and builds one use case
 * through newInstance.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.OrdersListMapper;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadOrdersUC_Factory implements Factory<DownloadOrdersUC> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<OrdersListMapper> ordersListMapperProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<SyncErrorMapper> errorMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadOrdersUC_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<OrdersListMapper> ordersListMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.ordersListMapperProvider = ordersListMapperProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadOrdersUC get() {
    // Each call resolves all five providers afresh, in argument order. Any sharing between use
    // case objects comes only from how those providers are bound.
    return newInstance(remoteApiProvider.get(), ordersListMapperProvider.get(), dataRepositoryProvider.get(), errorMapperProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the constructor, so passing the same providers yields an equivalent factory. No
   * instance is cached between calls.
   */
  public static DownloadOrdersUC_Factory create(Provider<PosRemoteApi> remoteApiProvider,
      Provider<OrdersListMapper> ordersListMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadOrdersUC_Factory(remoteApiProvider, ordersListMapperProvider, dataRepositoryProvider, errorMapperProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller build the use case from concrete objects without Dagger. The order must match
   * the DownloadOrdersUC constructor.
   */
  public static DownloadOrdersUC newInstance(PosRemoteApi remoteApi,
      OrdersListMapper ordersListMapper, IDataRepository dataRepository,
      SyncErrorMapper errorMapper, CoroutineDispatcher ioDispatcher) {
    return new DownloadOrdersUC(remoteApi, ordersListMapper, dataRepository, errorMapper, ioDispatcher);
  }
}
