/*
 * Supplies UnitTypeKkmUomMapper objects for Dagger; create() returns the factory held in
 * InstanceHolder, and each get() builds a new mapper.
 */
package com.evdano.mobile.components.kkm.mappers;

import dagger.internal.Factory;

public final class UnitTypeKkmUomMapper_Factory implements Factory<UnitTypeKkmUomMapper> {
  @Override
  public UnitTypeKkmUomMapper get() {
    return newInstance();
  }

  public static UnitTypeKkmUomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnitTypeKkmUomMapper newInstance() {
    return new UnitTypeKkmUomMapper();
  }

  private static final class InstanceHolder {
    static final UnitTypeKkmUomMapper_Factory INSTANCE = new UnitTypeKkmUomMapper_Factory();
  }
}
