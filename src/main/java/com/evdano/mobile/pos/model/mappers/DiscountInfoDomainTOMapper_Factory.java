/*
 * Supplies DiscountInfoDomainTOMapper to Dagger from a MetaMapper provider and an IGetApiUrlUC
 * provider. get() resolves both and builds the mapper through newInstance.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscountInfoDomainTOMapper_Factory implements Factory<DiscountInfoDomainTOMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  public DiscountInfoDomainTOMapper_Factory(Provider<MetaMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
  }

  @Override
  public DiscountInfoDomainTOMapper get() {
    // A new mapper is created per call. The MetaMapper is passed first, matching the parameter
    // order of newInstance and the constructor.
    return newInstance(metaMapperProvider.get(), getApiUrlUCProvider.get());
  }

  public static DiscountInfoDomainTOMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider, Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    return new DiscountInfoDomainTOMapper_Factory(metaMapperProvider, getApiUrlUCProvider);
  }

  public static DiscountInfoDomainTOMapper newInstance(MetaMapper metaMapper,
      IGetApiUrlUC getApiUrlUC) {
    return new DiscountInfoDomainTOMapper(metaMapper, getApiUrlUC);
  }
}
