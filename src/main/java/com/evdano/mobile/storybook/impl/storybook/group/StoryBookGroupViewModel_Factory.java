/*
 * Creates StoryBookGroupViewModel instances that need a SavedStateHandle given at call time
 * alongside the injected mapper and actor. Because get takes an argument, this class does not
 * implement Factory; StoryBookGroupViewModel_Factory_Impl wraps it to expose the
 * StoryBookGroupViewModel.Factory interface.
 */
package com.evdano.mobile.storybook.impl.storybook.group;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.storybook.impl.storybook.group.mvi.StoryBookGroupActor;

import dagger.internal.Provider;

public final class StoryBookGroupViewModel_Factory {
  private final Provider<StoryBookGroupViewStateMapper> viewStateMapperProvider;

  private final Provider<StoryBookGroupActor> actorProvider;

  public StoryBookGroupViewModel_Factory(
      Provider<StoryBookGroupViewStateMapper> viewStateMapperProvider,
      Provider<StoryBookGroupActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Reads the mapper and actor providers on each call and pairs them with the caller's handle;
   * whether those are fresh objects depends on the providers' scope.
   */
  public StoryBookGroupViewModel get(SavedStateHandle handle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static StoryBookGroupViewModel_Factory create(
      Provider<StoryBookGroupViewStateMapper> viewStateMapperProvider,
      Provider<StoryBookGroupActor> actorProvider) {
    return new StoryBookGroupViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static StoryBookGroupViewModel newInstance(StoryBookGroupViewStateMapper viewStateMapper,
      StoryBookGroupActor actor, SavedStateHandle handle) {
    return new StoryBookGroupViewModel(viewStateMapper, actor, handle);
  }
}
