/*
 * Supplies ChestnyLocalStateUCReady objects, which need no dependencies. create hands out one
 * shared factory, and get returns a new instance each time.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import dagger.internal.Factory;

public final class ChestnyLocalStateUCReady_Factory implements Factory<ChestnyLocalStateUCReady> {
  @Override
  public ChestnyLocalStateUCReady get() {
    return newInstance();
  }

  public static ChestnyLocalStateUCReady_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChestnyLocalStateUCReady newInstance() {
    return new ChestnyLocalStateUCReady();
  }

  /**
   * The nested holder defers building the factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final ChestnyLocalStateUCReady_Factory INSTANCE = new ChestnyLocalStateUCReady_Factory();
  }
}
