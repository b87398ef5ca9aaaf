/*
 * Supplies AdvanceSyncActionMapper2 objects, which need no dependencies. create() returns a single
 * shared factory from InstanceHolder, and get() builds a new mapper on each call.
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import dagger.internal.Factory;

public final class AdvanceSyncActionMapper2_Factory implements Factory<AdvanceSyncActionMapper2> {
  @Override
  public AdvanceSyncActionMapper2 get() {
    return newInstance();
  }

  public static AdvanceSyncActionMapper2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvanceSyncActionMapper2 newInstance() {
    return new AdvanceSyncActionMapper2();
  }

  private static final class InstanceHolder {
    static final AdvanceSyncActionMapper2_Factory INSTANCE =
        new AdvanceSyncActionMapper2_Factory();
  }
}
