/*
 * Dagger factory that builds a CounterpartyRealmDomainMapper from an IdMapper and a
 * DiscountInfoRealmDomainMapper, resolving both providers on every get call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CounterpartyRealmDomainMapper_Factory implements Factory<CounterpartyRealmDomainMapper> {
  private final Provider<IdMapper> idMapperProvider;

  /**
   * Despite its short name, this provider yields a DiscountInfoRealmDomainMapper, whose own
   * factory needs an IdMapper too.
   */
  private final Provider<DiscountInfoRealmDomainMapper> discountInfoMapperProvider;

  public CounterpartyRealmDomainMapper_Factory(Provider<IdMapper> idMapperProvider,
      Provider<DiscountInfoRealmDomainMapper> discountInfoMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.discountInfoMapperProvider = discountInfoMapperProvider;
  }

  @Override
  public CounterpartyRealmDomainMapper get() {
    // Both providers are queried once per call and a new CounterpartyRealmDomainMapper is returned
    // each time.
    return newInstance(idMapperProvider.get(), discountInfoMapperProvider.get());
  }

  public static CounterpartyRealmDomainMapper_Factory create(Provider<IdMapper> idMapperProvider,
      Provider<DiscountInfoRealmDomainMapper> discountInfoMapperProvider) {
    return new CounterpartyRealmDomainMapper_Factory(idMapperProvider, discountInfoMapperProvider);
  }

  /**
   * Direct construction from ready dependencies; get delegates here after resolving its providers.
   */
  public static CounterpartyRealmDomainMapper newInstance(IdMapper idMapper,
      DiscountInfoRealmDomainMapper discountInfoMapper) {
    return new CounterpartyRealmDomainMapper(idMapper, discountInfoMapper);
  }
}
