/*
 * Supplies DebtProcessingActor objects from one IDebtRepaymentProcessingUC provider: get() asks
 * the provider for the use case and passes it to newInstance, which constructs a new actor each
 * time. As a Factory of DebtProcessingActor it can serve as the actor provider that
 * DebtProcessingViewModel_Factory expects.
 */
package com.evdano.mobile.debt.processing.mvi;

import com.evdano.mobile.debt.usecases.IDebtRepaymentProcessingUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebtProcessingActor_Factory implements Factory<DebtProcessingActor> {
  private final Provider<IDebtRepaymentProcessingUC> debtProcessingUCProvider;

  public DebtProcessingActor_Factory(Provider<IDebtRepaymentProcessingUC> debtProcessingUCProvider) {
    this.debtProcessingUCProvider = debtProcessingUCProvider;
  }

  @Override
  public DebtProcessingActor get() {
    return newInstance(debtProcessingUCProvider.get());
  }

  public static DebtProcessingActor_Factory create(
      Provider<IDebtRepaymentProcessingUC> debtProcessingUCProvider) {
    return new DebtProcessingActor_Factory(debtProcessingUCProvider);
  }

  public static DebtProcessingActor newInstance(IDebtRepaymentProcessingUC debtProcessingUC) {
    return new DebtProcessingActor(debtProcessingUC);
  }
}
