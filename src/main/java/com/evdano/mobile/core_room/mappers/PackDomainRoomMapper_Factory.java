/*
 * Builds a new PackDomainRoomMapper on each request, and create() hands every caller the same
 * factory.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackDomainRoomMapper_Factory implements Factory<PackDomainRoomMapper> {
  @Override
  public PackDomainRoomMapper get() {
    return newInstance();
  }

  public static PackDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackDomainRoomMapper newInstance() {
    return new PackDomainRoomMapper();
  }

  // The JVM creates INSTANCE once, the first time create() reaches this holder.
  private static final class InstanceHolder {
    static final PackDomainRoomMapper_Factory INSTANCE = new PackDomainRoomMapper_Factory();
  }
}
