/*
 * Supplies PositionViewStateMapper objects that need no dependencies; every get() builds a new
 * mapper.
 */
package com.evdano.mobile.orders.view.adapters;

import dagger.internal.Factory;

public final class PositionViewStateMapper_Factory implements Factory<PositionViewStateMapper> {
  @Override
  public PositionViewStateMapper get() {
    return newInstance();
  }

  public static PositionViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PositionViewStateMapper newInstance() {
    return new PositionViewStateMapper();
  }

  /**
   * create() shares one factory, built when this holder class is first used.
   */
  private static final class InstanceHolder {
    static final PositionViewStateMapper_Factory INSTANCE = new PositionViewStateMapper_Factory();
  }
}
