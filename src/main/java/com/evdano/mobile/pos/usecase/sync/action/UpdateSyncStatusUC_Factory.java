/*
 * Creates an UpdateSyncStatusUC from a data repository, two Gson instances and a coroutine
 * dispatcher, each resolved from its own provider when get() runs.
 */
package com.evdano.mobile.pos.usecase.sync.action;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateSyncStatusUC_Factory implements Factory<UpdateSyncStatusUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Has the same Provider<Gson> type as gsonProvider, so the compiler cannot tell them apart;
   * swapping the two arguments in the constructor, create or newInstance would still compile and
   * give the use case the wrong Gson.
   */
  private final Provider<Gson> gsonDbProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateSyncStatusUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<Gson> gsonDbProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.gsonDbProvider = gsonDbProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateSyncStatusUC get() {
    // gsonProvider feeds the second argument and gsonDbProvider the third; this order must stay
    // aligned with the UpdateSyncStatusUC constructor.
    return newInstance(dataRepositoryProvider.get(), gsonProvider.get(), gsonDbProvider.get(), dispatcherProvider.get());
  }

  public static UpdateSyncStatusUC_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<Gson> gsonDbProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateSyncStatusUC_Factory(dataRepositoryProvider, gsonProvider, gsonDbProvider, dispatcherProvider);
  }

  public static UpdateSyncStatusUC newInstance(IDataRepository dataRepository, Gson gson,
      Gson gsonDb, CoroutineDispatcher dispatcher) {
    return new UpdateSyncStatusUC(dataRepository, gson, gsonDb, dispatcher);
  }
}
