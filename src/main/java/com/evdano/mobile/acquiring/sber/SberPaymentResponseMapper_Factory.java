/*
 * Gives Dagger SberPaymentResponseMapper objects through a single shared factory; the mapper takes
 * no dependencies, and get() creates a new one on each call rather than caching it.
 */
package com.evdano.mobile.acquiring.sber;

import dagger.internal.Factory;

public final class SberPaymentResponseMapper_Factory implements Factory<SberPaymentResponseMapper> {
  @Override
  public SberPaymentResponseMapper get() {
    return newInstance();
  }

  public static SberPaymentResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SberPaymentResponseMapper newInstance() {
    return new SberPaymentResponseMapper();
  }

  private static final class InstanceHolder {
    static final SberPaymentResponseMapper_Factory INSTANCE = new SberPaymentResponseMapper_Factory();
  }
}
