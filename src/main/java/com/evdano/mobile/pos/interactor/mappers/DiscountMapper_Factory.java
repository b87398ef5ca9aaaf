/*
 * Dagger factory for DiscountMapper. create() wraps the given MetaMapperOld provider in a new
 * factory, and each get() asks that provider for a mapper and passes it to the DiscountMapper
 * constructor.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountMapper_Factory implements Factory<DiscountMapper> {
  private final Provider<MetaMapperOld> metaMapperProvider;

  public DiscountMapper_Factory(Provider<MetaMapperOld> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public DiscountMapper get() {
    return newInstance(metaMapperProvider.get());
  }

  public static DiscountMapper_Factory create(Provider<MetaMapperOld> metaMapperProvider) {
    return new DiscountMapper_Factory(metaMapperProvider);
  }

  public static DiscountMapper newInstance(MetaMapperOld metaMapper) {
    return new DiscountMapper(metaMapper);
  }
}
