/*
 * Supplies ShiftTOMapper objects. The single factory returned by create() is held lazily in
 * InstanceHolder, and every get() constructs a new mapper.
 */
package com.evdano.mobile.datacart.delegate;

import dagger.internal.Factory;

public final class ShiftTOMapper_Factory implements Factory<ShiftTOMapper> {
  @Override
  public ShiftTOMapper get() {
    return newInstance();
  }

  public static ShiftTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShiftTOMapper newInstance() {
    return new ShiftTOMapper();
  }

  private static final class InstanceHolder {
    static final ShiftTOMapper_Factory INSTANCE = new ShiftTOMapper_Factory();
  }
}
