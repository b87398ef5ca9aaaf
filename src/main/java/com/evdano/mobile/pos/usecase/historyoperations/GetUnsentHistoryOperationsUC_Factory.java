/*
 * Supplies GetUnsentHistoryOperationsUC objects for Dagger from an IDataRepository provider and a
 * CoroutineDispatcher provider. The constructor and create store the providers unresolved. get()
 * resolves both at call time and delegates to newInstance, the single place the use case's
 * constructor is invoked.
 */
package com.evdano.mobile.pos.usecase.historyoperations;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUnsentHistoryOperationsUC_Factory implements Factory<GetUnsentHistoryOperationsUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetUnsentHistoryOperationsUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetUnsentHistoryOperationsUC get() {
    // Resolves the repository and then the dispatcher on each call and returns a new use case
    // every time.
    return newInstance(dataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetUnsentHistoryOperationsUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetUnsentHistoryOperationsUC_Factory(dataRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path taking already-resolved values. The argument order must follow the
   * use case's constructor.
   */
  public static GetUnsentHistoryOperationsUC newInstance(IDataRepository dataRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetUnsentHistoryOperationsUC(dataRepository, ioDispatcher);
  }
}
