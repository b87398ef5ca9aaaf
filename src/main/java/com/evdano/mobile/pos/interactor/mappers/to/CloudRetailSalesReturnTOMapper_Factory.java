package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies CloudRetailSalesReturnTOMapper objects to Dagger, each built around a
 * RetailSalesReturnTOMapper. That mapper comes from the provider that the factory holds as
 * returnMapperProvider.
 */
public final class CloudRetailSalesReturnTOMapper_Factory implements Factory<CloudRetailSalesReturnTOMapper> {
  private final Provider<RetailSalesReturnTOMapper> returnMapperProvider;

  public CloudRetailSalesReturnTOMapper_Factory(Provider<RetailSalesReturnTOMapper> returnMapperProvider) {
    this.returnMapperProvider = returnMapperProvider;
  }

  @Override
  public CloudRetailSalesReturnTOMapper get() {
    // The provider is asked again on every call, and a separate cloud mapper wraps whatever
    // RetailSalesReturnTOMapper it returns.
    return newInstance(returnMapperProvider.get());
  }

  public static CloudRetailSalesReturnTOMapper_Factory create(Provider<RetailSalesReturnTOMapper> returnMapperProvider) {
    return new CloudRetailSalesReturnTOMapper_Factory(returnMapperProvider);
  }

  public static CloudRetailSalesReturnTOMapper newInstance(RetailSalesReturnTOMapper returnMapper) {
    return new CloudRetailSalesReturnTOMapper(returnMapper);
  }
}
