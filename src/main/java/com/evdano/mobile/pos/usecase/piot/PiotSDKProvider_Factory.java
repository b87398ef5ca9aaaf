/*
 * Builds PiotSDKProvider from an ICreatePiotConfigUC and a PiotConfigMapper. The factory keeps
 * both Dagger providers. On each get() it resolves the config use case first and the mapper
 * second, then passes them to newInstance, which builds a new PiotSDKProvider.
 */
package com.evdano.mobile.pos.usecase.piot;

import com.evdano.mobile.pos.piot.PiotConfigMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotSDKProvider_Factory implements Factory<PiotSDKProvider> {
  private final Provider<ICreatePiotConfigUC> createPiotConfigUCProvider;

  private final Provider<PiotConfigMapper> piotConfigMapperProvider;

  public PiotSDKProvider_Factory(Provider<ICreatePiotConfigUC> createPiotConfigUCProvider,
      Provider<PiotConfigMapper> piotConfigMapperProvider) {
    this.createPiotConfigUCProvider = createPiotConfigUCProvider;
    this.piotConfigMapperProvider = piotConfigMapperProvider;
  }

  @Override
  public PiotSDKProvider get() {
    return newInstance(createPiotConfigUCProvider.get(), piotConfigMapperProvider.get());
  }

  public static PiotSDKProvider_Factory create(
      Provider<ICreatePiotConfigUC> createPiotConfigUCProvider,
      Provider<PiotConfigMapper> piotConfigMapperProvider) {
    return new PiotSDKProvider_Factory(createPiotConfigUCProvider, piotConfigMapperProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly; the argument order mirrors
   * the PiotSDKProvider constructor.
   */
  public static PiotSDKProvider newInstance(ICreatePiotConfigUC createPiotConfigUC,
      PiotConfigMapper piotConfigMapper) {
    return new PiotSDKProvider(createPiotConfigUC, piotConfigMapper);
  }
}
