/*
 * Creates FillDiscountsUC from the cheque repository, the local data repository and a kotlinx
 * CoroutineDispatcher. Providers are resolved only inside get(), once per call, so each new
 * FillDiscountsUC receives whatever dispatcher and repositories those providers return at that
 * time.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FillDiscountsUC_Factory implements Factory<FillDiscountsUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * Requested by the plain CoroutineDispatcher type with no qualifier, so the single binding for
   * that type decides which dispatcher reaches FillDiscountsUC; supplying a different dispatcher,
   * for example in a test, only needs a different provider here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FillDiscountsUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FillDiscountsUC get() {
    return newInstance(chequeRepositoryProvider.get(), dataRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FillDiscountsUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FillDiscountsUC_Factory(chequeRepositoryProvider, dataRepositoryProvider, dispatcherProvider);
  }

  public static FillDiscountsUC newInstance(IChequeRepository chequeRepository,
      IDataRepository dataRepository, CoroutineDispatcher dispatcher) {
    return new FillDiscountsUC(chequeRepository, dataRepository, dispatcher);
  }
}
