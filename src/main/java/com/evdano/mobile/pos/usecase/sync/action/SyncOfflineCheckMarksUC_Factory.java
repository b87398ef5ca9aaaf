/*
 * Produces SyncOfflineCheckMarksUC instances from a repository of offline tracking-code validation
 * failures, the remote API, a mapper for those failure records, a sync error mapper and a
 * coroutine dispatcher. The factory holds only providers; get() resolves them in field order and
 * delegates to newInstance, which can also be called directly when the dependencies are already at
 * hand.
 */
package com.evdano.mobile.pos.usecase.sync.action;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.OfflineTrackingCodeValidationFailToMapper;
import com.evdano.mobile.pos.repository.IOfflineTrackingCodeValidationFailRepository;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncOfflineCheckMarksUC_Factory implements Factory<SyncOfflineCheckMarksUC> {
  private final Provider<IOfflineTrackingCodeValidationFailRepository> repositoryProvider;

  private final Provider<PosRemoteApi> apiProvider;

  private final Provider<OfflineTrackingCodeValidationFailToMapper> mapperProvider;

  private final Provider<SyncErrorMapper> syncErrorMapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers without calling them, so constructing this factory performs no dependency
   * lookup and cannot fail because a dependency is unavailable.
   */
  public SyncOfflineCheckMarksUC_Factory(
      Provider<IOfflineTrackingCodeValidationFailRepository> repositoryProvider,
      Provider<PosRemoteApi> apiProvider,
      Provider<OfflineTrackingCodeValidationFailToMapper> mapperProvider,
      Provider<SyncErrorMapper> syncErrorMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.syncErrorMapperProvider = syncErrorMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * A new use case is built on each call, with five new provider lookups; for example, two calls
   * give two distinct SyncOfflineCheckMarksUC objects even if every provider returns the same
   * single instance.
   */
  @Override
  public SyncOfflineCheckMarksUC get() {
    return newInstance(repositoryProvider.get(), apiProvider.get(), mapperProvider.get(), syncErrorMapperProvider.get(), dispatcherProvider.get());
  }

  public static SyncOfflineCheckMarksUC_Factory create(
      Provider<IOfflineTrackingCodeValidationFailRepository> repositoryProvider,
      Provider<PosRemoteApi> apiProvider,
      Provider<OfflineTrackingCodeValidationFailToMapper> mapperProvider,
      Provider<SyncErrorMapper> syncErrorMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SyncOfflineCheckMarksUC_Factory(repositoryProvider, apiProvider, mapperProvider, syncErrorMapperProvider, dispatcherProvider);
  }

  public static SyncOfflineCheckMarksUC newInstance(
      IOfflineTrackingCodeValidationFailRepository repository, PosRemoteApi api,
      OfflineTrackingCodeValidationFailToMapper mapper, SyncErrorMapper syncErrorMapper,
      CoroutineDispatcher dispatcher) {
    return new SyncOfflineCheckMarksUC(repository, api, mapper, syncErrorMapper, dispatcher);
  }
}
