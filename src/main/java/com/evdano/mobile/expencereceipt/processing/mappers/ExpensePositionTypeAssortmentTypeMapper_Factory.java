/*
 * Creates ExpensePositionTypeAssortmentTypeMapper objects for Dagger. The mapper takes no
 * dependencies, so one shared factory is enough, and each get() returns a new mapper.
 */
package com.evdano.mobile.expencereceipt.processing.mappers;

import dagger.internal.Factory;

public final class ExpensePositionTypeAssortmentTypeMapper_Factory implements Factory<ExpensePositionTypeAssortmentTypeMapper> {
  @Override
  public ExpensePositionTypeAssortmentTypeMapper get() {
    return newInstance();
  }

  public static ExpensePositionTypeAssortmentTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpensePositionTypeAssortmentTypeMapper newInstance() {
    return new ExpensePositionTypeAssortmentTypeMapper();
  }

  /**
   * The JVM initializes this holder only on first use of create(), so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final ExpensePositionTypeAssortmentTypeMapper_Factory INSTANCE = new ExpensePositionTypeAssortmentTypeMapper_Factory();
  }
}
