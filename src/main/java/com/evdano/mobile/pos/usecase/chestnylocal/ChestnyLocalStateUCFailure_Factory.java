/*
 * Supplies ChestnyLocalStateUCFailure objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import dagger.internal.Factory;

public final class ChestnyLocalStateUCFailure_Factory implements Factory<ChestnyLocalStateUCFailure> {
  @Override
  public ChestnyLocalStateUCFailure get() {
    return newInstance();
  }

  public static ChestnyLocalStateUCFailure_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChestnyLocalStateUCFailure newInstance() {
    return new ChestnyLocalStateUCFailure();
  }

  /**
   * The holder class is initialized on the first create call, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final ChestnyLocalStateUCFailure_Factory INSTANCE = new ChestnyLocalStateUCFailure_Factory();
  }
}
