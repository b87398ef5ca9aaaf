/*
 * Supplies GetLastShiftHistoryOperationsUC objects through Dagger's Factory from an
 * IDataRepository provider and a CoroutineDispatcher provider. Construction only keeps the two
 * providers, so they can be bound before their values exist. get() resolves them and passes them
 * through newInstance.
 */
package com.evdano.mobile.pos.usecase.historyoperations;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLastShiftHistoryOperationsUC_Factory implements Factory<GetLastShiftHistoryOperationsUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetLastShiftHistoryOperationsUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetLastShiftHistoryOperationsUC get() {
    // Reads the repository first and then the dispatcher, matching the use case's constructor
    // order, and builds a new use case on every call.
    return newInstance(dataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetLastShiftHistoryOperationsUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetLastShiftHistoryOperationsUC_Factory(dataRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds directly from ready values without touching any provider, for callers that already hold
   * both dependencies.
   */
  public static GetLastShiftHistoryOperationsUC newInstance(IDataRepository dataRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetLastShiftHistoryOperationsUC(dataRepository, ioDispatcher);
  }
}
