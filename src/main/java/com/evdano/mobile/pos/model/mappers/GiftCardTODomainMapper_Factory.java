/*
 * Creates GiftCardTODomainMapper objects for Dagger, each wired with a MetaMapper from the stored
 * provider.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardTODomainMapper_Factory implements Factory<GiftCardTODomainMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public GiftCardTODomainMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public GiftCardTODomainMapper get() {
    // The MetaMapper is fetched on each call, so every get() makes a fresh provider lookup and
    // builds a new GiftCardTODomainMapper.
    return newInstance(metaMapperProvider.get());
  }

  public static GiftCardTODomainMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider) {
    return new GiftCardTODomainMapper_Factory(metaMapperProvider);
  }

  public static GiftCardTODomainMapper newInstance(MetaMapper metaMapper) {
    return new GiftCardTODomainMapper(metaMapper);
  }
}
