/*
 * Adapts DebtRepaymentViewModel_Factory to the DebtRepaymentViewModel.Factory interface, so a view
 * model can be requested with only a SavedStateHandle. Both static methods wrap a single new
 * adapter in InstanceFactory, so the provider they return always gives back that same adapter.
 */
package com.evdano.mobile.debt.debtrepayment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * This class provides a default implementation of {@link DebtRepaymentViewModel.Factory},
 * which can be requested from Dagger.
 */
public final class DebtRepaymentViewModel_Factory_Impl implements DebtRepaymentViewModel.Factory {
  private final DebtRepaymentViewModel_Factory delegateFactory;

  DebtRepaymentViewModel_Factory_Impl(DebtRepaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DebtRepaymentViewModel create(SavedStateHandle savedStateHandle) {
    // All construction work is done by the delegate; this method only passes the handle along.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<DebtRepaymentViewModel.Factory> create(
      DebtRepaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DebtRepaymentViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of provider as create, typed as Dagger's own Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<DebtRepaymentViewModel.Factory> createFactoryProvider(
      DebtRepaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DebtRepaymentViewModel_Factory_Impl(delegateFactory));
  }
}
