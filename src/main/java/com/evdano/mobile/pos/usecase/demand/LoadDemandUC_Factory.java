/*
 * Supplies LoadDemandUC with the data repository, the remote POS API, a
 * RetailOperationUniversalOperationMapper and an IO dispatcher. The providers stay unresolved
 * until get(), which reads each one and forwards the results by position to the LoadDemandUC
 * constructor. Every call therefore yields a separate use case.
 */
package com.evdano.mobile.pos.usecase.demand;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.RetailOperationUniversalOperationMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoadDemandUC_Factory implements Factory<LoadDemandUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<PosRemoteApi> remoteApiProvider;

  /**
   * Holds the provider for the RetailOperationUniversalOperationMapper. Its value is the third
   * argument to LoadDemandUC, placed between the remote API and the dispatcher.
   */
  private final Provider<RetailOperationUniversalOperationMapper> retailOperationHistoryMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadDemandUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<RetailOperationUniversalOperationMapper> retailOperationHistoryMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.retailOperationHistoryMapperProvider = retailOperationHistoryMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoadDemandUC get() {
    return newInstance(dataRepositoryProvider.get(), remoteApiProvider.get(), retailOperationHistoryMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static LoadDemandUC_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<RetailOperationUniversalOperationMapper> retailOperationHistoryMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadDemandUC_Factory(dataRepositoryProvider, remoteApiProvider, retailOperationHistoryMapperProvider, ioDispatcherProvider);
  }

  public static LoadDemandUC newInstance(IDataRepository dataRepository, PosRemoteApi remoteApi,
      RetailOperationUniversalOperationMapper retailOperationHistoryMapper,
      CoroutineDispatcher ioDispatcher) {
    // No validation happens here, so a null argument reaches the LoadDemandUC constructor
    // unchanged and any check is left to that class.
    return new LoadDemandUC(dataRepository, remoteApi, retailOperationHistoryMapper, ioDispatcher);
  }
}
