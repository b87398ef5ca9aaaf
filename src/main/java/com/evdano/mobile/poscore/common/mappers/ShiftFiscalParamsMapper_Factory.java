/*
 * Creates ShiftFiscalParamsMapper objects without any collaborators. create() returns one shared
 * factory, created lazily through the nested holder class, and every get() call makes a distinct
 * mapper.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class ShiftFiscalParamsMapper_Factory implements Factory<ShiftFiscalParamsMapper> {
  @Override
  public ShiftFiscalParamsMapper get() {
    return newInstance();
  }

  public static ShiftFiscalParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShiftFiscalParamsMapper newInstance() {
    return new ShiftFiscalParamsMapper();
  }

  private static final class InstanceHolder {
    static final ShiftFiscalParamsMapper_Factory INSTANCE = new ShiftFiscalParamsMapper_Factory();
  }
}
