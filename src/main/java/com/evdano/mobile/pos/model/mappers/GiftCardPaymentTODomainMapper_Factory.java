/*
 * Supplies GiftCardPaymentTODomainMapper to Dagger from a single MetaMapper provider. The provider
 * is kept at construction and is resolved only when get() runs.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardPaymentTODomainMapper_Factory implements Factory<GiftCardPaymentTODomainMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public GiftCardPaymentTODomainMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public GiftCardPaymentTODomainMapper get() {
    // Asks the provider for a MetaMapper on each call and wraps it in a new mapper. With an
    // unscoped MetaMapper binding, each mapper would get its own MetaMapper.
    return newInstance(metaMapperProvider.get());
  }

  public static GiftCardPaymentTODomainMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider) {
    return new GiftCardPaymentTODomainMapper_Factory(metaMapperProvider);
  }

  public static GiftCardPaymentTODomainMapper newInstance(MetaMapper metaMapper) {
    return new GiftCardPaymentTODomainMapper(metaMapper);
  }
}
