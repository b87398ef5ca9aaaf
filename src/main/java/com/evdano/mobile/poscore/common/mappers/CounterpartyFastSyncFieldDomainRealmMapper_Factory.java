/*
 * Dagger factory for CounterpartyFastSyncFieldDomainRealmMapper, which takes no dependencies, so
 * create always returns the single holder instance while get builds a new mapper per call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class CounterpartyFastSyncFieldDomainRealmMapper_Factory implements Factory<CounterpartyFastSyncFieldDomainRealmMapper> {
  @Override
  public CounterpartyFastSyncFieldDomainRealmMapper get() {
    return newInstance();
  }

  public static CounterpartyFastSyncFieldDomainRealmMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CounterpartyFastSyncFieldDomainRealmMapper newInstance() {
    return new CounterpartyFastSyncFieldDomainRealmMapper();
  }

  private static final class InstanceHolder {
    static final CounterpartyFastSyncFieldDomainRealmMapper_Factory INSTANCE = new CounterpartyFastSyncFieldDomainRealmMapper_Factory();
  }
}
