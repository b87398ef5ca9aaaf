/*
 * Creates StoryBookListViewModel instances that need a SavedStateHandle given at call time
 * alongside the injected mapper and actor. Because get takes an argument, this class does not
 * implement Factory; StoryBookListViewModel_Factory_Impl wraps it to expose the
 * StoryBookListViewModel.Factory interface.
 */
package com.evdano.mobile.storybook.impl.storybook.list;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.storybook.impl.storybook.list.mvi.StoryBookListActor;

import dagger.internal.Provider;

public final class StoryBookListViewModel_Factory {
  private final Provider<StoryBookListViewStateMapper> viewStateMapperProvider;

  private final Provider<StoryBookListActor> actorProvider;

  public StoryBookListViewModel_Factory(
      Provider<StoryBookListViewStateMapper> viewStateMapperProvider,
      Provider<StoryBookListActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Reads the mapper and actor providers on each call and pairs them with the caller's handle;
   * whether those are fresh objects depends on the providers' scope.
   */
  public StoryBookListViewModel get(SavedStateHandle handle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static StoryBookListViewModel_Factory create(
      Provider<StoryBookListViewStateMapper> viewStateMapperProvider,
      Provider<StoryBookListActor> actorProvider) {
    return new StoryBookListViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static StoryBookListViewModel newInstance(StoryBookListViewStateMapper viewStateMapper,
      StoryBookListActor actor, SavedStateHandle handle) {
    return new StoryBookListViewModel(viewStateMapper, actor, handle);
  }
}
