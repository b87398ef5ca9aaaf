/*
 * Supplies CashierToEmployeeTOMapper objects through the Factory interface and builds a new one on
 * every get(). create() always returns one shared factory, kept in a lazily initialized holder
 * class.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class CashierToEmployeeTOMapper_Factory implements Factory<CashierToEmployeeTOMapper> {
  @Override
  public CashierToEmployeeTOMapper get() {
    return newInstance();
  }

  public static CashierToEmployeeTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashierToEmployeeTOMapper newInstance() {
    return new CashierToEmployeeTOMapper();
  }

  private static final class InstanceHolder {
    static final CashierToEmployeeTOMapper_Factory INSTANCE = new CashierToEmployeeTOMapper_Factory();
  }
}
