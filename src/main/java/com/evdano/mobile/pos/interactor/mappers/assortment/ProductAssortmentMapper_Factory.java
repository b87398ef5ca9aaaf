/*
 * Supplies ProductAssortmentMapper instances to Dagger, each constructed around the MetaMapper its
 * provider returns.
 */
package com.evdano.mobile.pos.interactor.mappers.assortment;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import com.evdano.mobile.api_impl.posapi.mappers.assortment.ProductAssortmentMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductAssortmentMapper_Factory
    implements Factory<ProductAssortmentMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public ProductAssortmentMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public ProductAssortmentMapper get() {
    // Each call asks the provider for a MetaMapper and returns a newly built mapper.
    return newInstance(metaMapperProvider.get());
  }

  public static ProductAssortmentMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider) {
    return new ProductAssortmentMapper_Factory(metaMapperProvider);
  }

  /**
   * Lets code that already holds a MetaMapper build the mapper without a provider.
   */
  public static ProductAssortmentMapper newInstance(MetaMapper metaMapper) {
    return new ProductAssortmentMapper(metaMapper);
  }
}
