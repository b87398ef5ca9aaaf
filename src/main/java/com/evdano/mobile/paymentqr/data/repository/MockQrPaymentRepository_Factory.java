/*
 * Supplies new MockQrPaymentRepository objects, which need no dependencies.
 */
package com.evdano.mobile.paymentqr.data.repository;

import dagger.internal.Factory;

public final class MockQrPaymentRepository_Factory implements Factory<MockQrPaymentRepository> {
  @Override
  public MockQrPaymentRepository get() {
    return newInstance();
  }

  public static MockQrPaymentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockQrPaymentRepository newInstance() {
    return new MockQrPaymentRepository();
  }

  /**
   * Java initialises this holder on first access to INSTANCE, so the shared factory is made once
   * without locking.
   */
  private static final class InstanceHolder {
    static final MockQrPaymentRepository_Factory INSTANCE = new MockQrPaymentRepository_Factory();
  }
}
