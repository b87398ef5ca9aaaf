/*
 * Produces a new RegionDomainRoomMapper on each get() or newInstance() call, while create() always
 * returns the same factory object.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionDomainRoomMapper_Factory implements Factory<RegionDomainRoomMapper> {
  @Override
  public RegionDomainRoomMapper get() {
    return newInstance();
  }

  public static RegionDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionDomainRoomMapper newInstance() {
    return new RegionDomainRoomMapper();
  }

  // The JVM creates this instance once, on first access to the holder.
  private static final class InstanceHolder {
    static final RegionDomainRoomMapper_Factory INSTANCE = new RegionDomainRoomMapper_Factory();
  }
}
