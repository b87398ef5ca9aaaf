/*
 * Supplies DebtDetailsActor objects from two providers, one that reads debt repayment data and one
 * that deletes a stored action. Each get() call takes one value from each provider and passes both
 * to newInstance, which calls the actor's constructor. create only wraps the providers and does
 * not resolve them.
 */
package com.evdano.mobile.debt.debtdetails.mvi;

import com.evdano.mobile.api.IDeleteStoredActionUC;
import com.evdano.mobile.debt.usecases.IGetDebtRepaymentUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebtDetailsActor_Factory implements Factory<DebtDetailsActor> {
  private final Provider<IGetDebtRepaymentUC> getDebtRepaymentProvider;

  private final Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider;

  public DebtDetailsActor_Factory(Provider<IGetDebtRepaymentUC> getDebtRepaymentProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider) {
    this.getDebtRepaymentProvider = getDebtRepaymentProvider;
    this.deleteStoredActionUCProvider = deleteStoredActionUCProvider;
  }

  @Override
  public DebtDetailsActor get() {
    // Both use cases are asked for again on every get(), so sharing them between actors depends on
    // the scoping of the supplied providers.
    return newInstance(getDebtRepaymentProvider.get(), deleteStoredActionUCProvider.get());
  }

  public static DebtDetailsActor_Factory create(
      Provider<IGetDebtRepaymentUC> getDebtRepaymentProvider,
      Provider<IDeleteStoredActionUC> deleteStoredActionUCProvider) {
    return new DebtDetailsActor_Factory(getDebtRepaymentProvider, deleteStoredActionUCProvider);
  }

  /**
   * Builds the actor from dependencies that are already resolved, with no providers involved.
   */
  public static DebtDetailsActor newInstance(IGetDebtRepaymentUC getDebtRepayment,
      IDeleteStoredActionUC deleteStoredActionUC) {
    return new DebtDetailsActor(getDebtRepayment, deleteStoredActionUC);
  }
}
