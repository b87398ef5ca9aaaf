/*
 * Dagger factory for MarkingModeUC, which depends on regional toggles, the marking settings
 * repository and an IIsMarkingPaymentMadeOrNotRequiredUC. The providers are saved when the factory
 * is made and are read only inside get(). get() fetches one value from each and forwards them
 * through newInstance to the constructor, so each get() creates a separate MarkingModeUC.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.region.uc.IGetRegionalTogglesUC;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarkingModeUC_Factory implements Factory<MarkingModeUC> {
  private final Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider;

  private final Provider<IMarkingSettingsRepo> markingSettingsProvider;

  // Typed by interface, so the injected object is whichever implementation the graph binds to
  // IIsMarkingPaymentMadeOrNotRequiredUC.
  private final Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider;

  public MarkingModeUC_Factory(Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider) {
    this.getRegionalTogglesUCProvider = getRegionalTogglesUCProvider;
    this.markingSettingsProvider = markingSettingsProvider;
    this.isMarkingPaymentMadeOrNotRequiredProvider = isMarkingPaymentMadeOrNotRequiredProvider;
  }

  @Override
  public MarkingModeUC get() {
    // Resolves toggles, then settings, then the payment check, in the constructor's parameter
    // order.
    return newInstance(getRegionalTogglesUCProvider.get(), markingSettingsProvider.get(), isMarkingPaymentMadeOrNotRequiredProvider.get());
  }

  public static MarkingModeUC_Factory create(
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider) {
    return new MarkingModeUC_Factory(getRegionalTogglesUCProvider, markingSettingsProvider, isMarkingPaymentMadeOrNotRequiredProvider);
  }

  public static MarkingModeUC newInstance(IGetRegionalTogglesUC getRegionalTogglesUC,
      IMarkingSettingsRepo markingSettings,
      IIsMarkingPaymentMadeOrNotRequiredUC isMarkingPaymentMadeOrNotRequiredUC) {
    return new MarkingModeUC(getRegionalTogglesUC, markingSettings, isMarkingPaymentMadeOrNotRequiredUC);
  }
}
