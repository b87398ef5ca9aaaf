/*
 * Creates FinishExpenseCloudUC objects for Dagger from providers of the local data repository, the
 * cashier repository, PosRemoteApi, an ExpenseMsCashOperationTOMapper and a coroutine dispatcher.
 * get() resolves all five and passes them to newInstance(), which calls the use case constructor
 * in the same order. The mapper is requested by its concrete class, so the graph must be able to
 * build ExpenseMsCashOperationTOMapper, which that class's own factory does.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FinishExpenseCloudUC_Factory implements Factory<FinishExpenseCloudUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  /**
   * PosRemoteApi is requested as a concrete type, so the binding that supplies it decides which
   * instance is used.
   */
  private final Provider<PosRemoteApi> posRemoteApiProvider;

  private final Provider<ExpenseMsCashOperationTOMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FinishExpenseCloudUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<ExpenseMsCashOperationTOMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.posRemoteApiProvider = posRemoteApiProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FinishExpenseCloudUC get() {
    // Every get() resolves all five providers again, and the factory keeps no use case instance.
    return newInstance(dataRepositoryProvider.get(), cashierRepositoryProvider.get(), posRemoteApiProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static FinishExpenseCloudUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<ExpenseMsCashOperationTOMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FinishExpenseCloudUC_Factory(dataRepositoryProvider, cashierRepositoryProvider, posRemoteApiProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * The parameter order matches get() and the constructor.
   */
  public static FinishExpenseCloudUC newInstance(IDataRepository dataRepository,
      ICashierRepository cashierRepository, PosRemoteApi posRemoteApi,
      ExpenseMsCashOperationTOMapper mapper, CoroutineDispatcher dispatcher) {
    return new FinishExpenseCloudUC(dataRepository, cashierRepository, posRemoteApi, mapper, dispatcher);
  }
}
