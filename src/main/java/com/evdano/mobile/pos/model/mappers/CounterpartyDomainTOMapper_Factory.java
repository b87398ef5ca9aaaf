/*
 * Supplies CounterpartyDomainTOMapper objects to Dagger from a MetaMapper provider and a
 * DiscountInfoDomainTOMapper provider. get() resolves both and passes them to newInstance(), which
 * constructs a new mapper on every call because nothing is cached.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public  final class CounterpartyDomainTOMapper_Factory implements Factory<CounterpartyDomainTOMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<DiscountInfoDomainTOMapper> discountInfoMapperProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails with a
   * NullPointerException when get() uses it.
   */
  public CounterpartyDomainTOMapper_Factory(Provider<MetaMapper> metaMapperProvider,
      Provider<DiscountInfoDomainTOMapper> discountInfoMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.discountInfoMapperProvider = discountInfoMapperProvider;
  }

  @Override
  public CounterpartyDomainTOMapper get() {
    // The meta mapper provider is resolved before the discount info provider, in the same order as
    // newInstance's parameters.
    return newInstance(metaMapperProvider.get(), discountInfoMapperProvider.get());
  }

  public static CounterpartyDomainTOMapper_Factory create(Provider<MetaMapper> metaMapperProvider,
      Provider<DiscountInfoDomainTOMapper> discountInfoMapperProvider) {
    return new CounterpartyDomainTOMapper_Factory(metaMapperProvider, discountInfoMapperProvider);
  }

  /**
   * Builds the mapper from resolved dependencies. get() delegates here, so construction happens in
   * one place.
   */
  public static CounterpartyDomainTOMapper newInstance(MetaMapper metaMapper,
      DiscountInfoDomainTOMapper discountInfoMapper) {
    return new CounterpartyDomainTOMapper(metaMapper, discountInfoMapper);
  }
}
