/*
 * Supplies ReadActionsUC instances by pulling an IDataRepository and a CoroutineDispatcher from
 * stored providers and passing them to the use case constructor.
 */
package com.evdano.mobile.pos.usecase.sync.action;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReadActionsUC_Factory implements Factory<ReadActionsUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReadActionsUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every call builds a new ReadActionsUC, even when both providers hand back the same objects.
   */
  @Override
  public ReadActionsUC get() {
    return newInstance(dataRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ReadActionsUC_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReadActionsUC_Factory(dataRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly without any providers; the repository comes first and the
   * dispatcher second, matching the use case constructor.
   */
  public static ReadActionsUC newInstance(IDataRepository dataRepository,
      CoroutineDispatcher dispatcher) {
    return new ReadActionsUC(dataRepository, dispatcher);
  }
}
