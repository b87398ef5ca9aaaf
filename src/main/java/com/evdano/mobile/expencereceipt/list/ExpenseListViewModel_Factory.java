/*
 * Creates ExpenseListViewModel objects. The view state mapper and actor come from Dagger
 * providers, and the SavedStateHandle is passed in by the caller on each call. Dagger's
 * Factory.get takes no arguments, so this class does not implement it.
 * ExpenseListViewModel_Factory_Impl wraps it instead.
 */
package com.evdano.mobile.expencereceipt.list;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.expencereceipt.list.mvi.ExpenseListActor;

import dagger.internal.Provider;

public final class ExpenseListViewModel_Factory {
  private final Provider<ExpenseListViewStateMapper> viewStateMapperProvider;

  private final Provider<ExpenseListActor> actorProvider;

  public ExpenseListViewModel_Factory(Provider<ExpenseListViewStateMapper> viewStateMapperProvider,
      Provider<ExpenseListActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Both providers are read again on every call, and the handle goes unchanged to the view model
   * constructor.
   */
  public ExpenseListViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static ExpenseListViewModel_Factory create(
      Provider<ExpenseListViewStateMapper> viewStateMapperProvider,
      Provider<ExpenseListActor> actorProvider) {
    return new ExpenseListViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static ExpenseListViewModel newInstance(ExpenseListViewStateMapper viewStateMapper,
      ExpenseListActor actor, SavedStateHandle savedStateHandle) {
    return new ExpenseListViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
