/*
 * Hands out a new StoryBookTypographyViewStateMapper, built with no arguments, on each get call.
 */
package com.evdano.mobile.storybook.impl.storybook.typography;

import dagger.internal.Factory;

public final class StoryBookTypographyViewStateMapper_Factory implements Factory<StoryBookTypographyViewStateMapper> {
  @Override
  public StoryBookTypographyViewStateMapper get() {
    return newInstance();
  }

  public static StoryBookTypographyViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryBookTypographyViewStateMapper newInstance() {
    return new StoryBookTypographyViewStateMapper();
  }

  /**
   * Lazy holder: the JVM builds the shared factory once, when create first reads INSTANCE, so
   * create always returns the same object.
   */
  private static final class InstanceHolder {
    static final StoryBookTypographyViewStateMapper_Factory INSTANCE = new StoryBookTypographyViewStateMapper_Factory();
  }
}
