/*
 * Adapts ExpenseListViewModel_Factory to the ExpenseListViewModel.Factory interface. create
 * forwards the SavedStateHandle to the delegate's get. The static methods wrap a single adapter in
 * a Dagger InstanceFactory so the adapter can be injected as a provider.
 */
package com.evdano.mobile.expencereceipt.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExpenseListViewModel_Factory_Impl implements ExpenseListViewModel.Factory {
  private final ExpenseListViewModel_Factory delegateFactory;

  ExpenseListViewModel_Factory_Impl(ExpenseListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpenseListViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ExpenseListViewModel.Factory> create(
      ExpenseListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExpenseListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Matches create but is typed as Dagger's Provider instead of javax.inject.Provider. Both return
   * a provider of one fixed adapter.
   */
  public static dagger.internal.Provider<ExpenseListViewModel.Factory> createFactoryProvider(
      ExpenseListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExpenseListViewModel_Factory_Impl(delegateFactory));
  }
}
