/*
 * Creates EnvironmentDomainRoomMapper objects with no arguments; the mappers are new on each call,
 * but the factory returned by create() is shared.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnvironmentDomainRoomMapper_Factory implements Factory<EnvironmentDomainRoomMapper> {
  @Override
  public EnvironmentDomainRoomMapper get() {
    return newInstance();
  }

  public static EnvironmentDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentDomainRoomMapper newInstance() {
    return new EnvironmentDomainRoomMapper();
  }

  // The JVM's class initialization builds this factory once, on the first create() call.
  private static final class InstanceHolder {
    static final EnvironmentDomainRoomMapper_Factory INSTANCE = new EnvironmentDomainRoomMapper_Factory();
  }
}
