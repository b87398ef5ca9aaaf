/*
 * Creates ExpenseRepo objects for Dagger. The repository has no dependencies, so create() returns
 * one lazily built shared factory, and each get() calls the no-argument constructor.
 */
package com.evdano.mobile.expencereceipt.repo;

import dagger.internal.Factory;

public final class ExpenseRepo_Factory implements Factory<ExpenseRepo> {
  @Override
  public ExpenseRepo get() {
    return newInstance();
  }

  public static ExpenseRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpenseRepo newInstance() {
    return new ExpenseRepo();
  }

  private static final class InstanceHolder {
    static final ExpenseRepo_Factory INSTANCE = new ExpenseRepo_Factory();
  }
}
