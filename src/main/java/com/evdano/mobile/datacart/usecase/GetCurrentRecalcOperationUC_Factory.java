/*
 * Supplies GetCurrentRecalcOperationUC objects to Dagger from two providers, one for the cheque
 * repository and one for the log writer. Each get() call pulls one value from each provider and
 * hands both to newInstance, which calls the constructor.
 */
package com.evdano.mobile.datacart.usecase;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentRecalcOperationUC_Factory implements Factory<GetCurrentRecalcOperationUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public GetCurrentRecalcOperationUC_Factory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public GetCurrentRecalcOperationUC get() {
    // Both dependencies are requested again on every get(), so whether they are shared depends on
    // how the supplied providers are scoped.
    return newInstance(chequeRepositoryProvider.get(), writeLogUCProvider.get());
  }

  public static GetCurrentRecalcOperationUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new GetCurrentRecalcOperationUC_Factory(chequeRepositoryProvider, writeLogUCProvider);
  }

  /**
   * Callable without providers when both dependencies are already at hand.
   */
  public static GetCurrentRecalcOperationUC newInstance(IChequeRepository chequeRepository,
      IWriteLogUC writeLogUC) {
    return new GetCurrentRecalcOperationUC(chequeRepository, writeLogUC);
  }
}
