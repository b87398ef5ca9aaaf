/*
 * Dependency-free factory for PaymentItemTypeMapper. The singleton factory creates a new mapper on
 * each get(), which OnlinePositionDomainTOMapper_Factory then receives through its provider.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class PaymentItemTypeMapper_Factory implements Factory<PaymentItemTypeMapper> {
  @Override
  public PaymentItemTypeMapper get() {
    return newInstance();
  }

  public static PaymentItemTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentItemTypeMapper newInstance() {
    return new PaymentItemTypeMapper();
  }

  private static final class InstanceHolder {
    static final PaymentItemTypeMapper_Factory INSTANCE = new PaymentItemTypeMapper_Factory();
  }
}
