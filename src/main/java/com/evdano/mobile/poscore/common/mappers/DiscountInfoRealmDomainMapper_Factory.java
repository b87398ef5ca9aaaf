/*
 * Dagger factory that builds a DiscountInfoRealmDomainMapper from an IdMapper;
 * CounterpartyRealmDomainMapper's factory receives instances of this mapper through a provider.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscountInfoRealmDomainMapper_Factory implements Factory<DiscountInfoRealmDomainMapper> {
  private final Provider<IdMapper> idMapperProvider;

  public DiscountInfoRealmDomainMapper_Factory(Provider<IdMapper> idMapperProvider) {
    this.idMapperProvider = idMapperProvider;
  }

  @Override
  public DiscountInfoRealmDomainMapper get() {
    // Each call resolves the IdMapper provider once and returns a new mapper.
    return newInstance(idMapperProvider.get());
  }

  public static DiscountInfoRealmDomainMapper_Factory create(Provider<IdMapper> idMapperProvider) {
    return new DiscountInfoRealmDomainMapper_Factory(idMapperProvider);
  }

  public static DiscountInfoRealmDomainMapper newInstance(IdMapper idMapper) {
    return new DiscountInfoRealmDomainMapper(idMapper);
  }
}
