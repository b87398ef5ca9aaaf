/*
 * Makes Is5and7VatSupportedUC from one IKkmPrefHelper provider, mirroring the 22 VAT factory.
 * Construction only records the provider; get() resolves it and calls newInstance, so a fresh use
 * case results each time.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.components.common.IKkmPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Is5and7VatSupportedUC_Factory implements Factory<Is5and7VatSupportedUC> {
  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  public Is5and7VatSupportedUC_Factory(Provider<IKkmPrefHelper> kkmPrefHelperProvider) {
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
  }

  @Override
  public Is5and7VatSupportedUC get() {
    return newInstance(kkmPrefHelperProvider.get());
  }

  /**
   * Returns a new factory per call, so factories sharing one provider also share its scoping.
   */
  public static Is5and7VatSupportedUC_Factory create(
      Provider<IKkmPrefHelper> kkmPrefHelperProvider) {
    return new Is5and7VatSupportedUC_Factory(kkmPrefHelperProvider);
  }

  public static Is5and7VatSupportedUC newInstance(IKkmPrefHelper kkmPrefHelper) {
    return new Is5and7VatSupportedUC(kkmPrefHelper);
  }
}
