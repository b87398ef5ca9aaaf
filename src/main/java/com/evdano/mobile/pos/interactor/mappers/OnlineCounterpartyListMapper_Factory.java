/*
 * Builds OnlineCounterpartyListMapper instances for Dagger from a provider of
 * DiscountInfoTOMapper. Unlike the argument-free factories, create() makes a new factory on each
 * call because each factory keeps its own provider.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCounterpartyListMapper_Factory implements Factory<OnlineCounterpartyListMapper> {
  private final Provider<DiscountInfoTOMapper> discountInfoTOMapperProvider;

  public OnlineCounterpartyListMapper_Factory(
      Provider<DiscountInfoTOMapper> discountInfoTOMapperProvider) {
    this.discountInfoTOMapperProvider = discountInfoTOMapperProvider;
  }

  @Override
  public OnlineCounterpartyListMapper get() {
    // The provider is asked again on every get(), and its result is the mapper's only constructor
    // argument.
    return newInstance(discountInfoTOMapperProvider.get());
  }

  public static OnlineCounterpartyListMapper_Factory create(
      Provider<DiscountInfoTOMapper> discountInfoTOMapperProvider) {
    return new OnlineCounterpartyListMapper_Factory(discountInfoTOMapperProvider);
  }

  public static OnlineCounterpartyListMapper newInstance(DiscountInfoTOMapper discountInfoMapper) {
    return new OnlineCounterpartyListMapper(discountInfoMapper);
  }
}
