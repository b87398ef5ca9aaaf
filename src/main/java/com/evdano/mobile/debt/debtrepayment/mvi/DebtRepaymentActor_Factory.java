/*
 * Builds DebtRepaymentActor objects from three providers: a data repository, a cheque repository
 * for debt and an amount text input filter. The constructor or create stores the providers. Each
 * get() asks every provider for a value and hands the values to newInstance, which calls the
 * actor's constructor. The factory keeps no actor of its own, so any sharing of instances comes
 * from the providers.
 */
package com.evdano.mobile.debt.debtrepayment.mvi;

import com.evdano.mobile.datacart.IChequeRepositoryForDebt;
import com.evdano.mobile.pos.common.inputfilters.AmountTextInputFilterUC;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebtRepaymentActor_Factory implements Factory<DebtRepaymentActor> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IChequeRepositoryForDebt> chequeRepositoryProvider;

  private final Provider<AmountTextInputFilterUC> textFilterUCProvider;

  public DebtRepaymentActor_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepositoryForDebt> chequeRepositoryProvider,
      Provider<AmountTextInputFilterUC> textFilterUCProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.textFilterUCProvider = textFilterUCProvider;
  }

  @Override
  public DebtRepaymentActor get() {
    // Java evaluates the three provider calls left to right. If one of them throws, the later
    // providers are not asked and no actor is built.
    return newInstance(dataRepositoryProvider.get(), chequeRepositoryProvider.get(), textFilterUCProvider.get());
  }

  public static DebtRepaymentActor_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepositoryForDebt> chequeRepositoryProvider,
      Provider<AmountTextInputFilterUC> textFilterUCProvider) {
    return new DebtRepaymentActor_Factory(dataRepositoryProvider, chequeRepositoryProvider, textFilterUCProvider);
  }

  public static DebtRepaymentActor newInstance(IDataRepository dataRepository,
      IChequeRepositoryForDebt chequeRepository, AmountTextInputFilterUC textFilterUC) {
    return new DebtRepaymentActor(dataRepository, chequeRepository, textFilterUC);
  }
}
