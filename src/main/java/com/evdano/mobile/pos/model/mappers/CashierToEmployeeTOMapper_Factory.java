/*
 * Hands out new CashierToEmployeeTOMapper objects. The stateless factory is shared through a
 * holder class, but every get() still constructs a new mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public  final class CashierToEmployeeTOMapper_Factory implements Factory<CashierToEmployeeTOMapper> {
  @Override
  public CashierToEmployeeTOMapper get() {
    return newInstance();
  }

  public static CashierToEmployeeTOMapper_Factory create() {
    // InstanceHolder is initialized by the JVM on first use, so every create() call returns the
    // same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static CashierToEmployeeTOMapper newInstance() {
    return new CashierToEmployeeTOMapper();
  }

  private static final class InstanceHolder {
    static final CashierToEmployeeTOMapper_Factory INSTANCE = new CashierToEmployeeTOMapper_Factory();
  }
}
