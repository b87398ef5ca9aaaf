/*
 * Dagger factory for CashboxDomainRealmMapper, which has no dependencies, so create hands out one
 * shared factory and get builds a new mapper per call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class CashboxDomainRealmMapper_Factory implements Factory<CashboxDomainRealmMapper> {
  @Override
  public CashboxDomainRealmMapper get() {
    return newInstance();
  }

  public static CashboxDomainRealmMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashboxDomainRealmMapper newInstance() {
    return new CashboxDomainRealmMapper();
  }

  private static final class InstanceHolder {
    static final CashboxDomainRealmMapper_Factory INSTANCE = new CashboxDomainRealmMapper_Factory();
  }
}
