/*
 * A Dagger Factory that builds a ClearSyncedActionsUC from a data repository and a coroutine
 * dispatcher, each taken from its own Provider only when get() is called.
 */
package com.evdano.mobile.pos.usecase.sync.action;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClearSyncedActionsUC_Factory implements Factory<ClearSyncedActionsUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ClearSyncedActionsUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call asks both providers again and constructs a new use case, so whether the repository
   * or dispatcher is shared depends on how those providers are bound, not on this factory.
   */
  @Override
  public ClearSyncedActionsUC get() {
    return newInstance(dataRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ClearSyncedActionsUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClearSyncedActionsUC_Factory(dataRepositoryProvider, dispatcherProvider);
  }

  public static ClearSyncedActionsUC newInstance(IDataRepository dataRepository,
      CoroutineDispatcher dispatcher) {
    return new ClearSyncedActionsUC(dataRepository, dispatcher);
  }
}
