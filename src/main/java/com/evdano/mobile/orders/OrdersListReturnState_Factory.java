/*
 * OrdersListReturnState needs no dependencies, so one shared factory serves every caller, while
 * each get() still creates a fresh state object.
 */
package com.evdano.mobile.orders;

import dagger.internal.Factory;

public final class OrdersListReturnState_Factory implements Factory<OrdersListReturnState> {
  @Override
  public OrdersListReturnState get() {
    return newInstance();
  }

  public static OrdersListReturnState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersListReturnState newInstance() {
    return new OrdersListReturnState();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final OrdersListReturnState_Factory INSTANCE = new OrdersListReturnState_Factory();
  }
}
