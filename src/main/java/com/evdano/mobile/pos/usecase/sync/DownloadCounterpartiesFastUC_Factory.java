/*
 * Assembles DownloadCounterpartiesFastUC from six dependencies: an error mapper, the remote API,
 * the data repository, a meta mapper, a partial-counterparty mapper and the sync-timestamp
 * repository. create or the constructor only stores the providers. get resolves all six and passes
 * them to newInstance, which calls the use case constructor. Nothing is cached, so every get call
 * builds a new use case from whatever the providers return at that moment. newInstance can also be
 * called directly with ready values.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.CounterpartyPartialTOMapper;
import com.evdano.mobile.pos.interactor.mappers.MetaMapper;
import com.evdano.mobile.pos.repository.ISyncTimestampRepository;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadCounterpartiesFastUC_Factory implements Factory<DownloadCounterpartiesFastUC> {
  /**
   * The six providers are kept in the same order as the use case constructor parameters, which get
   * and newInstance both depend on.
   */
  private final Provider<SyncErrorMapper> errorMapperProvider;

  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<CounterpartyPartialTOMapper> partialCounterpartyMapperProvider;

  private final Provider<ISyncTimestampRepository> syncTimestampRepositoryProvider;

  public DownloadCounterpartiesFastUC_Factory(Provider<SyncErrorMapper> errorMapperProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<CounterpartyPartialTOMapper> partialCounterpartyMapperProvider,
      Provider<ISyncTimestampRepository> syncTimestampRepositoryProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.partialCounterpartyMapperProvider = partialCounterpartyMapperProvider;
    this.syncTimestampRepositoryProvider = syncTimestampRepositoryProvider;
  }

  @Override
  public DownloadCounterpartiesFastUC get() {
    // Resolves the providers left to right, starting with the error mapper. If any provider
    // throws, the later ones are not called and no use case is created. A provider that returns
    // null is passed through without a check.
    return newInstance(errorMapperProvider.get(), remoteApiProvider.get(), dataRepositoryProvider.get(), metaMapperProvider.get(), partialCounterpartyMapperProvider.get(), syncTimestampRepositoryProvider.get());
  }

  public static DownloadCounterpartiesFastUC_Factory create(
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<CounterpartyPartialTOMapper> partialCounterpartyMapperProvider,
      Provider<ISyncTimestampRepository> syncTimestampRepositoryProvider) {
    // Same as the constructor, with the arguments in the same order.
    return new DownloadCounterpartiesFastUC_Factory(errorMapperProvider, remoteApiProvider, dataRepositoryProvider, metaMapperProvider, partialCounterpartyMapperProvider, syncTimestampRepositoryProvider);
  }

  public static DownloadCounterpartiesFastUC newInstance(SyncErrorMapper errorMapper,
      PosRemoteApi remoteApi, IDataRepository dataRepository, MetaMapper metaMapper,
      CounterpartyPartialTOMapper partialCounterpartyMapper, ISyncTimestampRepository syncTimestampRepository) {
    // Forwards the six arguments unchanged and in order to the use case constructor.
    return new DownloadCounterpartiesFastUC(errorMapper, remoteApi, dataRepository, metaMapper, partialCounterpartyMapper, syncTimestampRepository);
  }
}
