/*
 * Produces ComplexSumDomainRoomMapper objects with no dependencies; each get() builds a new
 * mapper, and create() reuses one factory.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComplexSumDomainRoomMapper_Factory implements Factory<ComplexSumDomainRoomMapper> {
  @Override
  public ComplexSumDomainRoomMapper get() {
    return newInstance();
  }

  public static ComplexSumDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComplexSumDomainRoomMapper newInstance() {
    return new ComplexSumDomainRoomMapper();
  }

  // Lazy holder: INSTANCE is created the first time create() touches this class and is never
  // replaced.
  private static final class InstanceHolder {
    static final ComplexSumDomainRoomMapper_Factory INSTANCE = new ComplexSumDomainRoomMapper_Factory();
  }
}
