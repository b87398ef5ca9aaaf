/*
 * Builds PositionDomainRealmMapper instances from an AssortmentShortMapper supplied by a provider.
 * get() resolves the provider and delegates to newInstance.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PositionDomainRealmMapper_Factory implements Factory<PositionDomainRealmMapper> {
  private final Provider<AssortmentShortMapper> assortmentMapperProvider;

  public PositionDomainRealmMapper_Factory(
      Provider<AssortmentShortMapper> assortmentMapperProvider) {
    this.assortmentMapperProvider = assortmentMapperProvider;
  }

  @Override
  public PositionDomainRealmMapper get() {
    // The assortment mapper is fetched anew on each call. The factory never holds a resolved
    // mapper and defers to the provider's scoping.
    return newInstance(assortmentMapperProvider.get());
  }

  public static PositionDomainRealmMapper_Factory create(
      Provider<AssortmentShortMapper> assortmentMapperProvider) {
    return new PositionDomainRealmMapper_Factory(assortmentMapperProvider);
  }

  public static PositionDomainRealmMapper newInstance(AssortmentShortMapper assortmentMapper) {
    return new PositionDomainRealmMapper(assortmentMapper);
  }
}
