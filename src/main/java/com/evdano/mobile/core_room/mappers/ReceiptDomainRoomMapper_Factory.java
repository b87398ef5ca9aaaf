/*
 * Makes a fresh ReceiptDomainRoomMapper on every call, through one factory reused by every
 * create() call.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptDomainRoomMapper_Factory implements Factory<ReceiptDomainRoomMapper> {
  @Override
  public ReceiptDomainRoomMapper get() {
    return newInstance();
  }

  public static ReceiptDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptDomainRoomMapper newInstance() {
    return new ReceiptDomainRoomMapper();
  }

  // Initialized once, when create() first references this holder class.
  private static final class InstanceHolder {
    static final ReceiptDomainRoomMapper_Factory INSTANCE = new ReceiptDomainRoomMapper_Factory();
  }
}
