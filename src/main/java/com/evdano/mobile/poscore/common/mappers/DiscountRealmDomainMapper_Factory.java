/*
 * Dagger factory that builds a DiscountRealmDomainMapper from an IdMapper, resolving that provider
 * on each get call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscountRealmDomainMapper_Factory implements Factory<DiscountRealmDomainMapper> {
  private final Provider<IdMapper> idMapperProvider;

  public DiscountRealmDomainMapper_Factory(Provider<IdMapper> idMapperProvider) {
    this.idMapperProvider = idMapperProvider;
  }

  @Override
  public DiscountRealmDomainMapper get() {
    // A new DiscountRealmDomainMapper is returned on every call; newInstance performs the
    // construction.
    return newInstance(idMapperProvider.get());
  }

  public static DiscountRealmDomainMapper_Factory create(Provider<IdMapper> idMapperProvider) {
    return new DiscountRealmDomainMapper_Factory(idMapperProvider);
  }

  public static DiscountRealmDomainMapper newInstance(IdMapper idMapper) {
    return new DiscountRealmDomainMapper(idMapper);
  }
}
