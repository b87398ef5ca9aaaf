/*
 * Supplies new ShiftFiscalParamsKkmTOMapper instances to Dagger; the mapper takes no constructor
 * arguments.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers;

import dagger.internal.Factory;

public final class ShiftFiscalParamsKkmTOMapper_Factory
    implements Factory<ShiftFiscalParamsKkmTOMapper> {
  @Override
  public ShiftFiscalParamsKkmTOMapper get() {
    return newInstance();
  }

  public static ShiftFiscalParamsKkmTOMapper_Factory create() {
    // The factory itself is a single shared instance, created when InstanceHolder is first loaded;
    // each get() still returns a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static ShiftFiscalParamsKkmTOMapper newInstance() {
    return new ShiftFiscalParamsKkmTOMapper();
  }

  private static final class InstanceHolder {
    static final ShiftFiscalParamsKkmTOMapper_Factory INSTANCE = new ShiftFiscalParamsKkmTOMapper_Factory();
  }
}
