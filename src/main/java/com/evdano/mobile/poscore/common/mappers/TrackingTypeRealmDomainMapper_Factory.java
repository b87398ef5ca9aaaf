/*
 * Supplies TrackingTypeRealmDomainMapper objects, which take no dependencies. get() builds a new
 * mapper on every call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class TrackingTypeRealmDomainMapper_Factory implements Factory<TrackingTypeRealmDomainMapper> {
  @Override
  public TrackingTypeRealmDomainMapper get() {
    return newInstance();
  }

  public static TrackingTypeRealmDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingTypeRealmDomainMapper newInstance() {
    return new TrackingTypeRealmDomainMapper();
  }

  /**
   * The shared factory is created only when create() first touches this holder, through class
   * initialization, which the JVM runs once.
   */
  private static final class InstanceHolder {
    static final TrackingTypeRealmDomainMapper_Factory INSTANCE =
        new TrackingTypeRealmDomainMapper_Factory();
  }
}
