/*
 * Dagger factory for the dependency-free CardPaymentInfoMapper: create always returns one shared
 * factory, and get builds a new mapper per call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class CardPaymentInfoMapper_Factory implements Factory<CardPaymentInfoMapper> {
  @Override
  public CardPaymentInfoMapper get() {
    return newInstance();
  }

  public static CardPaymentInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardPaymentInfoMapper newInstance() {
    return new CardPaymentInfoMapper();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and the JVM's class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final CardPaymentInfoMapper_Factory INSTANCE = new CardPaymentInfoMapper_Factory();
  }
}
