/*
 * Hands out a new StoryBookGroupViewStateMapper, built with no arguments, on each get call.
 */
package com.evdano.mobile.storybook.impl.storybook.group;

import dagger.internal.Factory;

public final class StoryBookGroupViewStateMapper_Factory implements Factory<StoryBookGroupViewStateMapper> {
  @Override
  public StoryBookGroupViewStateMapper get() {
    return newInstance();
  }

  public static StoryBookGroupViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryBookGroupViewStateMapper newInstance() {
    return new StoryBookGroupViewStateMapper();
  }

  /**
   * Lazy holder: the JVM builds the shared factory once, when create first reads INSTANCE, so
   * create always returns the same object.
   */
  private static final class InstanceHolder {
    static final StoryBookGroupViewStateMapper_Factory INSTANCE = new StoryBookGroupViewStateMapper_Factory();
  }
}
