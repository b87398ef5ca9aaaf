/*
 * Creates GetCashOperationUC objects from a local data repository, an operations repository and an
 * I/O dispatcher. The constructor and create only keep the three providers. get resolves them in a
 * fixed order and forwards the values to newInstance, which is the one place in this class where
 * the use case constructor is called.
 */
package com.evdano.mobile.pos.usecase.cashoperation;

import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCashOperationUC_Factory implements Factory<GetCashOperationUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IOperationsRepository> operationsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetCashOperationUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IOperationsRepository> operationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.operationsRepositoryProvider = operationsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetCashOperationUC get() {
    // The providers are queried left to right on every call, so a provider that builds its value
    // eagerly does so at each get. The resulting use case is never cached here.
    return newInstance(dataRepositoryProvider.get(), operationsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetCashOperationUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IOperationsRepository> operationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetCashOperationUC_Factory(dataRepositoryProvider, operationsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetCashOperationUC newInstance(IDataRepository dataRepository,
      IOperationsRepository operationsRepository, CoroutineDispatcher ioDispatcher) {
    return new GetCashOperationUC(dataRepository, operationsRepository, ioDispatcher);
  }
}
