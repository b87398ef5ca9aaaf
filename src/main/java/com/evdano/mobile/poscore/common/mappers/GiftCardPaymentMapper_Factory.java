/*
 * Dagger factory for the dependency-free GiftCardPaymentMapper: create always returns the single
 * holder instance, and get builds a new mapper per call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class GiftCardPaymentMapper_Factory implements Factory<GiftCardPaymentMapper> {
  @Override
  public GiftCardPaymentMapper get() {
    return newInstance();
  }

  public static GiftCardPaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardPaymentMapper newInstance() {
    return new GiftCardPaymentMapper();
  }

  private static final class InstanceHolder {
    static final GiftCardPaymentMapper_Factory INSTANCE = new GiftCardPaymentMapper_Factory();
  }
}
