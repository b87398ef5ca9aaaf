/*
 * Adapts StoryBookListViewModel_Factory to the StoryBookListViewModel.Factory interface, so
 * callers pass only a SavedStateHandle and the delegate adds the injected mapper and actor.
 */
package com.evdano.mobile.storybook.impl.storybook.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoryBookListViewModel_Factory_Impl implements StoryBookListViewModel.Factory {
  private final StoryBookListViewModel_Factory delegateFactory;

  StoryBookListViewModel_Factory_Impl(StoryBookListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoryBookListViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static creators wrap one new adapter in an InstanceFactory, so the returned provider
   * yields that same adapter on every get; they differ only in the Provider type returned.
   */
  public static Provider<StoryBookListViewModel.Factory> create(
      StoryBookListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryBookListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoryBookListViewModel.Factory> createFactoryProvider(
      StoryBookListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryBookListViewModel_Factory_Impl(delegateFactory));
  }
}
