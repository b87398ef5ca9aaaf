/*
 * Supplies DownloadDiscountsUC objects to Dagger from six providers. It follows the assortment and
 * order factories but adds a cheque repository before the IO dispatcher. Each get call resolves
 * every provider once, left to right, and passes the values to newInstance, which calls the
 * six-argument use case constructor.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.DiscountMapper;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadDiscountsUC_Factory implements Factory<DownloadDiscountsUC> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<DiscountMapper> discountListMapperProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<SyncErrorMapper> errorMapperProvider;

  /**
   * This is the one dependency beyond the remote API, mapper, data repository, error mapper and
   * dispatcher set. It sits fifth, so the dispatcher stays last in every argument list.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadDiscountsUC_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<DiscountMapper> discountListMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.discountListMapperProvider = discountListMapperProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadDiscountsUC get() {
    // All six providers are queried on each call. A provider bound without scope therefore yields
    // new objects for every use case built.
    return newInstance(remoteApiProvider.get(), discountListMapperProvider.get(), dataRepositoryProvider.get(), errorMapperProvider.get(), chequeRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DownloadDiscountsUC_Factory create(
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<DiscountMapper> discountListMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadDiscountsUC_Factory(remoteApiProvider, discountListMapperProvider, dataRepositoryProvider, errorMapperProvider, chequeRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path with plain instances. The discount mapper goes in as
   * discountListMapper, and the cheque repository precedes the dispatcher, matching the
   * constructor.
   */
  public static DownloadDiscountsUC newInstance(PosRemoteApi remoteApi,
      DiscountMapper discountListMapper, IDataRepository dataRepository,
      SyncErrorMapper errorMapper, IChequeRepository chequeRepository,
      CoroutineDispatcher ioDispatcher) {
    return new DownloadDiscountsUC(remoteApi, discountListMapper, dataRepository, errorMapper, chequeRepository, ioDispatcher);
  }
}
