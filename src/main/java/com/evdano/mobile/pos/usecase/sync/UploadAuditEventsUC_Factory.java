/*
 * Builds UploadAuditEventsUC instances for Dagger from five providers. Four of them are resolved
 * when get is called, while the PosRemoteApi provider is forwarded unresolved, so the use case
 * itself decides when to obtain the remote API.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.AuditEventMapper;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UploadAuditEventsUC_Factory implements Factory<UploadAuditEventsUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<PosRemoteApi> posRemoteApiProvider;

  private final Provider<AuditEventMapper> auditEventMapperProvider;

  private final Provider<SyncErrorMapper> syncErrorMapperProvider;

  /**
   * The dispatcher is resolved on each get and handed to the use case, so the use case gets
   * whichever CoroutineDispatcher the provider returns.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UploadAuditEventsUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<SyncErrorMapper> syncErrorMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.posRemoteApiProvider = posRemoteApiProvider;
    this.auditEventMapperProvider = auditEventMapperProvider;
    this.syncErrorMapperProvider = syncErrorMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UploadAuditEventsUC get() {
    // posRemoteApiProvider is passed as-is rather than through get(), so building the use case
    // creates no PosRemoteApi. One is obtained only when UploadAuditEventsUC calls get on that
    // provider.
    return newInstance(dataRepositoryProvider.get(), posRemoteApiProvider, auditEventMapperProvider.get(), syncErrorMapperProvider.get(), dispatcherProvider.get());
  }

  public static UploadAuditEventsUC_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<SyncErrorMapper> syncErrorMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UploadAuditEventsUC_Factory(dataRepositoryProvider, posRemoteApiProvider, auditEventMapperProvider, syncErrorMapperProvider, dispatcherProvider);
  }

  /**
   * Unlike the other arguments, the second parameter is a Provider. A caller using newInstance
   * directly must therefore pass a provider for the remote API, not the API object itself.
   */
  public static UploadAuditEventsUC newInstance(IDataRepository dataRepository,
      Provider<PosRemoteApi> posRemoteApiProvider, AuditEventMapper auditEventMapper,
      SyncErrorMapper syncErrorMapper, CoroutineDispatcher dispatcher) {
    return new UploadAuditEventsUC(dataRepository, posRemoteApiProvider, auditEventMapper, syncErrorMapper, dispatcher);
  }
}
