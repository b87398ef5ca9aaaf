/*
 * Supplies ProductFolderResponseTOMapper objects, each built with a MetaMapper that get requests
 * from the stored provider and passes through newInstance to the constructor.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductFolderResponseTOMapper_Factory implements Factory<ProductFolderResponseTOMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public ProductFolderResponseTOMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  /**
   * Nothing is cached: every call constructs a new mapper and asks the provider again.
   */
  @Override
  public ProductFolderResponseTOMapper get() {
    return newInstance(metaMapperProvider.get());
  }

  public static ProductFolderResponseTOMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider) {
    return new ProductFolderResponseTOMapper_Factory(metaMapperProvider);
  }

  public static ProductFolderResponseTOMapper newInstance(MetaMapper metaMapper) {
    return new ProductFolderResponseTOMapper(metaMapper);
  }
}
