/*
 * Hands out new MixedPaymentReducer objects, which need no arguments. create returns one shared
 * factory held in a nested class that the JVM initializes once, on first use.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature;

import dagger.internal.Factory;

public final class MixedPaymentReducer_Factory implements Factory<MixedPaymentReducer> {
  @Override
  public MixedPaymentReducer get() {
    return newInstance();
  }

  public static MixedPaymentReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MixedPaymentReducer newInstance() {
    return new MixedPaymentReducer();
  }

  private static final class InstanceHolder {
    static final MixedPaymentReducer_Factory INSTANCE = new MixedPaymentReducer_Factory();
  }
}
