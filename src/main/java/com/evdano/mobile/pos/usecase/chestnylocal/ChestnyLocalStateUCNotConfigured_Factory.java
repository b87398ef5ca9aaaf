/*
 * Supplies ChestnyLocalStateUCNotConfigured objects, which need no dependencies. create always
 * returns the same factory, while get builds a new use case on each call.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import dagger.internal.Factory;

public final class ChestnyLocalStateUCNotConfigured_Factory implements Factory<ChestnyLocalStateUCNotConfigured> {
  @Override
  public ChestnyLocalStateUCNotConfigured get() {
    return newInstance();
  }

  public static ChestnyLocalStateUCNotConfigured_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChestnyLocalStateUCNotConfigured newInstance() {
    return new ChestnyLocalStateUCNotConfigured();
  }

  /**
   * JVM class initialization runs once, on first access to INSTANCE, so no locking is needed to
   * share the factory.
   */
  private static final class InstanceHolder {
    static final ChestnyLocalStateUCNotConfigured_Factory INSTANCE = new ChestnyLocalStateUCNotConfigured_Factory();
  }
}
