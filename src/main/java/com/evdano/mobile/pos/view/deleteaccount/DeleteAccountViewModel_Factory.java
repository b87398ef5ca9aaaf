/*
 * Creates DeleteAccountViewModel instances from an injected view state mapper and actor, plus a
 * SavedStateHandle that the caller supplies on each call because the handle belongs to one view
 * model. get pulls the mapper and actor from their providers each time and delegates to
 * newInstance, which holds the only constructor call.
 */
package com.evdano.mobile.pos.view.deleteaccount;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.deleteaccount.feature.DeleteAccountActor;
import com.evdano.mobile.pos.view.deleteaccount.viewstate.DeleteAccountViewStateMapper;

import dagger.internal.Provider;

public final class DeleteAccountViewModel_Factory {
  private final Provider<DeleteAccountViewStateMapper> viewStateMapperProvider;

  private final Provider<DeleteAccountActor> actorProvider;

  public DeleteAccountViewModel_Factory(
      Provider<DeleteAccountViewStateMapper> viewStateMapperProvider,
      Provider<DeleteAccountActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public DeleteAccountViewModel get(SavedStateHandle state) {
    // Each view model receives whatever the providers return at this moment, so any sharing of
    // mapper or actor between view models depends on how those providers are bound.
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), state);
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountViewStateMapper> viewStateMapperProvider,
      Provider<DeleteAccountActor> actorProvider) {
    return new DeleteAccountViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static DeleteAccountViewModel newInstance(DeleteAccountViewStateMapper viewStateMapper,
      DeleteAccountActor actor, SavedStateHandle state) {
    return new DeleteAccountViewModel(viewStateMapper, actor, state);
  }
}
