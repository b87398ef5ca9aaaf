/*
 * Builds DownloadCounterpartiesFastUC objects for Dagger from five providers: error mapper, remote
 * API, data repository, sync timestamp repository and the partial-list-to-diff mapper. The
 * constructor and create only store the providers, and nothing is resolved until get pulls one
 * value from each and hands them to newInstance. newInstance is the single place that calls the
 * use case constructor, so get and any caller holding ready-made dependencies build it the same
 * way. Every get call returns a new use case, while whether its dependencies are shared depends on
 * how each provider is scoped.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.repository.ISyncTimestampRepository;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadCounterpartiesFastUC_Factory implements Factory<DownloadCounterpartiesFastUC> {
  private final Provider<SyncErrorMapper> errorMapperProvider;

  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ISyncTimestampRepository> syncTimestampRepositoryProvider;

  private final Provider<CounterpartiesPartialListToDiffMapper> counterpartiesPartialListToDiffMapperProvider;

  public DownloadCounterpartiesFastUC_Factory(Provider<SyncErrorMapper> errorMapperProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISyncTimestampRepository> syncTimestampRepositoryProvider,
      Provider<CounterpartiesPartialListToDiffMapper> counterpartiesPartialListToDiffMapperProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.syncTimestampRepositoryProvider = syncTimestampRepositoryProvider;
    this.counterpartiesPartialListToDiffMapperProvider = counterpartiesPartialListToDiffMapperProvider;
  }

  @Override
  public DownloadCounterpartiesFastUC get() {
    // Each provider is queried once per call, in argument order, starting with the error mapper
    // and ending with the diff mapper.
    return newInstance(errorMapperProvider.get(), remoteApiProvider.get(), dataRepositoryProvider.get(), syncTimestampRepositoryProvider.get(), counterpartiesPartialListToDiffMapperProvider.get());
  }

  public static DownloadCounterpartiesFastUC_Factory create(
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISyncTimestampRepository> syncTimestampRepositoryProvider,
      Provider<CounterpartiesPartialListToDiffMapper> counterpartiesPartialListToDiffMapperProvider) {
    return new DownloadCounterpartiesFastUC_Factory(errorMapperProvider, remoteApiProvider, dataRepositoryProvider, syncTimestampRepositoryProvider, counterpartiesPartialListToDiffMapperProvider);
  }

  /**
   * Takes already resolved dependencies for callers that bypass the providers, forwarding them
   * unchanged in the order the use case constructor expects, with no null checks of its own.
   */
  public static DownloadCounterpartiesFastUC newInstance(SyncErrorMapper errorMapper,
      PosRemoteApi remoteApi, IDataRepository dataRepository,
      ISyncTimestampRepository syncTimestampRepository,
      CounterpartiesPartialListToDiffMapper counterpartiesPartialListToDiffMapper) {
    return new DownloadCounterpartiesFastUC(errorMapper, remoteApi, dataRepository, syncTimestampRepository, counterpartiesPartialListToDiffMapper);
  }
}
