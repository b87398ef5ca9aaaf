/*
 * Builds CounterpartyPartialTOMapper instances from two injected providers, one for an
 * OnlineCounterpartyMapper and one for a DiscountInfoTOMapper. create() wraps the providers in a
 * new factory. get() pulls one dependency from each provider and passes both to newInstance().
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CounterpartyPartialTOMapper_Factory implements Factory<CounterpartyPartialTOMapper> {
  private final Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider;

  private final Provider<DiscountInfoTOMapper> discountInfoMapperProvider;

  public CounterpartyPartialTOMapper_Factory(
      Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider,
      Provider<DiscountInfoTOMapper> discountInfoMapperProvider) {
    this.onlineCounterpartyMapperProvider = onlineCounterpartyMapperProvider;
    this.discountInfoMapperProvider = discountInfoMapperProvider;
  }

  @Override
  public CounterpartyPartialTOMapper get() {
    // Both providers are queried on every get(), so whether the dependencies are shared or fresh
    // depends on their own bindings. The argument order must match the mapper's constructor.
    return newInstance(onlineCounterpartyMapperProvider.get(), discountInfoMapperProvider.get());
  }

  public static CounterpartyPartialTOMapper_Factory create(
      Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider,
      Provider<DiscountInfoTOMapper> discountInfoMapperProvider) {
    return new CounterpartyPartialTOMapper_Factory(onlineCounterpartyMapperProvider, discountInfoMapperProvider);
  }

  public static CounterpartyPartialTOMapper newInstance(
      OnlineCounterpartyMapper onlineCounterpartyMapper, DiscountInfoTOMapper discountInfoMapper) {
    return new CounterpartyPartialTOMapper(onlineCounterpartyMapper, discountInfoMapper);
  }
}
