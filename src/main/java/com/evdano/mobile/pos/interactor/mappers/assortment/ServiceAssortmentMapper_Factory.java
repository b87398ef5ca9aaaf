/*
 * Supplies ServiceAssortmentMapper instances to Dagger, each constructed around the MetaMapper its
 * provider returns.
 */
package com.evdano.mobile.pos.interactor.mappers.assortment;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import com.evdano.mobile.api_impl.posapi.mappers.assortment.ServiceAssortmentMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceAssortmentMapper_Factory
    implements Factory<ServiceAssortmentMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public ServiceAssortmentMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public ServiceAssortmentMapper get() {
    // Each call asks the provider for a MetaMapper and returns a newly built mapper.
    return newInstance(metaMapperProvider.get());
  }

  public static ServiceAssortmentMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider) {
    return new ServiceAssortmentMapper_Factory(metaMapperProvider);
  }

  /**
   * Lets code that already holds a MetaMapper build the mapper without a provider.
   */
  public static ServiceAssortmentMapper newInstance(MetaMapper metaMapper) {
    return new ServiceAssortmentMapper(metaMapper);
  }
}
