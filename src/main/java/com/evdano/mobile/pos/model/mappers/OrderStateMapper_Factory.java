/*
 * Dependency-free factory for OrderStateMapper. One factory is shared through InstanceHolder, and
 * every get() creates a new mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class OrderStateMapper_Factory implements Factory<OrderStateMapper> {
  @Override
  public OrderStateMapper get() {
    return newInstance();
  }

  public static OrderStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderStateMapper newInstance() {
    return new OrderStateMapper();
  }

  private static final class InstanceHolder {
    static final OrderStateMapper_Factory INSTANCE = new OrderStateMapper_Factory();
  }
}
