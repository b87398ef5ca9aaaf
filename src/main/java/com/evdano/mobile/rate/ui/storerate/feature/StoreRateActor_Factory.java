/*
 * Supplies StoreRateActor objects to Dagger with no dependencies: get() and newInstance() build a
 * new actor on each call, while create() returns one shared factory.
 */
package com.evdano.mobile.rate.ui.storerate.feature;

import dagger.internal.Factory;

public final class StoreRateActor_Factory implements Factory<StoreRateActor> {
  @Override
  public StoreRateActor get() {
    return newInstance();
  }

  public static StoreRateActor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreRateActor newInstance() {
    return new StoreRateActor();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final StoreRateActor_Factory INSTANCE = new StoreRateActor_Factory();
  }
}
