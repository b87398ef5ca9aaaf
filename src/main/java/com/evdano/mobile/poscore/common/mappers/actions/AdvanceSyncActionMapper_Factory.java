/*
 * Supplies AdvanceSyncActionMapper objects, which take no dependencies. create() returns a shared
 * factory kept in InstanceHolder, and get() delegates to newInstance for a fresh mapper.
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import dagger.internal.Factory;

public final class AdvanceSyncActionMapper_Factory implements Factory<AdvanceSyncActionMapper> {
  @Override
  public AdvanceSyncActionMapper get() {
    return newInstance();
  }

  public static AdvanceSyncActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvanceSyncActionMapper newInstance() {
    return new AdvanceSyncActionMapper();
  }

  private static final class InstanceHolder {
    static final AdvanceSyncActionMapper_Factory INSTANCE =
        new AdvanceSyncActionMapper_Factory();
  }
}
