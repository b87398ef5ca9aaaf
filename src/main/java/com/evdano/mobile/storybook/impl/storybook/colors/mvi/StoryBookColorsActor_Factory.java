/*
 * Hands out a new StoryBookColorsActor, built with no arguments, on each get call.
 */
package com.evdano.mobile.storybook.impl.storybook.colors.mvi;

import dagger.internal.Factory;

public final class StoryBookColorsActor_Factory implements Factory<StoryBookColorsActor> {
  @Override
  public StoryBookColorsActor get() {
    return newInstance();
  }

  public static StoryBookColorsActor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryBookColorsActor newInstance() {
    return new StoryBookColorsActor();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on the first create call, so create always returns
   * the same factory.
   */
  private static final class InstanceHolder {
    static final StoryBookColorsActor_Factory INSTANCE = new StoryBookColorsActor_Factory();
  }
}
