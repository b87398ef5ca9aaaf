/*
 * Builds CounterpartiesPartialListToDiffMapper objects for Dagger from two providers, one for the
 * meta mapper and one for the discount-info mapper. Both providers are stored at construction and
 * queried only inside get, which passes their results to newInstance and so yields a new mapper on
 * every call.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty;

import com.evdano.mobile.pos.interactor.mappers.DiscountInfoTOMapper;
import com.evdano.mobile.pos.interactor.mappers.MetaMapperOld;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CounterpartiesPartialListToDiffMapper_Factory implements Factory<CounterpartiesPartialListToDiffMapper> {
  private final Provider<MetaMapperOld> metaMapperProvider;

  private final Provider<DiscountInfoTOMapper> discountInfoTOMapperProvider;

  public CounterpartiesPartialListToDiffMapper_Factory(Provider<MetaMapperOld> metaMapperProvider,
      Provider<DiscountInfoTOMapper> discountInfoTOMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.discountInfoTOMapperProvider = discountInfoTOMapperProvider;
  }

  @Override
  public CounterpartiesPartialListToDiffMapper get() {
    // Java evaluates arguments left to right, so the meta mapper provider is asked before the
    // discount-info mapper provider.
    return newInstance(metaMapperProvider.get(), discountInfoTOMapperProvider.get());
  }

  public static CounterpartiesPartialListToDiffMapper_Factory create(
      Provider<MetaMapperOld> metaMapperProvider,
      Provider<DiscountInfoTOMapper> discountInfoTOMapperProvider) {
    return new CounterpartiesPartialListToDiffMapper_Factory(metaMapperProvider, discountInfoTOMapperProvider);
  }

  public static CounterpartiesPartialListToDiffMapper newInstance(MetaMapperOld metaMapper,
      DiscountInfoTOMapper discountInfoTOMapper) {
    return new CounterpartiesPartialListToDiffMapper(metaMapper, discountInfoTOMapper);
  }
}
