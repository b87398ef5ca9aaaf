/*
 * Dagger factory that builds IsMarkingPaymentMadeOrNotRequiredUC from a configuration use case and
 * a regional toggles use case. The constructor and create only store the two providers. Each get()
 * asks both providers for a value and passes them to newInstance, which calls the constructor.
 * Because the factory keeps no built object, every get() returns a new instance, and any sharing
 * depends on what the providers return.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.region.uc.IGetRegionalTogglesUC;
import com.evdano.mobile.settings.remote.IGetConfigurationUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsMarkingPaymentMadeOrNotRequiredUC_Factory implements Factory<IsMarkingPaymentMadeOrNotRequiredUC> {
  private final Provider<IGetConfigurationUC> getConfigurationUCProvider;

  private final Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider;

  public IsMarkingPaymentMadeOrNotRequiredUC_Factory(
      Provider<IGetConfigurationUC> getConfigurationUCProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider) {
    this.getConfigurationUCProvider = getConfigurationUCProvider;
    this.getRegionalTogglesUCProvider = getRegionalTogglesUCProvider;
  }

  @Override
  public IsMarkingPaymentMadeOrNotRequiredUC get() {
    // Providers are queried left to right, configuration before toggles, which matches the
    // constructor's parameter order.
    return newInstance(getConfigurationUCProvider.get(), getRegionalTogglesUCProvider.get());
  }

  // Static entry point for wiring code; it only keeps the providers and resolves nothing until
  // get() runs.
  public static IsMarkingPaymentMadeOrNotRequiredUC_Factory create(
      Provider<IGetConfigurationUC> getConfigurationUCProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider) {
    return new IsMarkingPaymentMadeOrNotRequiredUC_Factory(getConfigurationUCProvider, getRegionalTogglesUCProvider);
  }

  public static IsMarkingPaymentMadeOrNotRequiredUC newInstance(
      IGetConfigurationUC getConfigurationUC, IGetRegionalTogglesUC getRegionalTogglesUC) {
    return new IsMarkingPaymentMadeOrNotRequiredUC(getConfigurationUC, getRegionalTogglesUC);
  }
}
