/*
 * Builds GetMarkingNotificationUC instances for injection from seven dependencies: regional
 * toggles, marking settings, two marking checks, a local-module readiness check, an emergency-mode
 * check and a CoroutineDispatcher. The providers are stored at construction and resolved only
 * inside get(). get() calls each provider once, left to right, and forwards the results to
 * newInstance in the same order. Each get() therefore resolves all seven dependencies again.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredAndNotReadyUC;
import com.evdano.mobile.pos.usecase.IIsEmergencyModeEnabledAndAvailableUC;
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetMarkingNotificationUC_Factory implements Factory<GetMarkingNotificationUC> {
  /**
   * This provider is read lazily like the other six, so building the factory does not build any
   * dependency.
   */
  private final Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider;

  private final Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider;

  private final Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredUCProvider;

  private final Provider<IIsESPRequiredAndNotConnectedUC> isESPRequiredAndNotConnectedUCProvider;

  private final Provider<IIsChestnyLocalRequiredAndNotReadyUC> isChestnyLocalRequiredAndNotReadyUCProvider;

  private final Provider<IIsEmergencyModeEnabledAndAvailableUC> isEmergencyModeEnabledAndAvailableUCProvider;

  /**
   * Whatever dispatcher this provider returns is handed over as is; the factory does not choose a
   * thread itself.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetMarkingNotificationUC_Factory(
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredUCProvider,
      Provider<IIsESPRequiredAndNotConnectedUC> isESPRequiredAndNotConnectedUCProvider,
      Provider<IIsChestnyLocalRequiredAndNotReadyUC> isChestnyLocalRequiredAndNotReadyUCProvider,
      Provider<IIsEmergencyModeEnabledAndAvailableUC> isEmergencyModeEnabledAndAvailableUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getRegionalTogglesUCProvider = getRegionalTogglesUCProvider;
    this.markingSettingsRepositoryProvider = markingSettingsRepositoryProvider;
    this.isMarkingPaymentMadeOrNotRequiredUCProvider = isMarkingPaymentMadeOrNotRequiredUCProvider;
    this.isESPRequiredAndNotConnectedUCProvider = isESPRequiredAndNotConnectedUCProvider;
    this.isChestnyLocalRequiredAndNotReadyUCProvider = isChestnyLocalRequiredAndNotReadyUCProvider;
    this.isEmergencyModeEnabledAndAvailableUCProvider = isEmergencyModeEnabledAndAvailableUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMarkingNotificationUC get() {
    // Java evaluates these calls left to right, so if one provider throws, the providers after it
    // are never called and no use case is returned. The argument order matches newInstance's
    // parameter list, and all seven types differ, so a misordering fails to compile.
    return newInstance(getRegionalTogglesUCProvider.get(), markingSettingsRepositoryProvider.get(), isMarkingPaymentMadeOrNotRequiredUCProvider.get(), isESPRequiredAndNotConnectedUCProvider.get(), isChestnyLocalRequiredAndNotReadyUCProvider.get(), isEmergencyModeEnabledAndAvailableUCProvider.get(), dispatcherProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the holder-backed factories used for the mappers
   * without dependencies.
   */
  public static GetMarkingNotificationUC_Factory create(
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredUCProvider,
      Provider<IIsESPRequiredAndNotConnectedUC> isESPRequiredAndNotConnectedUCProvider,
      Provider<IIsChestnyLocalRequiredAndNotReadyUC> isChestnyLocalRequiredAndNotReadyUCProvider,
      Provider<IIsEmergencyModeEnabledAndAvailableUC> isEmergencyModeEnabledAndAvailableUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMarkingNotificationUC_Factory(getRegionalTogglesUCProvider, markingSettingsRepositoryProvider, isMarkingPaymentMadeOrNotRequiredUCProvider, isESPRequiredAndNotConnectedUCProvider, isChestnyLocalRequiredAndNotReadyUCProvider, isEmergencyModeEnabledAndAvailableUCProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies and performs no checks of its own;
   * get() delegates here, so both construction paths stay identical.
   */
  public static GetMarkingNotificationUC newInstance(IGetRegionalTogglesUC getRegionalTogglesUC,
      IMarkingSettingsRepo markingSettingsRepository,
      IIsMarkingPaymentMadeOrNotRequiredUC isMarkingPaymentMadeOrNotRequiredUC,
      IIsESPRequiredAndNotConnectedUC isESPRequiredAndNotConnectedUC,
      IIsChestnyLocalRequiredAndNotReadyUC isChestnyLocalRequiredAndNotReadyUC,
      IIsEmergencyModeEnabledAndAvailableUC isEmergencyModeEnabledAndAvailableUC,
      CoroutineDispatcher dispatcher) {
    return new GetMarkingNotificationUC(getRegionalTogglesUC, markingSettingsRepository, isMarkingPaymentMadeOrNotRequiredUC, isESPRequiredAndNotConnectedUC, isChestnyLocalRequiredAndNotReadyUC, isEmergencyModeEnabledAndAvailableUC, dispatcher);
  }
}
