/*
 * Supplies ShiftFiscalParamsKkmTOMapper objects through a single lazily created factory held by
 * InstanceHolder. create() returns that shared factory, and each get() builds a new mapper with no
 * dependencies.
 */
package com.evdano.mobile.datacart.repository;

import dagger.internal.Factory;

public final class ShiftFiscalParamsKkmTOMapper_Factory implements Factory<ShiftFiscalParamsKkmTOMapper> {
  @Override
  public ShiftFiscalParamsKkmTOMapper get() {
    return newInstance();
  }

  public static ShiftFiscalParamsKkmTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShiftFiscalParamsKkmTOMapper newInstance() {
    return new ShiftFiscalParamsKkmTOMapper();
  }

  private static final class InstanceHolder {
    static final ShiftFiscalParamsKkmTOMapper_Factory INSTANCE = new ShiftFiscalParamsKkmTOMapper_Factory();
  }
}
