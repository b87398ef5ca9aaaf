/*
 * Builds ExpenseListActor objects from an expense repository and a fiscal-availability use case,
 * each read from its own provider. create wires the providers into a factory, and get resolves
 * both and delegates to newInstance. newInstance calls the actor's constructor and can be used
 * directly when the dependencies are already at hand.
 */
package com.evdano.mobile.expencereceipt.list.mvi;

import com.evdano.mobile.expencereceipt.repo.IExpenseRepo;
import com.evdano.mobile.expencereceipt.usecase.IIsFiscalAvailableUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpenseListActor_Factory implements Factory<ExpenseListActor> {
  private final Provider<IExpenseRepo> expenseRepoProvider;

  private final Provider<IIsFiscalAvailableUC> isFiscalAvailableUCProvider;

  public ExpenseListActor_Factory(Provider<IExpenseRepo> expenseRepoProvider,
      Provider<IIsFiscalAvailableUC> isFiscalAvailableUCProvider) {
    this.expenseRepoProvider = expenseRepoProvider;
    this.isFiscalAvailableUCProvider = isFiscalAvailableUCProvider;
  }

  @Override
  public ExpenseListActor get() {
    // The repository is resolved before the use case, following the constructor's parameter order.
    // Each call returns a new actor.
    return newInstance(expenseRepoProvider.get(), isFiscalAvailableUCProvider.get());
  }

  public static ExpenseListActor_Factory create(Provider<IExpenseRepo> expenseRepoProvider,
      Provider<IIsFiscalAvailableUC> isFiscalAvailableUCProvider) {
    return new ExpenseListActor_Factory(expenseRepoProvider, isFiscalAvailableUCProvider);
  }

  public static ExpenseListActor newInstance(IExpenseRepo expenseRepo,
      IIsFiscalAvailableUC isFiscalAvailableUC) {
    return new ExpenseListActor(expenseRepo, isFiscalAvailableUC);
  }
}
