/*
 * Supplies DownloadAssortmentsUC objects to Dagger from five stored providers: remote API,
 * assortment list mapper, data repository, sync error mapper and IO dispatcher. Either the
 * constructor or create captures the providers once. Each get call then draws one value from every
 * provider and passes them to newInstance, which forwards them to the use case constructor in the
 * same order.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.api_impl.posapi.mappers.assortment.AssortmentTOListMapper;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadAssortmentsUC_Factory implements Factory<DownloadAssortmentsUC> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<AssortmentTOListMapper> assortmentListMapperProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<SyncErrorMapper> errorMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadAssortmentsUC_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<AssortmentTOListMapper> assortmentListMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.assortmentListMapperProvider = assortmentListMapperProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadAssortmentsUC get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // Whether two get calls share a dependency depends on each provider's binding, not on this
    // factory.
    return newInstance(remoteApiProvider.get(), assortmentListMapperProvider.get(), dataRepositoryProvider.get(), errorMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static DownloadAssortmentsUC_Factory create(
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<AssortmentTOListMapper> assortmentListMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadAssortmentsUC_Factory(remoteApiProvider, assortmentListMapperProvider, dataRepositoryProvider, errorMapperProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case straight from ready instances without touching any provider. The argument
   * order must match the use case constructor exactly.
   */
  public static DownloadAssortmentsUC newInstance(PosRemoteApi remoteApi,
      AssortmentTOListMapper assortmentListMapper, IDataRepository dataRepository,
      SyncErrorMapper errorMapper, CoroutineDispatcher ioDispatcher) {
    return new DownloadAssortmentsUC(remoteApi, assortmentListMapper, dataRepository, errorMapper, ioDispatcher);
  }
}
