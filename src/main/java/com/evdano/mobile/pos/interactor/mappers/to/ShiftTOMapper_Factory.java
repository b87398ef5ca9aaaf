package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;

/**
 * Supplies ShiftTOMapper objects to Dagger; with no dependencies, a single factory instance is
 * reused by every caller.
 */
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

  /**
   * Lazily created on first use of create(), so each later call returns this same factory.
   */
  private static final class InstanceHolder {
    static final ShiftTOMapper_Factory INSTANCE = new ShiftTOMapper_Factory();
  }
}
