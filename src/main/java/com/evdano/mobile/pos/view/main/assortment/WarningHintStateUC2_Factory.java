/*
 * Builds WarningHintStateUC2 objects from seven dependency providers. The constructor stores them
 * without calling any of them. get() then asks each provider for one value, in field order, and
 * hands all seven to newInstance, which invokes the WarningHintStateUC2 constructor. create is a
 * static equivalent of the constructor. newInstance is the path for callers that already have
 * every dependency and need no providers.
 */
package com.evdano.mobile.pos.view.main.assortment;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUC;
import com.evdano.mobile.piot.uc.IPiotStatusEspAidlUC;
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalStateUC;
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalRequiredUC;
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Shares its first four provider types with WarningHintStateUC_Factory in the same package. In
 * place of that factory's single ModuleConfiguration provider, it takes three others:
 * IPiotStatusEspAidlUC, IMarkingSettingsRepo and IIsMarkingPaymentMadeOrNotRequiredUC.
 */
public final class WarningHintStateUC2_Factory implements Factory<WarningHintStateUC2> {
  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider;

  /**
   * Named chestnyLocalStatusUCProvider while its type is IChestnyLocalStateUC. The same name
   * reappears as the matching newInstance parameter.
   */
  private final Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider;

  private final Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider;

  private final Provider<IPiotStatusEspAidlUC> piotStatusEspAidlUCProvider;

  private final Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider;

  /**
   * Unlike the other fields, this name drops the UC suffix, but it still supplies a use case of
   * type IIsMarkingPaymentMadeOrNotRequiredUC.
   */
  private final Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider;

  public WarningHintStateUC2_Factory(Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider,
      Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<IPiotStatusEspAidlUC> piotStatusEspAidlUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider) {
    // These assignments only keep references. No use case is created or checked here, so a broken
    // binding surfaces only when get() runs.
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.emergencyModeAvailableUCProvider = emergencyModeAvailableUCProvider;
    this.chestnyLocalStatusUCProvider = chestnyLocalStatusUCProvider;
    this.isChestnyLocalRequiredUCProvider = isChestnyLocalRequiredUCProvider;
    this.piotStatusEspAidlUCProvider = piotStatusEspAidlUCProvider;
    this.markingSettingsRepositoryProvider = markingSettingsRepositoryProvider;
    this.isMarkingPaymentMadeOrNotRequiredProvider = isMarkingPaymentMadeOrNotRequiredProvider;
  }

  @Override
  public WarningHintStateUC2 get() {
    // Each invocation makes seven provider calls, evaluated left to right, and builds a fresh
    // WarningHintStateUC2 from whatever those calls return at that moment. An exception from any
    // provider stops construction before newInstance is reached.
    return newInstance(kkmPrefHelperProvider.get(), emergencyModeAvailableUCProvider.get(), chestnyLocalStatusUCProvider.get(), isChestnyLocalRequiredUCProvider.get(), piotStatusEspAidlUCProvider.get(), markingSettingsRepositoryProvider.get(), isMarkingPaymentMadeOrNotRequiredProvider.get());
  }

  public static WarningHintStateUC2_Factory create(Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider,
      Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<IPiotStatusEspAidlUC> piotStatusEspAidlUCProvider,
      Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider,
      Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider) {
    // Passes the seven providers straight to the constructor in the same order, with nothing
    // wrapped or cached.
    return new WarningHintStateUC2_Factory(kkmPrefHelperProvider, emergencyModeAvailableUCProvider, chestnyLocalStatusUCProvider, isChestnyLocalRequiredUCProvider, piotStatusEspAidlUCProvider, markingSettingsRepositoryProvider, isMarkingPaymentMadeOrNotRequiredProvider);
  }

  public static WarningHintStateUC2 newInstance(IKkmPrefHelper kkmPrefHelper,
      IEmergencyModeAvailableUC emergencyModeAvailableUC,
      IChestnyLocalStateUC chestnyLocalStatusUC, IIsChestnyLocalRequiredUC isChestnyLocalRequiredUC,
      IPiotStatusEspAidlUC piotStatusEspAidlUC,
      IMarkingSettingsRepo markingSettingsRepository,
      IIsMarkingPaymentMadeOrNotRequiredUC isMarkingPaymentMadeOrNotRequiredUC) {
    // Arguments are forwarded by position. Any change to the WarningHintStateUC2 constructor's
    // parameter order must be mirrored here and in get().
    return new WarningHintStateUC2(kkmPrefHelper, emergencyModeAvailableUC, chestnyLocalStatusUC, isChestnyLocalRequiredUC, piotStatusEspAidlUC, markingSettingsRepository, isMarkingPaymentMadeOrNotRequiredUC);
  }
}
