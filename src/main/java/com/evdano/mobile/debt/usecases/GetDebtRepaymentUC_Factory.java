/*
 * Builds GetDebtRepaymentUC objects for Dagger. The instance keeps three providers, and each get()
 * asks every provider for a value and passes the values to newInstance in constructor order.
 * create is the static entry point that wires the providers into the graph. newInstance lets a
 * caller build the use case directly from dependencies it has already resolved.
 */
package com.evdano.mobile.debt.usecases;

import com.evdano.mobile.debt.IOperationsRepositoryForDebt;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDebtRepaymentUC_Factory implements Factory<GetDebtRepaymentUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IOperationsRepositoryForDebt> operationsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetDebtRepaymentUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IOperationsRepositoryForDebt> operationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.operationsRepositoryProvider = operationsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetDebtRepaymentUC get() {
    // Providers are resolved on every call. Whether two use cases share a repository or a
    // dispatcher therefore depends on how each provider is scoped, not on this factory.
    return newInstance(dataRepositoryProvider.get(), operationsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetDebtRepaymentUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IOperationsRepositoryForDebt> operationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetDebtRepaymentUC_Factory(dataRepositoryProvider, operationsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetDebtRepaymentUC newInstance(IDataRepository dataRepository,
      IOperationsRepositoryForDebt operationsRepository, CoroutineDispatcher ioDispatcher) {
    return new GetDebtRepaymentUC(dataRepository, operationsRepository, ioDispatcher);
  }
}
