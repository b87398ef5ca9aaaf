/*
 * Produces a fresh ImageDomainRoomMapper per call, through one factory instance shared by every
 * create() caller.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageDomainRoomMapper_Factory implements Factory<ImageDomainRoomMapper> {
  @Override
  public ImageDomainRoomMapper get() {
    return newInstance();
  }

  public static ImageDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageDomainRoomMapper newInstance() {
    return new ImageDomainRoomMapper();
  }

  // Initialized lazily and only once, on the first create() call.
  private static final class InstanceHolder {
    static final ImageDomainRoomMapper_Factory INSTANCE = new ImageDomainRoomMapper_Factory();
  }
}
