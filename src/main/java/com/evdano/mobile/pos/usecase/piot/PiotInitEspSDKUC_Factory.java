/*
 * Builds PiotInitEspSDKUC from one IPiotSDKProvider, which get() resolves on each call and passes
 * straight to newInstance.
 */
package com.evdano.mobile.pos.usecase.piot;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotInitEspSDKUC_Factory implements Factory<PiotInitEspSDKUC> {
  /**
   * Holds a Dagger provider of an IPiotSDKProvider, not the IPiotSDKProvider itself; get() unwraps
   * it.
   */
  private final Provider<IPiotSDKProvider> piotSdkProvider;

  public PiotInitEspSDKUC_Factory(Provider<IPiotSDKProvider> piotSdkProvider) {
    this.piotSdkProvider = piotSdkProvider;
  }

  @Override
  public PiotInitEspSDKUC get() {
    return newInstance(piotSdkProvider.get());
  }

  public static PiotInitEspSDKUC_Factory create(Provider<IPiotSDKProvider> piotSdkProvider) {
    return new PiotInitEspSDKUC_Factory(piotSdkProvider);
  }

  public static PiotInitEspSDKUC newInstance(IPiotSDKProvider piotSdkProvider) {
    return new PiotInitEspSDKUC(piotSdkProvider);
  }
}
