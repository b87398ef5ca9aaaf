/*
 * Adapts StoryBookTypographyViewModel_Factory to the StoryBookTypographyViewModel.Factory
 * interface, so callers pass only a SavedStateHandle and the delegate adds the injected mapper and
 * actor.
 */
package com.evdano.mobile.storybook.impl.storybook.typography;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoryBookTypographyViewModel_Factory_Impl implements StoryBookTypographyViewModel.Factory {
  private final StoryBookTypographyViewModel_Factory delegateFactory;

  StoryBookTypographyViewModel_Factory_Impl(
      StoryBookTypographyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoryBookTypographyViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static creators wrap one new adapter in an InstanceFactory, so the returned provider
   * yields that same adapter on every get; they differ only in the Provider type returned,
   * javax.inject here and dagger.internal below.
   */
  public static Provider<StoryBookTypographyViewModel.Factory> create(
      StoryBookTypographyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryBookTypographyViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoryBookTypographyViewModel.Factory> createFactoryProvider(
      StoryBookTypographyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryBookTypographyViewModel_Factory_Impl(delegateFactory));
  }
}
