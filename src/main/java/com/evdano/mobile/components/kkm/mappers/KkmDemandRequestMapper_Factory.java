/*
 * Builds KkmDemandRequestMapper objects for Dagger from a KkmDemandPositionMapper, an
 * ISplitPositionWithMarkingUC and an IIsInnValidUC. The three providers are stored when the
 * factory is made. get() resolves them in that order and passes the results to newInstance(),
 * which calls the constructor in the same order. create() only wraps providers, while
 * newInstance() lets callers pass ready objects.
 */
package com.evdano.mobile.components.kkm.mappers;

import com.evdano.mobile.components.kkm.uc.IIsInnValidUC;
import com.evdano.mobile.components.kkm.uc.ISplitPositionWithMarkingUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KkmDemandRequestMapper_Factory implements Factory<KkmDemandRequestMapper> {
  private final Provider<KkmDemandPositionMapper> kkmDemandPositionMapperProvider;

  private final Provider<ISplitPositionWithMarkingUC> splitPositionWithMarkingUCProvider;

  private final Provider<IIsInnValidUC> isInnValidUCProvider;

  public KkmDemandRequestMapper_Factory(
      Provider<KkmDemandPositionMapper> kkmDemandPositionMapperProvider,
      Provider<ISplitPositionWithMarkingUC> splitPositionWithMarkingUCProvider,
      Provider<IIsInnValidUC> isInnValidUCProvider) {
    this.kkmDemandPositionMapperProvider = kkmDemandPositionMapperProvider;
    this.splitPositionWithMarkingUCProvider = splitPositionWithMarkingUCProvider;
    this.isInnValidUCProvider = isInnValidUCProvider;
  }

  @Override
  public KkmDemandRequestMapper get() {
    // Two get() calls give two separate mappers, each holding whatever the providers return at
    // that moment.
    return newInstance(kkmDemandPositionMapperProvider.get(), splitPositionWithMarkingUCProvider.get(), isInnValidUCProvider.get());
  }

  public static KkmDemandRequestMapper_Factory create(
      Provider<KkmDemandPositionMapper> kkmDemandPositionMapperProvider,
      Provider<ISplitPositionWithMarkingUC> splitPositionWithMarkingUCProvider,
      Provider<IIsInnValidUC> isInnValidUCProvider) {
    return new KkmDemandRequestMapper_Factory(kkmDemandPositionMapperProvider, splitPositionWithMarkingUCProvider, isInnValidUCProvider);
  }

  public static KkmDemandRequestMapper newInstance(KkmDemandPositionMapper kkmDemandPositionMapper,
      ISplitPositionWithMarkingUC splitPositionWithMarkingUC, IIsInnValidUC isInnValidUC) {
    return new KkmDemandRequestMapper(kkmDemandPositionMapper, splitPositionWithMarkingUC, isInnValidUC);
  }
}
