/*
 * Supplies PiotOfflineModuleStatusToChestnyStatusMapper, which takes no constructor arguments.
 * get() and newInstance() each build a new mapper, while create() returns the single factory held
 * by InstanceHolder.
 */
package com.evdano.mobile.pos.piot;

import dagger.internal.Factory;

public final class PiotOfflineModuleStatusToChestnyStatusMapper_Factory implements Factory<PiotOfflineModuleStatusToChestnyStatusMapper> {
  @Override
  public PiotOfflineModuleStatusToChestnyStatusMapper get() {
    return newInstance();
  }

  public static PiotOfflineModuleStatusToChestnyStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PiotOfflineModuleStatusToChestnyStatusMapper newInstance() {
    return new PiotOfflineModuleStatusToChestnyStatusMapper();
  }

  /**
   * Nested holder, so the shared factory is only built when create() first runs.
   */
  private static final class InstanceHolder {
    static final PiotOfflineModuleStatusToChestnyStatusMapper_Factory INSTANCE = new PiotOfflineModuleStatusToChestnyStatusMapper_Factory();
  }
}
