/*
 * Supplies CashOutActionMapper objects, which need no dependencies. create() returns the single
 * factory from InstanceHolder, and get() builds a new mapper each time.
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import dagger.internal.Factory;

public final class CashOutActionMapper_Factory implements Factory<CashOutActionMapper> {
  @Override
  public CashOutActionMapper get() {
    return newInstance();
  }

  public static CashOutActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashOutActionMapper newInstance() {
    return new CashOutActionMapper();
  }

  private static final class InstanceHolder {
    static final CashOutActionMapper_Factory INSTANCE = new CashOutActionMapper_Factory();
  }
}
