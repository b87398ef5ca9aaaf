/*
 * Supplies BundleComponentTODomainMapper objects to Dagger. The factory stores a MetaMapper
 * provider, and each get() resolves it and constructs a new mapper through newInstance().
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public  final class BundleComponentTODomainMapper_Factory implements Factory<BundleComponentTODomainMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public BundleComponentTODomainMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public BundleComponentTODomainMapper get() {
    // The provider is queried on every call, and it is not null-checked, so a null provider throws
    // a NullPointerException here.
    return newInstance(metaMapperProvider.get());
  }

  public static BundleComponentTODomainMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider) {
    return new BundleComponentTODomainMapper_Factory(metaMapperProvider);
  }

  public static BundleComponentTODomainMapper newInstance(MetaMapper metaMapper) {
    return new BundleComponentTODomainMapper(metaMapper);
  }
}
