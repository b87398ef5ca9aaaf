/*
 * Supplies a new StoryBookColorsViewStateMapper on each get(), while create() always returns one
 * shared factory object.
 */
package com.evdano.mobile.storybook.impl.storybook.colors;

import dagger.internal.Factory;

public final class StoryBookColorsViewStateMapper_Factory implements Factory<StoryBookColorsViewStateMapper> {
  @Override
  public StoryBookColorsViewStateMapper get() {
    return newInstance();
  }

  public static StoryBookColorsViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryBookColorsViewStateMapper newInstance() {
    return new StoryBookColorsViewStateMapper();
  }

  /**
   * This class loads on the first create() call, so the JVM builds the single factory lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final StoryBookColorsViewStateMapper_Factory INSTANCE = new StoryBookColorsViewStateMapper_Factory();
  }
}
