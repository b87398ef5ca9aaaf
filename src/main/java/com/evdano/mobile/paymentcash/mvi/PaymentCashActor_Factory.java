/*
 * Supplies PaymentCashActor instances for Dagger from two providers: the cheque repository and the
 * cash-processing initialisation use case. create and the constructor only store the providers.
 * get() resolves the repository first and the use case second, then passes both to newInstance.
 */
package com.evdano.mobile.paymentcash.mvi;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.sharedprocessing.usecase.IInitCashProcessingUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentCashActor_Factory implements Factory<PaymentCashActor> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IInitCashProcessingUC> initCashProcessingUCProvider;

  public PaymentCashActor_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IInitCashProcessingUC> initCashProcessingUCProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.initCashProcessingUCProvider = initCashProcessingUCProvider;
  }

  @Override
  public PaymentCashActor get() {
    // Each call builds a new actor and queries both providers again.
    return newInstance(chequeRepositoryProvider.get(), initCashProcessingUCProvider.get());
  }

  public static PaymentCashActor_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IInitCashProcessingUC> initCashProcessingUCProvider) {
    return new PaymentCashActor_Factory(chequeRepositoryProvider, initCashProcessingUCProvider);
  }

  public static PaymentCashActor newInstance(IChequeRepository chequeRepository,
      IInitCashProcessingUC initCashProcessingUC) {
    return new PaymentCashActor(chequeRepository, initCashProcessingUC);
  }
}
