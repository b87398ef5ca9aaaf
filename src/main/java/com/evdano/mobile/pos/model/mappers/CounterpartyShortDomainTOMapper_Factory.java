/*
 * Supplies CounterpartyShortDomainTOMapper objects to Dagger. The factory holds one MetaMapper
 * provider, and each get() resolves it and constructs a new mapper through newInstance().
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public  final class CounterpartyShortDomainTOMapper_Factory implements Factory<CounterpartyShortDomainTOMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public CounterpartyShortDomainTOMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public CounterpartyShortDomainTOMapper get() {
    // The provider is queried on every call, and since it is not null-checked, a null provider
    // throws a NullPointerException here.
    return newInstance(metaMapperProvider.get());
  }

  public static CounterpartyShortDomainTOMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider) {
    return new CounterpartyShortDomainTOMapper_Factory(metaMapperProvider);
  }

  public static CounterpartyShortDomainTOMapper newInstance(MetaMapper metaMapper) {
    return new CounterpartyShortDomainTOMapper(metaMapper);
  }
}
