/*
 * Supplies ExpenseListViewStateMapper objects through its no-argument constructor. The factory
 * holds no state, so create returns one shared instance from a holder class that loads on first
 * use. get still builds a new mapper on each call.
 */
package com.evdano.mobile.expencereceipt.list;

import dagger.internal.Factory;

public final class ExpenseListViewStateMapper_Factory implements Factory<ExpenseListViewStateMapper> {
  @Override
  public ExpenseListViewStateMapper get() {
    return newInstance();
  }

  public static ExpenseListViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpenseListViewStateMapper newInstance() {
    return new ExpenseListViewStateMapper();
  }

  private static final class InstanceHolder {
    static final ExpenseListViewStateMapper_Factory INSTANCE = new ExpenseListViewStateMapper_Factory();
  }
}
