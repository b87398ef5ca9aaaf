/*
 * Supplies TrackingCodeRealmMapper objects, which take no dependencies. create() returns one
 * shared factory held in InstanceHolder, while get() builds a new mapper on each call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class TrackingCodeRealmMapper_Factory implements Factory<TrackingCodeRealmMapper> {
  @Override
  public TrackingCodeRealmMapper get() {
    return newInstance();
  }

  public static TrackingCodeRealmMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingCodeRealmMapper newInstance() {
    return new TrackingCodeRealmMapper();
  }

  private static final class InstanceHolder {
    static final TrackingCodeRealmMapper_Factory INSTANCE =
        new TrackingCodeRealmMapper_Factory();
  }
}
