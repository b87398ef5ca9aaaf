/*
 * Builds DebtDetailsViewModel objects from a view-state mapper provider, an actor provider, and a
 * SavedStateHandle given by the caller. It does not implement Factory, because the handle is
 * passed to get() at call time rather than coming from a provider.
 */
package com.evdano.mobile.debt.debtdetails;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.debt.debtdetails.mvi.DebtDetailsActor;

import dagger.internal.Provider;

public final class DebtDetailsViewModel_Factory {
  private final Provider<DebtDetailsViewStateMapper> viewStateMapperProvider;

  private final Provider<DebtDetailsActor> actorProvider;

  public DebtDetailsViewModel_Factory(Provider<DebtDetailsViewStateMapper> viewStateMapperProvider,
      Provider<DebtDetailsActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Fresh mapper and actor values are taken from the providers for each view model, and the
   * caller's handle is passed through unchanged.
   */
  public DebtDetailsViewModel get(SavedStateHandle handle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static DebtDetailsViewModel_Factory create(
      Provider<DebtDetailsViewStateMapper> viewStateMapperProvider,
      Provider<DebtDetailsActor> actorProvider) {
    return new DebtDetailsViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static DebtDetailsViewModel newInstance(DebtDetailsViewStateMapper viewStateMapper,
      DebtDetailsActor actor, SavedStateHandle savedStateHandle) {
    return new DebtDetailsViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
