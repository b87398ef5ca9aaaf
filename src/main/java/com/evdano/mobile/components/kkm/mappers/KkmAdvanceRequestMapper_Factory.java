/*
 * Builds KkmAdvanceRequestMapper objects for Dagger from a KkmAdvancePositionMapper and an
 * IIsInnValidUC. get() resolves both providers on each call and passes the results to
 * newInstance(), so every call gives a new request mapper. create() stores the providers without
 * resolving them.
 */
package com.evdano.mobile.components.kkm.mappers;

import com.evdano.mobile.components.kkm.uc.IIsInnValidUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KkmAdvanceRequestMapper_Factory implements Factory<KkmAdvanceRequestMapper> {
  private final Provider<KkmAdvancePositionMapper> advancePositionMapperProvider;

  private final Provider<IIsInnValidUC> isInnValidUCProvider;

  public KkmAdvanceRequestMapper_Factory(
      Provider<KkmAdvancePositionMapper> advancePositionMapperProvider,
      Provider<IIsInnValidUC> isInnValidUCProvider) {
    this.advancePositionMapperProvider = advancePositionMapperProvider;
    this.isInnValidUCProvider = isInnValidUCProvider;
  }

  @Override
  public KkmAdvanceRequestMapper get() {
    // The position mapper comes from its provider at call time, not from any instance cached in
    // this factory.
    return newInstance(advancePositionMapperProvider.get(), isInnValidUCProvider.get());
  }

  public static KkmAdvanceRequestMapper_Factory create(
      Provider<KkmAdvancePositionMapper> advancePositionMapperProvider,
      Provider<IIsInnValidUC> isInnValidUCProvider) {
    return new KkmAdvanceRequestMapper_Factory(advancePositionMapperProvider, isInnValidUCProvider);
  }

  public static KkmAdvanceRequestMapper newInstance(
      KkmAdvancePositionMapper advancePositionMapper, IIsInnValidUC isInnValidUC) {
    return new KkmAdvanceRequestMapper(advancePositionMapper, isInnValidUC);
  }
}
