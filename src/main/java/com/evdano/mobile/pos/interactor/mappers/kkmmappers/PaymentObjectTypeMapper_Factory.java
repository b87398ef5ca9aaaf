/*
 * Supplies new PaymentObjectTypeMapper instances to Dagger; the mapper takes no constructor
 * arguments.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers;

import dagger.internal.Factory;

public final class PaymentObjectTypeMapper_Factory
    implements Factory<PaymentObjectTypeMapper> {
  @Override
  public PaymentObjectTypeMapper get() {
    return newInstance();
  }

  public static PaymentObjectTypeMapper_Factory create() {
    // The factory itself is a single shared instance, created on first access through
    // InstanceHolder; mappers are not shared.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentObjectTypeMapper newInstance() {
    return new PaymentObjectTypeMapper();
  }

  private static final class InstanceHolder {
    static final PaymentObjectTypeMapper_Factory INSTANCE = new PaymentObjectTypeMapper_Factory();
  }
}
