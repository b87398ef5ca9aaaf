/*
 * Builds AssortmentListMapper objects for Dagger. get asks the single MetaMapperOld provider for a
 * value each call and passes it to newInstance, which calls the mapper constructor; create wraps a
 * provider in a new factory.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssortmentListMapper_Factory implements Factory<AssortmentListMapper> {
  private final Provider<MetaMapperOld> metaMapperProvider;

  public AssortmentListMapper_Factory(Provider<MetaMapperOld> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public AssortmentListMapper get() {
    return newInstance(metaMapperProvider.get());
  }

  public static AssortmentListMapper_Factory create(Provider<MetaMapperOld> metaMapperProvider) {
    return new AssortmentListMapper_Factory(metaMapperProvider);
  }

  public static AssortmentListMapper newInstance(MetaMapperOld metaMapper) {
    return new AssortmentListMapper(metaMapper);
  }
}
