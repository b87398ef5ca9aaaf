/*
 * Builds DebtRepaymentViewModel objects from a view-state mapper provider, an actor provider, and
 * a SavedStateHandle given by the caller. Because get() needs that runtime handle, this class does
 * not implement Factory and is reached through DebtRepaymentViewModel_Factory_Impl.
 */
package com.evdano.mobile.debt.debtrepayment;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.debt.debtrepayment.mvi.DebtRepaymentActor;

import dagger.internal.Provider;

public final class DebtRepaymentViewModel_Factory {
  private final Provider<DebtRepaymentViewStateMapper> viewStateMapperProvider;

  private final Provider<DebtRepaymentActor> actorProvider;

  public DebtRepaymentViewModel_Factory(
      Provider<DebtRepaymentViewStateMapper> viewStateMapperProvider,
      Provider<DebtRepaymentActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Each call gets a fresh mapper and actor from the providers, while the handle comes from the
   * caller unchanged.
   */
  public DebtRepaymentViewModel get(SavedStateHandle handle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static DebtRepaymentViewModel_Factory create(
      Provider<DebtRepaymentViewStateMapper> viewStateMapperProvider,
      Provider<DebtRepaymentActor> actorProvider) {
    return new DebtRepaymentViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  /**
   * Lets callers build the view model from a mapper, an actor and a handle they already hold.
   */
  public static DebtRepaymentViewModel newInstance(DebtRepaymentViewStateMapper viewStateMapper,
      DebtRepaymentActor actor, SavedStateHandle savedStateHandle) {
    return new DebtRepaymentViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
