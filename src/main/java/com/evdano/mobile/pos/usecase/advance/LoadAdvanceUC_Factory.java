/*
 * Supplies LoadAdvanceUC to Dagger from four dependencies: a data repository, the remote POS API,
 * a RetailOperationUniversalOperationMapper and an IO coroutine dispatcher. The constructor and
 * the static create method only store the providers. get() resolves all four and hands them to
 * newInstance, which calls the LoadAdvanceUC constructor and does nothing else, so each get()
 * produces a distinct LoadAdvanceUC.
 */
package com.evdano.mobile.pos.usecase.advance;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.RetailOperationUniversalOperationMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoadAdvanceUC_Factory implements Factory<LoadAdvanceUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<RetailOperationUniversalOperationMapper> retailOperationUniversalOperationMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadAdvanceUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<RetailOperationUniversalOperationMapper> retailOperationUniversalOperationMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.retailOperationUniversalOperationMapperProvider = retailOperationUniversalOperationMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoadAdvanceUC get() {
    // Providers are read left to right in the same order as the LoadAdvanceUC constructor
    // parameters. All four types differ, so passing them in another order would fail to compile
    // rather than route the mapper where the API is expected.
    return newInstance(dataRepositoryProvider.get(), remoteApiProvider.get(), retailOperationUniversalOperationMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static LoadAdvanceUC_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<RetailOperationUniversalOperationMapper> retailOperationUniversalOperationMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadAdvanceUC_Factory(dataRepositoryProvider, remoteApiProvider, retailOperationUniversalOperationMapperProvider, ioDispatcherProvider);
  }

  /**
   * Being static, this lets a caller build a LoadAdvanceUC from plain values without wrapping each
   * one in a provider.
   */
  public static LoadAdvanceUC newInstance(IDataRepository dataRepository, PosRemoteApi remoteApi,
      RetailOperationUniversalOperationMapper retailOperationUniversalOperationMapper,
      CoroutineDispatcher ioDispatcher) {
    return new LoadAdvanceUC(dataRepository, remoteApi, retailOperationUniversalOperationMapper, ioDispatcher);
  }
}
