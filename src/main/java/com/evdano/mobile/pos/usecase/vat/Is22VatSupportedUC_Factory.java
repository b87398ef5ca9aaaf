/*
 * Creates Is22VatSupportedUC from a single IKkmPrefHelper. Each get() resolves that provider and
 * passes the result to the constructor through newInstance.
 */
package com.evdano.mobile.pos.usecase.vat;

import com.evdano.mobile.components.common.IKkmPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Is22VatSupportedUC_Factory implements Factory<Is22VatSupportedUC> {
  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  public Is22VatSupportedUC_Factory(Provider<IKkmPrefHelper> kkmPrefHelperProvider) {
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
  }

  /**
   * Each call yields a new use case, which receives whatever preference helper the provider
   * returns at that moment.
   */
  @Override
  public Is22VatSupportedUC get() {
    return newInstance(kkmPrefHelperProvider.get());
  }

  public static Is22VatSupportedUC_Factory create(
      Provider<IKkmPrefHelper> kkmPrefHelperProvider) {
    return new Is22VatSupportedUC_Factory(kkmPrefHelperProvider);
  }

  public static Is22VatSupportedUC newInstance(IKkmPrefHelper kkmPrefHelper) {
    return new Is22VatSupportedUC(kkmPrefHelper);
  }
}
