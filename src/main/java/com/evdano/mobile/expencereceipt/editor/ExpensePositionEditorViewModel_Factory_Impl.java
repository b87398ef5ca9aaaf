/*
 * Implements ExpensePositionEditorViewModel.Factory by forwarding create(handle) to the delegate
 * factory, which supplies the other dependencies. Both static methods wrap a new Impl in an
 * InstanceFactory, whose get() returns that same Impl every time. The two methods differ only in
 * their Provider return type: javax.inject in one case and dagger.internal in the other.
 */
package com.evdano.mobile.expencereceipt.editor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExpensePositionEditorViewModel_Factory_Impl implements ExpensePositionEditorViewModel.Factory {
  private final ExpensePositionEditorViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so instances are obtained through the static methods
   * below.
   */
  ExpensePositionEditorViewModel_Factory_Impl(
      ExpensePositionEditorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpensePositionEditorViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ExpensePositionEditorViewModel.Factory> create(
      ExpensePositionEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExpensePositionEditorViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExpensePositionEditorViewModel.Factory> createFactoryProvider(
      ExpensePositionEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExpensePositionEditorViewModel_Factory_Impl(delegateFactory));
  }
}
