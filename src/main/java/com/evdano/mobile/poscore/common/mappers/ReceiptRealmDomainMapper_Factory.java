/*
 * Returns ReceiptRealmDomainMapper objects built with no arguments. The factory stores nothing, so
 * create() can give every caller the same instance, created lazily on first use.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class ReceiptRealmDomainMapper_Factory implements Factory<ReceiptRealmDomainMapper> {
  @Override
  public ReceiptRealmDomainMapper get() {
    return newInstance();
  }

  public static ReceiptRealmDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptRealmDomainMapper newInstance() {
    return new ReceiptRealmDomainMapper();
  }

  private static final class InstanceHolder {
    static final ReceiptRealmDomainMapper_Factory INSTANCE = new ReceiptRealmDomainMapper_Factory();
  }
}
