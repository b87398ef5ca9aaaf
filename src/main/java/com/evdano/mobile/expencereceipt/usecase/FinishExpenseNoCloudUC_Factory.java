/*
 * Builds FinishExpenseNoCloudUC objects for Dagger from three providers: a data repository, a
 * cashier repository and a coroutine dispatcher. The providers are stored once at construction.
 * Each get() call pulls one value from every provider and passes them to newInstance, which calls
 * the use-case constructor.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FinishExpenseNoCloudUC_Factory implements Factory<FinishExpenseNoCloudUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FinishExpenseNoCloudUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FinishExpenseNoCloudUC get() {
    // Each call builds a new use case, because the factory keeps no cached instance. Any sharing
    // of the dependencies comes from the providers themselves.
    return newInstance(dataRepositoryProvider.get(), cashierRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FinishExpenseNoCloudUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FinishExpenseNoCloudUC_Factory(dataRepositoryProvider, cashierRepositoryProvider, dispatcherProvider);
  }

  public static FinishExpenseNoCloudUC newInstance(IDataRepository dataRepository,
      ICashierRepository cashierRepository, CoroutineDispatcher dispatcher) {
    // The argument order must match the constructor's parameter order.
    return new FinishExpenseNoCloudUC(dataRepository, cashierRepository, dispatcher);
  }
}
