/*
 * Lets code that depends on ExpenseReceiptProcessingViewModel.Factory build view models.
 * create(SavedStateHandle) passes the handle to the wrapped
 * ExpenseReceiptProcessingViewModel_Factory. The static helpers put one adapter into an
 * InstanceFactory so it can be handed out as a provider.
 */
package com.evdano.mobile.expencereceipt.processing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExpenseReceiptProcessingViewModel_Factory_Impl implements ExpenseReceiptProcessingViewModel.Factory {
  private final ExpenseReceiptProcessingViewModel_Factory delegateFactory;

  ExpenseReceiptProcessingViewModel_Factory_Impl(
      ExpenseReceiptProcessingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpenseReceiptProcessingViewModel create(SavedStateHandle savedStateHandle) {
    // No state is kept here, and the delegate builds the view model.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ExpenseReceiptProcessingViewModel.Factory> create(
      ExpenseReceiptProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExpenseReceiptProcessingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as create, but typed as Dagger's Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<ExpenseReceiptProcessingViewModel.Factory> createFactoryProvider(
      ExpenseReceiptProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExpenseReceiptProcessingViewModel_Factory_Impl(delegateFactory));
  }
}
