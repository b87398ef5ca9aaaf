/*
 * Supplies NotificationLevelDomainRoomMapper objects, which need no dependencies; get() and
 * newInstance() build a new one each time, while create() returns a single shared factory.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationLevelDomainRoomMapper_Factory implements Factory<NotificationLevelDomainRoomMapper> {
  @Override
  public NotificationLevelDomainRoomMapper get() {
    return newInstance();
  }

  public static NotificationLevelDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationLevelDomainRoomMapper newInstance() {
    return new NotificationLevelDomainRoomMapper();
  }

  // Class initialization guarantees this field is set exactly once, on first use of the holder.
  private static final class InstanceHolder {
    static final NotificationLevelDomainRoomMapper_Factory INSTANCE = new NotificationLevelDomainRoomMapper_Factory();
  }
}
