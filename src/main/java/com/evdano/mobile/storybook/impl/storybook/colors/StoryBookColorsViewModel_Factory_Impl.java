/*
 * Adapts StoryBookColorsViewModel_Factory to the StoryBookColorsViewModel.Factory interface, so
 * callers pass a SavedStateHandle through create(handle).
 */
package com.evdano.mobile.storybook.impl.storybook.colors;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoryBookColorsViewModel_Factory_Impl implements StoryBookColorsViewModel.Factory {
  private final StoryBookColorsViewModel_Factory delegateFactory;

  StoryBookColorsViewModel_Factory_Impl(StoryBookColorsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoryBookColorsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned provider hands back
   * that same object; createFactoryProvider differs only in returning Dagger's Provider type.
   */
  public static Provider<StoryBookColorsViewModel.Factory> create(
      StoryBookColorsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryBookColorsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoryBookColorsViewModel.Factory> createFactoryProvider(
      StoryBookColorsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryBookColorsViewModel_Factory_Impl(delegateFactory));
  }
}
