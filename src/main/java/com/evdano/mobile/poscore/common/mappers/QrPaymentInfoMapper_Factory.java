/*
 * Provides QrPaymentInfoMapper objects, which have no dependencies. A single factory instance is
 * shared through InstanceHolder, and each get() builds a new mapper.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class QrPaymentInfoMapper_Factory implements Factory<QrPaymentInfoMapper> {
  @Override
  public QrPaymentInfoMapper get() {
    return newInstance();
  }

  public static QrPaymentInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrPaymentInfoMapper newInstance() {
    return new QrPaymentInfoMapper();
  }

  private static final class InstanceHolder {
    static final QrPaymentInfoMapper_Factory INSTANCE = new QrPaymentInfoMapper_Factory();
  }
}
