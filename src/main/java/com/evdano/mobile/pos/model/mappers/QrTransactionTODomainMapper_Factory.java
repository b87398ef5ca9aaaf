/*
 * Hands out new QrTransactionTODomainMapper objects from a single factory instance, since the
 * mapper needs no constructor arguments.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class QrTransactionTODomainMapper_Factory implements Factory<QrTransactionTODomainMapper> {
  @Override
  public QrTransactionTODomainMapper get() {
    return newInstance();
  }

  public static QrTransactionTODomainMapper_Factory create() {
    // The same factory object is returned on every call, created lazily by the holder class below.
    return InstanceHolder.INSTANCE;
  }

  public static QrTransactionTODomainMapper newInstance() {
    return new QrTransactionTODomainMapper();
  }

  /**
   * Class initialisation runs on first access, so INSTANCE is built once without explicit locking.
   */
  private static final class InstanceHolder {
    static final QrTransactionTODomainMapper_Factory INSTANCE = new QrTransactionTODomainMapper_Factory();
  }
}
