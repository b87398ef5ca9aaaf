/*
 * Creates TaxSystemDomainRoomMapper objects with no dependencies; each call returns a new mapper,
 * and create() shares one factory.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxSystemDomainRoomMapper_Factory implements Factory<TaxSystemDomainRoomMapper> {
  @Override
  public TaxSystemDomainRoomMapper get() {
    return newInstance();
  }

  public static TaxSystemDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaxSystemDomainRoomMapper newInstance() {
    return new TaxSystemDomainRoomMapper();
  }

  // Lazily built by class initialization on the first create() call and then reused.
  private static final class InstanceHolder {
    static final TaxSystemDomainRoomMapper_Factory INSTANCE = new TaxSystemDomainRoomMapper_Factory();
  }
}
