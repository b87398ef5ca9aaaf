/*
 * Supplies VariantAssortmentMapper instances to Dagger, each constructed around the MetaMapper its
 * provider returns.
 */
package com.evdano.mobile.pos.interactor.mappers.assortment;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import com.evdano.mobile.api_impl.posapi.mappers.assortment.VariantAssortmentMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VariantAssortmentMapper_Factory
    implements Factory<VariantAssortmentMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public VariantAssortmentMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public VariantAssortmentMapper get() {
    // Each call asks the provider for a MetaMapper and returns a newly built mapper.
    return newInstance(metaMapperProvider.get());
  }

  public static VariantAssortmentMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider) {
    return new VariantAssortmentMapper_Factory(metaMapperProvider);
  }

  /**
   * Lets code that already holds a MetaMapper build the mapper without a provider.
   */
  public static VariantAssortmentMapper newInstance(MetaMapper metaMapper) {
    return new VariantAssortmentMapper(metaMapper);
  }
}
