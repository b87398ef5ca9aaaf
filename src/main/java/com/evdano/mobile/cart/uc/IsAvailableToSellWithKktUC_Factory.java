/*
 * Supplies IsAvailableToSellWithKktUC with no dependencies; create() always returns the same
 * factory from its holder class, loaded lazily by the JVM, while every get() constructs a new use
 * case.
 */
package com.evdano.mobile.cart.uc;

import dagger.internal.Factory;

public final class IsAvailableToSellWithKktUC_Factory implements Factory<IsAvailableToSellWithKktUC> {
  @Override
  public IsAvailableToSellWithKktUC get() {
    return newInstance();
  }

  public static IsAvailableToSellWithKktUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsAvailableToSellWithKktUC newInstance() {
    return new IsAvailableToSellWithKktUC();
  }

  private static final class InstanceHolder {
    static final IsAvailableToSellWithKktUC_Factory INSTANCE = new IsAvailableToSellWithKktUC_Factory();
  }
}
