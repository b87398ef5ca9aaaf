/*
 * Supplies CommentActor objects, which take no dependencies, through one shared stateless factory;
 * get() builds a new actor on each call.
 */
package com.evdano.mobile.comment.ui.mvi;

import dagger.internal.Factory;

public final class CommentActor_Factory implements Factory<CommentActor> {
  @Override
  public CommentActor get() {
    return newInstance();
  }

  public static CommentActor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentActor newInstance() {
    return new CommentActor();
  }

  /**
   * The nested holder delays building the single factory until create() first reads it, and class
   * initialization runs that only once, even across threads.
   */
  private static final class InstanceHolder {
    static final CommentActor_Factory INSTANCE = new CommentActor_Factory();
  }
}
