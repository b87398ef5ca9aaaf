/*
 * Supplies CashInActionMapper objects with no dependencies. create() hands out one shared factory
 * from InstanceHolder, and each get() makes a new mapper.
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import dagger.internal.Factory;

public final class CashInActionMapper_Factory implements Factory<CashInActionMapper> {
  @Override
  public CashInActionMapper get() {
    return newInstance();
  }

  public static CashInActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashInActionMapper newInstance() {
    return new CashInActionMapper();
  }

  private static final class InstanceHolder {
    static final CashInActionMapper_Factory INSTANCE = new CashInActionMapper_Factory();
  }
}
