/*
 * Supplies GiftCardTODomainMapper instances for dependency injection, each built around a
 * MetaMapper taken from the stored provider when get() runs. create() only wraps the provider, and
 * newInstance() builds a mapper from a MetaMapper the caller already has.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.data;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardTODomainMapper_Factory implements Factory<GiftCardTODomainMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public GiftCardTODomainMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public GiftCardTODomainMapper get() {
    return newInstance(metaMapperProvider.get());
  }

  public static GiftCardTODomainMapper_Factory create(Provider<MetaMapper> metaMapperProvider) {
    return new GiftCardTODomainMapper_Factory(metaMapperProvider);
  }

  public static GiftCardTODomainMapper newInstance(MetaMapper metaMapper) {
    return new GiftCardTODomainMapper(metaMapper);
  }
}
