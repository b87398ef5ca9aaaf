/*
 * Creates StoryBookTypographyViewModel instances that need a SavedStateHandle given at call time
 * alongside the injected mapper and actor. Because get takes an argument, this class does not
 * implement Factory; StoryBookTypographyViewModel_Factory_Impl wraps it to expose the
 * StoryBookTypographyViewModel.Factory interface.
 */
package com.evdano.mobile.storybook.impl.storybook.typography;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.storybook.impl.storybook.typography.mvi.StoryBookTypographyActor;

import dagger.internal.Provider;

public final class StoryBookTypographyViewModel_Factory {
  private final Provider<StoryBookTypographyViewStateMapper> viewStateMapperProvider;

  private final Provider<StoryBookTypographyActor> actorProvider;

  public StoryBookTypographyViewModel_Factory(
      Provider<StoryBookTypographyViewStateMapper> viewStateMapperProvider,
      Provider<StoryBookTypographyActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Reads the mapper and actor providers on each call, in that order, and pairs them with the
   * caller's handle; whether those are fresh objects depends on the providers' scope.
   */
  public StoryBookTypographyViewModel get(SavedStateHandle handle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static StoryBookTypographyViewModel_Factory create(
      Provider<StoryBookTypographyViewStateMapper> viewStateMapperProvider,
      Provider<StoryBookTypographyActor> actorProvider) {
    return new StoryBookTypographyViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  /**
   * Static so callers holding ready-made dependencies can build the view model without going
   * through providers.
   */
  public static StoryBookTypographyViewModel newInstance(
      StoryBookTypographyViewStateMapper viewStateMapper, StoryBookTypographyActor actor,
      SavedStateHandle handle) {
    return new StoryBookTypographyViewModel(viewStateMapper, actor, handle);
  }
}
