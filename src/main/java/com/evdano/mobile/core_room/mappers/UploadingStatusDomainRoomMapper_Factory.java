/*
 * Hands out a new UploadingStatusDomainRoomMapper per call, while one factory instance is shared
 * by every create() caller.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadingStatusDomainRoomMapper_Factory implements Factory<UploadingStatusDomainRoomMapper> {
  @Override
  public UploadingStatusDomainRoomMapper get() {
    return newInstance();
  }

  public static UploadingStatusDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadingStatusDomainRoomMapper newInstance() {
    return new UploadingStatusDomainRoomMapper();
  }

  // The JVM's class-initialization rules make this single factory lazy and set only once.
  private static final class InstanceHolder {
    static final UploadingStatusDomainRoomMapper_Factory INSTANCE = new UploadingStatusDomainRoomMapper_Factory();
  }
}
