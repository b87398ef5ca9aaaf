/*
 * Builds IsMarkingNotificationRequiredUC instances for injection from regional toggles, the
 * marking settings repository, the marking-payment check and a CoroutineDispatcher. The four
 * providers are kept as given and resolved only inside get(), once per call and in declaration
 * order, then forwarded to newInstance. Because resolution happens per call, each built use case
 * can receive fresh dependencies unless the providers hand back shared ones.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.region.uc.IGetRegionalTogglesUC;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsMarkingNotificationRequiredUC_Factory implements Factory<IsMarkingNotificationRequiredUC> {
  private final Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider;

  private final Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider;

  /**
   * The field is typed to the interface, so any implementation bound to that interface is injected
   * here.
   */
  private final Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredUCProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public IsMarkingNotificationRequiredUC_Factory(
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getRegionalTogglesUCProvider = getRegionalTogglesUCProvider;
    this.markingSettingsRepositoryProvider = markingSettingsRepositoryProvider;
    this.isMarkingPaymentMadeOrNotRequiredUCProvider = isMarkingPaymentMadeOrNotRequiredUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsMarkingNotificationRequiredUC get() {
    // These calls are evaluated left to right; a provider that throws stops the later ones, and no
    // use case is returned.
    return newInstance(getRegionalTogglesUCProvider.get(), markingSettingsRepositoryProvider.get(), isMarkingPaymentMadeOrNotRequiredUCProvider.get(), dispatcherProvider.get());
  }

  /**
   * Returns a new factory on every call.
   */
  public static IsMarkingNotificationRequiredUC_Factory create(
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsMarkingNotificationRequiredUC_Factory(getRegionalTogglesUCProvider, markingSettingsRepositoryProvider, isMarkingPaymentMadeOrNotRequiredUCProvider, dispatcherProvider);
  }

  /**
   * Direct construction path whose parameter order matches the argument order used in get().
   */
  public static IsMarkingNotificationRequiredUC newInstance(
      IGetRegionalTogglesUC getRegionalTogglesUC, IMarkingSettingsRepo markingSettingsRepository,
      IIsMarkingPaymentMadeOrNotRequiredUC isMarkingPaymentMadeOrNotRequiredUC,
      CoroutineDispatcher dispatcher) {
    return new IsMarkingNotificationRequiredUC(getRegionalTogglesUC, markingSettingsRepository, isMarkingPaymentMadeOrNotRequiredUC, dispatcher);
  }
}
