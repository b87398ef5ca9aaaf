/*
 * Supplies StoreRateViewStateMapper objects to Dagger with no dependencies; every get() or
 * newInstance() call builds a new mapper, and create() always returns the same factory.
 */
package com.evdano.mobile.rate.ui.storerate.viewstate;

import dagger.internal.Factory;

public final class StoreRateViewStateMapper_Factory implements Factory<StoreRateViewStateMapper> {
  @Override
  public StoreRateViewStateMapper get() {
    return newInstance();
  }

  public static StoreRateViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreRateViewStateMapper newInstance() {
    return new StoreRateViewStateMapper();
  }

  /**
   * INSTANCE is built only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final StoreRateViewStateMapper_Factory INSTANCE = new StoreRateViewStateMapper_Factory();
  }
}
