/*
 * Supplies PaymentObjectTypeMapper objects for Dagger; one lazily made shared factory comes from
 * create(), and each get() constructs a new mapper.
 */
package com.evdano.mobile.components.kkm.mappers;

import dagger.internal.Factory;

public final class PaymentObjectTypeMapper_Factory implements Factory<PaymentObjectTypeMapper> {
  @Override
  public PaymentObjectTypeMapper get() {
    return newInstance();
  }

  public static PaymentObjectTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentObjectTypeMapper newInstance() {
    return new PaymentObjectTypeMapper();
  }

  private static final class InstanceHolder {
    static final PaymentObjectTypeMapper_Factory INSTANCE = new PaymentObjectTypeMapper_Factory();
  }
}
