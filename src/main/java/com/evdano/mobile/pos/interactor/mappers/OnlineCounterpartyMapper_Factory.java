/*
 * Dagger factory for OnlineCounterpartyMapper. It holds the DiscountInfoTOMapper provider given to
 * create(), which returns a new factory each time.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCounterpartyMapper_Factory implements Factory<OnlineCounterpartyMapper> {
  private final Provider<DiscountInfoTOMapper> discountInfoTOMapperProvider;

  public OnlineCounterpartyMapper_Factory(
      Provider<DiscountInfoTOMapper> discountInfoTOMapperProvider) {
    this.discountInfoTOMapperProvider = discountInfoTOMapperProvider;
  }

  @Override
  public OnlineCounterpartyMapper get() {
    // Each get() takes one DiscountInfoTOMapper from the provider and builds a separate
    // OnlineCounterpartyMapper around it.
    return newInstance(discountInfoTOMapperProvider.get());
  }

  public static OnlineCounterpartyMapper_Factory create(
      Provider<DiscountInfoTOMapper> discountInfoTOMapperProvider) {
    return new OnlineCounterpartyMapper_Factory(discountInfoTOMapperProvider);
  }

  public static OnlineCounterpartyMapper newInstance(DiscountInfoTOMapper discountInfoMapper) {
    return new OnlineCounterpartyMapper(discountInfoMapper);
  }
}
