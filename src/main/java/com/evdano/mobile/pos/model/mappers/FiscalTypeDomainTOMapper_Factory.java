/*
 * Dependency-free factory for FiscalTypeDomainTOMapper. The factory itself is a lazily created
 * singleton, while each get() or newInstance() call creates a separate mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class FiscalTypeDomainTOMapper_Factory implements Factory<FiscalTypeDomainTOMapper> {
  @Override
  public FiscalTypeDomainTOMapper get() {
    return newInstance();
  }

  public static FiscalTypeDomainTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiscalTypeDomainTOMapper newInstance() {
    return new FiscalTypeDomainTOMapper();
  }

  private static final class InstanceHolder {
    static final FiscalTypeDomainTOMapper_Factory INSTANCE = new FiscalTypeDomainTOMapper_Factory();
  }
}
