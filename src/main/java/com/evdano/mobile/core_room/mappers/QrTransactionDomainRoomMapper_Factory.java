/*
 * Creates a new QrTransactionDomainRoomMapper per get() call, while create() always returns the
 * one shared factory instance.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrTransactionDomainRoomMapper_Factory implements Factory<QrTransactionDomainRoomMapper> {
  @Override
  public QrTransactionDomainRoomMapper get() {
    return newInstance();
  }

  public static QrTransactionDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrTransactionDomainRoomMapper newInstance() {
    return new QrTransactionDomainRoomMapper();
  }

  // Holder idiom: the JVM builds this factory lazily and once, on the first create() call.
  private static final class InstanceHolder {
    static final QrTransactionDomainRoomMapper_Factory INSTANCE = new QrTransactionDomainRoomMapper_Factory();
  }
}
