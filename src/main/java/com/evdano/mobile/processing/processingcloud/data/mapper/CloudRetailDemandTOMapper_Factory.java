/*
 * Produces CloudRetailDemandTOMapper objects, each built around the RetailDemandTOMapper obtained
 * from its provider. The cloud mapper therefore delegates to whatever retail-demand mapper that
 * binding yields.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper;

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
    // The inner mapper is fetched on every call, so each cloud mapper may hold its own
    // retail-demand mapper unless that binding is scoped.
    return newInstance(retailDemandTOMapperProvider.get());
  }

  public static CloudRetailDemandTOMapper_Factory create(
      Provider<RetailDemandTOMapper> retailDemandTOMapperProvider) {
    return new CloudRetailDemandTOMapper_Factory(retailDemandTOMapperProvider);
  }

  public static CloudRetailDemandTOMapper newInstance(
      RetailDemandTOMapper retailDemandTOMapper) {
    return new CloudRetailDemandTOMapper(retailDemandTOMapper);
  }
}
