/*
 * Builds IsKktOnlineConnectionUC objects for the Dagger graph from a KKM preference helper and a
 * fiscal settings repository. create() and the constructor only store the two providers. Each
 * get() resolves both providers and passes the results to newInstance, which calls the use case's
 * constructor.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsKktOnlineConnectionUC_Factory implements Factory<IsKktOnlineConnectionUC> {
  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  public IsKktOnlineConnectionUC_Factory(Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  @Override
  public IsKktOnlineConnectionUC get() {
    // The preference helper is resolved before the fiscal settings repository, in constructor
    // order. Whether either is shared between calls depends on the scope of its binding, not on
    // this factory.
    return newInstance(kkmPrefHelperProvider.get(), fiscalSettingsRepoProvider.get());
  }

  public static IsKktOnlineConnectionUC_Factory create(
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    return new IsKktOnlineConnectionUC_Factory(kkmPrefHelperProvider, fiscalSettingsRepoProvider);
  }

  /**
   * Builds the use case without any provider, for callers that already hold both dependencies.
   */
  public static IsKktOnlineConnectionUC newInstance(IKkmPrefHelper kkmPrefHelper,
      IFiscalSettingsRepo fiscalSettingsRepo) {
    return new IsKktOnlineConnectionUC(kkmPrefHelper, fiscalSettingsRepo);
  }
}
