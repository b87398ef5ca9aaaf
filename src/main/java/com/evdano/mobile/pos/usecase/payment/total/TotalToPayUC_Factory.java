/*
 * Builds TotalToPayUC from a cheque repository and an operation interactor, each taken from its
 * Dagger provider. The providers are stored untouched at construction and read only in get(), the
 * cheque repository first. If the first provider throws, the second is never queried.
 */
package com.evdano.mobile.pos.usecase.payment.total;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TotalToPayUC_Factory implements Factory<TotalToPayUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  public TotalToPayUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IOperationInteractor> operationInteractorProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.operationInteractorProvider = operationInteractorProvider;
  }

  @Override
  public TotalToPayUC get() {
    return newInstance(chequeRepositoryProvider.get(), operationInteractorProvider.get());
  }

  public static TotalToPayUC_Factory create(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IOperationInteractor> operationInteractorProvider) {
    return new TotalToPayUC_Factory(chequeRepositoryProvider, operationInteractorProvider);
  }

  /**
   * Takes the two dependencies in the same order as the TotalToPayUC constructor, so reordering
   * either side means changing both together.
   */
  public static TotalToPayUC newInstance(IChequeRepository chequeRepository,
      IOperationInteractor operationInteractor) {
    return new TotalToPayUC(chequeRepository, operationInteractor);
  }
}
