/*
 * Builds BonusRepresentationMapper objects for Dagger from two providers, one for
 * RecalcPositionMapper and one for MetaMapper. create() or the constructor only stores the
 * providers. get() pulls one value from each provider and hands both to newInstance(), which calls
 * the mapper constructor directly.
 */
package com.evdano.mobile.pos.interactor.mappers.bonus;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BonusRepresentationMapper_Factory implements Factory<BonusRepresentationMapper> {
  private final Provider<RecalcPositionMapper> recalcPositionMapperProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  public BonusRepresentationMapper_Factory(
      Provider<RecalcPositionMapper> recalcPositionMapperProvider,
      Provider<MetaMapper> metaMapperProvider) {
    this.recalcPositionMapperProvider = recalcPositionMapperProvider;
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public BonusRepresentationMapper get() {
    // The providers are queried left to right on every call, recalc mapper first. A fresh
    // BonusRepresentationMapper is constructed each time. Whether the two dependencies are shared
    // between calls depends only on the providers passed in.
    return newInstance(recalcPositionMapperProvider.get(), metaMapperProvider.get());
  }

  public static BonusRepresentationMapper_Factory create(
      Provider<RecalcPositionMapper> recalcPositionMapperProvider,
      Provider<MetaMapper> metaMapperProvider) {
    return new BonusRepresentationMapper_Factory(recalcPositionMapperProvider, metaMapperProvider);
  }

  public static BonusRepresentationMapper newInstance(RecalcPositionMapper recalcPositionMapper,
      MetaMapper metaMapper) {
    return new BonusRepresentationMapper(recalcPositionMapper, metaMapper);
  }
}
