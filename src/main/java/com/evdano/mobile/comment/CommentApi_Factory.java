/*
 * Supplies CommentApi, which needs no dependencies. create() returns one shared factory, while
 * get() and newInstance() build a new CommentApi on every call.
 */
package com.evdano.mobile.comment;

import dagger.internal.Factory;

public final class CommentApi_Factory implements Factory<CommentApi> {
  @Override
  public CommentApi get() {
    return newInstance();
  }

  public static CommentApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentApi newInstance() {
    return new CommentApi();
  }

  /**
   * The JVM initialises INSTANCE when create() first touches this holder.
   */
  private static final class InstanceHolder {
    static final CommentApi_Factory INSTANCE = new CommentApi_Factory();
  }
}
