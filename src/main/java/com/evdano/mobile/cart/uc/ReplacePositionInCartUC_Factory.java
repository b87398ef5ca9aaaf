/*
 * Supplies ReplacePositionInCartUC with three collaborators: the cheque repository, a use case
 * that decides whether a position can be added, and a reserves-saving use case. The constructor
 * and create() only store providers. Nothing is resolved until get() runs, which asks each
 * provider in turn and hands the results to newInstance.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.datacart.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReplacePositionInCartUC_Factory implements Factory<ReplacePositionInCartUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ICheckIfPossibleToAddPositionUC> checkIfPossibleToAddPositionUCProvider;

  private final Provider<ISaveReservesUC> saveReservesUCProvider;

  public ReplacePositionInCartUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICheckIfPossibleToAddPositionUC> checkIfPossibleToAddPositionUCProvider,
      Provider<ISaveReservesUC> saveReservesUCProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.checkIfPossibleToAddPositionUCProvider = checkIfPossibleToAddPositionUCProvider;
    this.saveReservesUCProvider = saveReservesUCProvider;
  }

  @Override
  public ReplacePositionInCartUC get() {
    // All three providers are queried on every call and the factory caches no use case, so any
    // sharing comes from the scopes of the bound dependencies.
    return newInstance(chequeRepositoryProvider.get(), checkIfPossibleToAddPositionUCProvider.get(), saveReservesUCProvider.get());
  }

  public static ReplacePositionInCartUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICheckIfPossibleToAddPositionUC> checkIfPossibleToAddPositionUCProvider,
      Provider<ISaveReservesUC> saveReservesUCProvider) {
    return new ReplacePositionInCartUC_Factory(chequeRepositoryProvider, checkIfPossibleToAddPositionUCProvider, saveReservesUCProvider);
  }

  /**
   * Arguments go to the constructor in the same order the providers were resolved.
   */
  public static ReplacePositionInCartUC newInstance(IChequeRepository chequeRepository,
      ICheckIfPossibleToAddPositionUC checkIfPossibleToAddPositionUC,
      ISaveReservesUC saveReservesUC) {
    return new ReplacePositionInCartUC(chequeRepository, checkIfPossibleToAddPositionUC, saveReservesUC);
  }
}
