/*
 * Hands out new CardPaymentInfoTODomainMapper objects. The factory has no state, so create()
 * returns one shared factory kept in a lazily loaded holder class.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public  final class CardPaymentInfoTODomainMapper_Factory implements Factory<CardPaymentInfoTODomainMapper> {
  @Override
  public CardPaymentInfoTODomainMapper get() {
    return newInstance();
  }

  public static CardPaymentInfoTODomainMapper_Factory create() {
    // The JVM initializes InstanceHolder once, on first access, so every call returns the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static CardPaymentInfoTODomainMapper newInstance() {
    return new CardPaymentInfoTODomainMapper();
  }

  private static final class InstanceHolder {
    static final CardPaymentInfoTODomainMapper_Factory INSTANCE = new CardPaymentInfoTODomainMapper_Factory();
  }
}
