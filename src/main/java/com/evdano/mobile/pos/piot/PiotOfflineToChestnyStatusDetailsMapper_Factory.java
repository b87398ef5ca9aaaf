/*
 * Supplies PiotOfflineToChestnyStatusDetailsMapper without dependencies. get() delegates to
 * newInstance(), so every call returns a new mapper, while create() always returns the same lazily
 * built factory.
 */
package com.evdano.mobile.pos.piot;

import dagger.internal.Factory;

public final class PiotOfflineToChestnyStatusDetailsMapper_Factory implements Factory<PiotOfflineToChestnyStatusDetailsMapper> {
  @Override
  public PiotOfflineToChestnyStatusDetailsMapper get() {
    return newInstance();
  }

  public static PiotOfflineToChestnyStatusDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PiotOfflineToChestnyStatusDetailsMapper newInstance() {
    return new PiotOfflineToChestnyStatusDetailsMapper();
  }

  /**
   * The JVM initializes this class on first use, which makes INSTANCE a lazy singleton.
   */
  private static final class InstanceHolder {
    static final PiotOfflineToChestnyStatusDetailsMapper_Factory INSTANCE = new PiotOfflineToChestnyStatusDetailsMapper_Factory();
  }
}
