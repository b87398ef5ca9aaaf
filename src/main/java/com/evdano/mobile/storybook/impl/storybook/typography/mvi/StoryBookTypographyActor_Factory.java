/*
 * Supplies StoryBookTypographyActor instances to Dagger through a factory that needs no
 * dependencies. get() builds a new actor on every call, while create() always returns one shared
 * factory instance.
 */
package com.evdano.mobile.storybook.impl.storybook.typography.mvi;

import dagger.internal.Factory;

public final class StoryBookTypographyActor_Factory implements Factory<StoryBookTypographyActor> {
  @Override
  public StoryBookTypographyActor get() {
    return newInstance();
  }

  public static StoryBookTypographyActor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryBookTypographyActor newInstance() {
    return new StoryBookTypographyActor();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched, which happens on the first create() call.
     */
    static final StoryBookTypographyActor_Factory INSTANCE = new StoryBookTypographyActor_Factory();
  }
}
