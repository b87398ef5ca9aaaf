/*
 * Supplies CashierDomainTOMapper objects to Dagger from a MetaMapper provider and an
 * ImageTODomainMapper provider. get() resolves both and calls newInstance(), so a new mapper is
 * built on every request.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public  final class CashierDomainTOMapper_Factory implements Factory<CashierDomainTOMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<ImageTODomainMapper> imageMapperProvider;

  /**
   * The providers are kept unresolved and unchecked, so dependency lookup and any null failure are
   * deferred to get().
   */
  public CashierDomainTOMapper_Factory(Provider<MetaMapper> metaMapperProvider,
      Provider<ImageTODomainMapper> imageMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public CashierDomainTOMapper get() {
    // The meta mapper provider is queried first, then the image mapper provider, following
    // newInstance's parameter order.
    return newInstance(metaMapperProvider.get(), imageMapperProvider.get());
  }

  public static CashierDomainTOMapper_Factory create(Provider<MetaMapper> metaMapperProvider,
      Provider<ImageTODomainMapper> imageMapperProvider) {
    return new CashierDomainTOMapper_Factory(metaMapperProvider, imageMapperProvider);
  }

  /**
   * Builds the mapper directly from resolved dependencies, without Providers.
   */
  public static CashierDomainTOMapper newInstance(MetaMapper metaMapper,
      ImageTODomainMapper imageMapper) {
    return new CashierDomainTOMapper(metaMapper, imageMapper);
  }
}
