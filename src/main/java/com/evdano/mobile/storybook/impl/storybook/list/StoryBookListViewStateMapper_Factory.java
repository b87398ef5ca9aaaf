/*
 * Hands out a new StoryBookListViewStateMapper, built with no arguments, on each get call.
 */
package com.evdano.mobile.storybook.impl.storybook.list;

import dagger.internal.Factory;

public final class StoryBookListViewStateMapper_Factory implements Factory<StoryBookListViewStateMapper> {
  @Override
  public StoryBookListViewStateMapper get() {
    return newInstance();
  }

  public static StoryBookListViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryBookListViewStateMapper newInstance() {
    return new StoryBookListViewStateMapper();
  }

  /**
   * Lazy holder: the JVM builds the shared factory once, when create first reads INSTANCE, so
   * create always returns the same object.
   */
  private static final class InstanceHolder {
    static final StoryBookListViewStateMapper_Factory INSTANCE = new StoryBookListViewStateMapper_Factory();
  }
}
