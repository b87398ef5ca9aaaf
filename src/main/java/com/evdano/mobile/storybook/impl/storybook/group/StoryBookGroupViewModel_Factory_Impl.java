/*
 * Adapts StoryBookGroupViewModel_Factory to the StoryBookGroupViewModel.Factory interface, so
 * callers pass only a SavedStateHandle and the delegate adds the injected mapper and actor.
 */
package com.evdano.mobile.storybook.impl.storybook.group;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoryBookGroupViewModel_Factory_Impl implements StoryBookGroupViewModel.Factory {
  private final StoryBookGroupViewModel_Factory delegateFactory;

  StoryBookGroupViewModel_Factory_Impl(StoryBookGroupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoryBookGroupViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static creators wrap one new adapter in an InstanceFactory, so the returned provider
   * yields that same adapter on every get; they differ only in the Provider type returned.
   */
  public static Provider<StoryBookGroupViewModel.Factory> create(
      StoryBookGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryBookGroupViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoryBookGroupViewModel.Factory> createFactoryProvider(
      StoryBookGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryBookGroupViewModel_Factory_Impl(delegateFactory));
  }
}
