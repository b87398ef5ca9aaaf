/*
 * Builds CloudRetailDemandTOMapper objects for Dagger from one RetailDemandTOMapper dependency
 * held as a Provider. get() pulls that dependency when it is called, and newInstance() lets a
 * caller pass in a mapper it already has.
 */
package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudRetailDemandTOMapper_Factory implements Factory<CloudRetailDemandTOMapper> {
  private final Provider<RetailDemandTOMapper> retailDemandTOMapperProvider;

  public CloudRetailDemandTOMapper_Factory(
      Provider<RetailDemandTOMapper> retailDemandTOMapperProvider) {
    this.retailDemandTOMapperProvider = retailDemandTOMapperProvider;
  }

  @Override
  public CloudRetailDemandTOMapper get() {
    // The provider is asked on each get() rather than at construction, so whether mappers share
    // one RetailDemandTOMapper depends on how that provider is bound.
    return newInstance(retailDemandTOMapperProvider.get());
  }

  public static CloudRetailDemandTOMapper_Factory create(
      Provider<RetailDemandTOMapper> retailDemandTOMapperProvider) {
    return new CloudRetailDemandTOMapper_Factory(retailDemandTOMapperProvider);
  }

  public static CloudRetailDemandTOMapper newInstance(RetailDemandTOMapper retailDemandTOMapper) {
    return new CloudRetailDemandTOMapper(retailDemandTOMapper);
  }
}
