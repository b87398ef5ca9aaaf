/*
 * Provides QrPaymentInfoDomainRoomMapper objects with no dependencies; each call makes a new
 * mapper, and the factory from create() is shared.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrPaymentInfoDomainRoomMapper_Factory implements Factory<QrPaymentInfoDomainRoomMapper> {
  @Override
  public QrPaymentInfoDomainRoomMapper get() {
    return newInstance();
  }

  public static QrPaymentInfoDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrPaymentInfoDomainRoomMapper newInstance() {
    return new QrPaymentInfoDomainRoomMapper();
  }

  // Loaded on the first create() call, so the shared factory exists only after it is first
  // requested.
  private static final class InstanceHolder {
    static final QrPaymentInfoDomainRoomMapper_Factory INSTANCE = new QrPaymentInfoDomainRoomMapper_Factory();
  }
}
