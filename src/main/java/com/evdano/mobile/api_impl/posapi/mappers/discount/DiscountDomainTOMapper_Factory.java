/*
 * Supplies DiscountDomainTOMapper objects by reading a MetaMapper from its provider each time
 * get() runs and passing it to newInstance.
 */
package com.evdano.mobile.api_impl.posapi.mappers.discount;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscountDomainTOMapper_Factory implements Factory<DiscountDomainTOMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public DiscountDomainTOMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public DiscountDomainTOMapper get() {
    // No caching happens here: a new mapper is built per call, sharing whatever MetaMapper the
    // provider returns.
    return newInstance(metaMapperProvider.get());
  }

  public static DiscountDomainTOMapper_Factory create(Provider<MetaMapper> metaMapperProvider) {
    return new DiscountDomainTOMapper_Factory(metaMapperProvider);
  }

  public static DiscountDomainTOMapper newInstance(MetaMapper metaMapper) {
    return new DiscountDomainTOMapper(metaMapper);
  }
}
