/*
 * Creates StoryBookColorsViewModel objects whose SavedStateHandle comes from the caller while the
 * mapper and actor come from Dagger providers. It does not implement Dagger's Factory because get
 * needs that runtime argument; StoryBookColorsViewModel_Factory_Impl wraps it to expose the view
 * model's own Factory interface.
 */
package com.evdano.mobile.storybook.impl.storybook.colors;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.storybook.impl.storybook.colors.mvi.StoryBookColorsActor;

import dagger.internal.Provider;

public final class StoryBookColorsViewModel_Factory {
  private final Provider<StoryBookColorsViewStateMapper> viewStateMapperProvider;

  private final Provider<StoryBookColorsActor> actorProvider;

  public StoryBookColorsViewModel_Factory(
      Provider<StoryBookColorsViewStateMapper> viewStateMapperProvider,
      Provider<StoryBookColorsActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Each call draws a mapper and an actor from the providers and pairs them with the given handle,
   * so two calls with different handles give two separate view models.
   */
  public StoryBookColorsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static StoryBookColorsViewModel_Factory create(
      Provider<StoryBookColorsViewStateMapper> viewStateMapperProvider,
      Provider<StoryBookColorsActor> actorProvider) {
    return new StoryBookColorsViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static StoryBookColorsViewModel newInstance(
      StoryBookColorsViewStateMapper viewStateMapper, StoryBookColorsActor actor,
      SavedStateHandle savedStateHandle) {
    return new StoryBookColorsViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
