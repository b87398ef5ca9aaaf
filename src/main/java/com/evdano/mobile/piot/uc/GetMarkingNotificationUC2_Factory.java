/*
 * Builds GetMarkingNotificationUC2 instances for injection from four use-case dependencies and a
 * CoroutineDispatcher. The constructor, or create(), stores five providers. get() resolves each of
 * them once, in declaration order, and passes the results positionally to newInstance, which calls
 * the use case constructor. Because the factory keeps providers rather than instances, every get()
 * asks all five providers again.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredAndNotReadyUC;
import com.evdano.mobile.pos.usecase.IIsEmergencyModeEnabledAndAvailableUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetMarkingNotificationUC2_Factory implements Factory<GetMarkingNotificationUC2> {
  private final Provider<IIsMarkingNotificationRequiredUC> isMarkingNotificationRequiredUCProvider;

  private final Provider<IShouldShowEspWarningNotificationUC> shouldShowEspWarningNotificationUCProvider;

  private final Provider<IIsChestnyLocalRequiredAndNotReadyUC> isChestnyLocalRequiredAndNotReadyUCProvider;

  private final Provider<IIsEmergencyModeEnabledAndAvailableUC> isEmergencyModeEnabledAndAvailableUCProvider;

  /**
   * The dispatcher is passed through unchanged; which threads it runs work on depends on the
   * binding that feeds this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetMarkingNotificationUC2_Factory(
      Provider<IIsMarkingNotificationRequiredUC> isMarkingNotificationRequiredUCProvider,
      Provider<IShouldShowEspWarningNotificationUC> shouldShowEspWarningNotificationUCProvider,
      Provider<IIsChestnyLocalRequiredAndNotReadyUC> isChestnyLocalRequiredAndNotReadyUCProvider,
      Provider<IIsEmergencyModeEnabledAndAvailableUC> isEmergencyModeEnabledAndAvailableUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.isMarkingNotificationRequiredUCProvider = isMarkingNotificationRequiredUCProvider;
    this.shouldShowEspWarningNotificationUCProvider = shouldShowEspWarningNotificationUCProvider;
    this.isChestnyLocalRequiredAndNotReadyUCProvider = isChestnyLocalRequiredAndNotReadyUCProvider;
    this.isEmergencyModeEnabledAndAvailableUCProvider = isEmergencyModeEnabledAndAvailableUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMarkingNotificationUC2 get() {
    // Java evaluates these calls left to right, so if one provider throws, the later providers are
    // never called and no use case is built. All five parameter types differ, so reordering these
    // arguments by mistake fails to compile rather than wiring the wrong dependency.
    return newInstance(isMarkingNotificationRequiredUCProvider.get(), shouldShowEspWarningNotificationUCProvider.get(), isChestnyLocalRequiredAndNotReadyUCProvider.get(), isEmergencyModeEnabledAndAvailableUCProvider.get(), dispatcherProvider.get());
  }

  /**
   * This static entry point matches the constructor and returns a new factory on each call, for
   * places that need a factory object rather than a built use case.
   */
  public static GetMarkingNotificationUC2_Factory create(
      Provider<IIsMarkingNotificationRequiredUC> isMarkingNotificationRequiredUCProvider,
      Provider<IShouldShowEspWarningNotificationUC> shouldShowEspWarningNotificationUCProvider,
      Provider<IIsChestnyLocalRequiredAndNotReadyUC> isChestnyLocalRequiredAndNotReadyUCProvider,
      Provider<IIsEmergencyModeEnabledAndAvailableUC> isEmergencyModeEnabledAndAvailableUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMarkingNotificationUC2_Factory(isMarkingNotificationRequiredUCProvider, shouldShowEspWarningNotificationUCProvider, isChestnyLocalRequiredAndNotReadyUCProvider, isEmergencyModeEnabledAndAvailableUCProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved; it makes no checks of its
   * own, so whatever is passed in goes straight to the use case constructor.
   */
  public static GetMarkingNotificationUC2 newInstance(
      IIsMarkingNotificationRequiredUC isMarkingNotificationRequiredUC,
      IShouldShowEspWarningNotificationUC shouldShowEspWarningNotificationUC,
      IIsChestnyLocalRequiredAndNotReadyUC isChestnyLocalRequiredAndNotReadyUC,
      IIsEmergencyModeEnabledAndAvailableUC isEmergencyModeEnabledAndAvailableUC,
      CoroutineDispatcher dispatcher) {
    return new GetMarkingNotificationUC2(isMarkingNotificationRequiredUC, shouldShowEspWarningNotificationUC, isChestnyLocalRequiredAndNotReadyUC, isEmergencyModeEnabledAndAvailableUC, dispatcher);
  }
}
