/*
 * Creates ChequeViewModel objects from a ChequeActor provider, a ChequeViewStateMapper provider
 * and a SavedStateHandle passed in at creation time. get(savedStateHandle) resolves both providers
 * and calls newInstance. ChequeViewModel_Factory_Impl exposes this class through
 * ChequeViewModel.Factory.
 */
package com.evdano.mobile.pos.view.cheque;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.cheque.feature.ChequeActor;

import dagger.internal.Provider;

public final class ChequeViewModel_Factory {
  private final Provider<ChequeActor> actorProvider;

  private final Provider<ChequeViewStateMapper> chequeViewStateMapperProvider;

  public ChequeViewModel_Factory(Provider<ChequeActor> actorProvider,
      Provider<ChequeViewStateMapper> chequeViewStateMapperProvider) {
    this.actorProvider = actorProvider;
    this.chequeViewStateMapperProvider = chequeViewStateMapperProvider;
  }

  /**
   * Each call resolves the actor and mapper again, so view models do not share them unless those
   * bindings are scoped.
   */
  public ChequeViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(actorProvider.get(), chequeViewStateMapperProvider.get(), savedStateHandle);
  }

  public static ChequeViewModel_Factory create(Provider<ChequeActor> actorProvider,
      Provider<ChequeViewStateMapper> chequeViewStateMapperProvider) {
    return new ChequeViewModel_Factory(actorProvider, chequeViewStateMapperProvider);
  }

  /**
   * The handle comes from the caller, never from the graph.
   */
  public static ChequeViewModel newInstance(ChequeActor actor,
      ChequeViewStateMapper chequeViewStateMapper, SavedStateHandle savedStateHandle) {
    return new ChequeViewModel(actor, chequeViewStateMapper, savedStateHandle);
  }
}
