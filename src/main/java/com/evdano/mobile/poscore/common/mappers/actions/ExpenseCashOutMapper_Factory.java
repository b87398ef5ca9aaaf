/*
 * Supplies ExpenseCashOutMapper objects, which take no dependencies. create() returns one shared
 * factory from InstanceHolder, and get() builds a new mapper per call.
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import dagger.internal.Factory;

public final class ExpenseCashOutMapper_Factory implements Factory<ExpenseCashOutMapper> {
  @Override
  public ExpenseCashOutMapper get() {
    return newInstance();
  }

  public static ExpenseCashOutMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpenseCashOutMapper newInstance() {
    return new ExpenseCashOutMapper();
  }

  private static final class InstanceHolder {
    static final ExpenseCashOutMapper_Factory INSTANCE = new ExpenseCashOutMapper_Factory();
  }
}
