/*
 * Hands out a new CardPaymentInfoDomainRoomMapper on every get() or newInstance() call, while
 * create() always returns the same factory.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardPaymentInfoDomainRoomMapper_Factory implements Factory<CardPaymentInfoDomainRoomMapper> {
  @Override
  public CardPaymentInfoDomainRoomMapper get() {
    return newInstance();
  }

  public static CardPaymentInfoDomainRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardPaymentInfoDomainRoomMapper newInstance() {
    return new CardPaymentInfoDomainRoomMapper();
  }

  // The JVM runs this initializer once, on first access, so concurrent create() calls still see
  // one factory.
  private static final class InstanceHolder {
    static final CardPaymentInfoDomainRoomMapper_Factory INSTANCE = new CardPaymentInfoDomainRoomMapper_Factory();
  }
}
