/*
 * Makes Is22VatSupportedUC from an IKkmPrefHelper provider; the helper is fetched on every get(),
 * so each instance receives whatever that provider currently yields. The Is5and7VatSupportedUC
 * factory takes the same single dependency type.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.components.common.IKkmPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Is22VatSupportedUC_Factory implements Factory<Is22VatSupportedUC> {
  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  public Is22VatSupportedUC_Factory(Provider<IKkmPrefHelper> kkmPrefHelperProvider) {
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
  }

  @Override
  public Is22VatSupportedUC get() {
    return newInstance(kkmPrefHelperProvider.get());
  }

  public static Is22VatSupportedUC_Factory create(Provider<IKkmPrefHelper> kkmPrefHelperProvider) {
    return new Is22VatSupportedUC_Factory(kkmPrefHelperProvider);
  }

  public static Is22VatSupportedUC newInstance(IKkmPrefHelper kkmPrefHelper) {
    return new Is22VatSupportedUC(kkmPrefHelper);
  }
}
