/*
 * Dagger factory that builds a CounterpartyShortDomainRealmMapper from an IdMapper, resolving the
 * provider on each get call so each call yields a new mapper.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CounterpartyShortDomainRealmMapper_Factory implements Factory<CounterpartyShortDomainRealmMapper> {
  private final Provider<IdMapper> idMapperProvider;

  public CounterpartyShortDomainRealmMapper_Factory(Provider<IdMapper> idMapperProvider) {
    this.idMapperProvider = idMapperProvider;
  }

  @Override
  public CounterpartyShortDomainRealmMapper get() {
    return newInstance(idMapperProvider.get());
  }

  public static CounterpartyShortDomainRealmMapper_Factory create(
      Provider<IdMapper> idMapperProvider) {
    return new CounterpartyShortDomainRealmMapper_Factory(idMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold an IdMapper; no provider is involved.
   */
  public static CounterpartyShortDomainRealmMapper newInstance(IdMapper idMapper) {
    return new CounterpartyShortDomainRealmMapper(idMapper);
  }
}
