/*
 * Hands Dagger a new AtolShiftOpenCloseFiscalParamsMapper on every get(). The mapper takes no
 * constructor arguments, so the factory holds no state.
 */
package com.evdano.mobile.components.kkm.atol;

import dagger.internal.Factory;

public final class AtolShiftOpenCloseFiscalParamsMapper_Factory implements Factory<AtolShiftOpenCloseFiscalParamsMapper> {
  @Override
  public AtolShiftOpenCloseFiscalParamsMapper get() {
    return newInstance();
  }

  public static AtolShiftOpenCloseFiscalParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtolShiftOpenCloseFiscalParamsMapper newInstance() {
    return new AtolShiftOpenCloseFiscalParamsMapper();
  }

  /**
   * Initialized on the first create() call, giving one shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    static final AtolShiftOpenCloseFiscalParamsMapper_Factory INSTANCE = new AtolShiftOpenCloseFiscalParamsMapper_Factory();
  }
}
