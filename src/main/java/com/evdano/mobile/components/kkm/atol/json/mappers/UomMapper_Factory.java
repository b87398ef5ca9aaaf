/*
 * Dagger factory for UomMapper that needs no inputs; one shared factory instance serves all
 * callers of create, while each get returns a new UomMapper.
 */
package com.evdano.mobile.components.kkm.atol.json.mappers;

import dagger.internal.Factory;

public final class UomMapper_Factory implements Factory<UomMapper> {
  @Override
  public UomMapper get() {
    return newInstance();
  }

  public static UomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UomMapper newInstance() {
    return new UomMapper();
  }

  private static final class InstanceHolder {
    static final UomMapper_Factory INSTANCE = new UomMapper_Factory();
  }
}
