/*
 * Builds CreateAdvanceViewModel objects whose SavedStateHandle is known only at creation time. The
 * mapper and actor come from stored providers, while the caller of get passes in the handle.
 * Because of that extra argument this class does not implement Dagger's Factory and is instead
 * wrapped by CreateAdvanceViewModel_Factory_Impl.
 */
package com.evdano.mobile.pos.view.createadvance;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.createadvance.feature.CreateAdvanceActor;
import com.evdano.mobile.pos.view.createadvance.viewstate.CreateAdvanceViewStateMapper;

import dagger.internal.Provider;

public final class CreateAdvanceViewModel_Factory {
  private final Provider<CreateAdvanceViewStateMapper> viewStateMapperProvider;

  private final Provider<CreateAdvanceActor> actorProvider;

  public CreateAdvanceViewModel_Factory(
      Provider<CreateAdvanceViewStateMapper> viewStateMapperProvider,
      Provider<CreateAdvanceActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Both providers are queried on every call, and newInstance then passes the mapper, actor and
   * handle to the view model constructor in that order.
   */
  public CreateAdvanceViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static CreateAdvanceViewModel_Factory create(
      Provider<CreateAdvanceViewStateMapper> viewStateMapperProvider,
      Provider<CreateAdvanceActor> actorProvider) {
    return new CreateAdvanceViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static CreateAdvanceViewModel newInstance(CreateAdvanceViewStateMapper viewStateMapper,
      CreateAdvanceActor actor, SavedStateHandle savedStateHandle) {
    return new CreateAdvanceViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
