/*
 * Supplies CommentViewStateMapper, which takes no constructor arguments. create() hands back a
 * single shared factory, but every get() or newInstance() call constructs a fresh mapper.
 */
package com.evdano.mobile.comment.ui;

import dagger.internal.Factory;

public final class CommentViewStateMapper_Factory implements Factory<CommentViewStateMapper> {
  @Override
  public CommentViewStateMapper get() {
    return newInstance();
  }

  public static CommentViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentViewStateMapper newInstance() {
    return new CommentViewStateMapper();
  }

  /**
   * The shared factory is created only when create() first touches this holder.
   */
  private static final class InstanceHolder {
    static final CommentViewStateMapper_Factory INSTANCE = new CommentViewStateMapper_Factory();
  }
}
