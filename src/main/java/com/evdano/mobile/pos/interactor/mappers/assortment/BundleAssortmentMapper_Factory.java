/*
 * Supplies BundleAssortmentMapper instances to Dagger, each built from the MetaMapper its provider
 * returns.
 */
package com.evdano.mobile.pos.interactor.mappers.assortment;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import com.evdano.mobile.api_impl.posapi.mappers.assortment.BundleAssortmentMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BundleAssortmentMapper_Factory
    implements Factory<BundleAssortmentMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public BundleAssortmentMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public BundleAssortmentMapper get() {
    // The provider is queried on every call and a new mapper is made each time.
    return newInstance(metaMapperProvider.get());
  }

  public static BundleAssortmentMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider) {
    return new BundleAssortmentMapper_Factory(metaMapperProvider);
  }

  /**
   * Builds a mapper from an existing MetaMapper, with no provider involved.
   */
  public static BundleAssortmentMapper newInstance(MetaMapper metaMapper) {
    return new BundleAssortmentMapper(metaMapper);
  }
}
