/*
 * Makes a new IdDomainRoomMapper per get() call, and create() always returns one shared factory.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdDomainRoomMapper_Factory implements Factory<IdDomainRoomMapper> {
  @Override
  public IdDomainRoomMapper get() {
    return newInstance();
  }

  public static IdDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdDomainRoomMapper newInstance() {
    return new IdDomainRoomMapper();
  }

  // Built once, when create() first loads this holder class.
  private static final class InstanceHolder {
    static final IdDomainRoomMapper_Factory INSTANCE = new IdDomainRoomMapper_Factory();
  }
}
