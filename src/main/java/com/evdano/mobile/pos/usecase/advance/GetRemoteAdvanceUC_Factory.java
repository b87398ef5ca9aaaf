/*
 * Builds GetRemoteAdvanceUC from the operations repository, the local data repository and an
 * I/O-named coroutine dispatcher. It takes the same three kinds of dependency as
 * GetAdvanceRefundUC_Factory, but with the two repositories in the opposite order. Each get()
 * resolves the providers in argument order, and newInstance constructs a new use case per call.
 */
package com.evdano.mobile.pos.usecase.advance;

import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetRemoteAdvanceUC_Factory implements Factory<GetRemoteAdvanceUC> {
  private final Provider<IOperationsRepository> operationsRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetRemoteAdvanceUC_Factory(Provider<IOperationsRepository> operationsRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.operationsRepositoryProvider = operationsRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetRemoteAdvanceUC get() {
    // The two repository parameters have distinct types, so swapping their order here would fail
    // to compile rather than misroute data.
    return newInstance(operationsRepositoryProvider.get(), dataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetRemoteAdvanceUC_Factory create(
      Provider<IOperationsRepository> operationsRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetRemoteAdvanceUC_Factory(operationsRepositoryProvider, dataRepositoryProvider, ioDispatcherProvider);
  }

  public static GetRemoteAdvanceUC newInstance(IOperationsRepository operationsRepository,
      IDataRepository dataRepository, CoroutineDispatcher ioDispatcher) {
    return new GetRemoteAdvanceUC(operationsRepository, dataRepository, ioDispatcher);
  }
}
