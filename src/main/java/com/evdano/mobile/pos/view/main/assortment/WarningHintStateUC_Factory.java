/*
 * Builds WarningHintStateUC objects from five dependency providers, the last of which supplies a
 * ModuleConfiguration. The constructor only records the providers. get() resolves all five in
 * field order and passes them to newInstance, which calls the WarningHintStateUC constructor.
 * create mirrors the constructor, and newInstance serves callers that already hold the five
 * dependencies.
 */
package com.evdano.mobile.pos.view.main.assortment;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalStateUC;
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalRequiredUC;
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WarningHintStateUC_Factory implements Factory<WarningHintStateUC> {
  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider;

  private final Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider;

  private final Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider;

  /**
   * This is the one provider that differs from WarningHintStateUC2_Factory. Here a
   * ModuleConfiguration is supplied instead of the three status and marking dependencies used
   * there.
   */
  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public WarningHintStateUC_Factory(Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider,
      Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    // Only storage happens here. No provider is called until get().
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.emergencyModeAvailableUCProvider = emergencyModeAvailableUCProvider;
    this.chestnyLocalStatusUCProvider = chestnyLocalStatusUCProvider;
    this.isChestnyLocalRequiredUCProvider = isChestnyLocalRequiredUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public WarningHintStateUC get() {
    // Each call produces a new WarningHintStateUC. The five get() calls run left to right, and a
    // failure in any of them stops construction before newInstance is reached.
    return newInstance(kkmPrefHelperProvider.get(), emergencyModeAvailableUCProvider.get(), chestnyLocalStatusUCProvider.get(), isChestnyLocalRequiredUCProvider.get(), moduleConfigurationProvider.get());
  }

  public static WarningHintStateUC_Factory create(Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider,
      Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    // Equivalent to calling the constructor with the same five providers in the same order.
    return new WarningHintStateUC_Factory(kkmPrefHelperProvider, emergencyModeAvailableUCProvider, chestnyLocalStatusUCProvider, isChestnyLocalRequiredUCProvider, moduleConfigurationProvider);
  }

  public static WarningHintStateUC newInstance(IKkmPrefHelper kkmPrefHelper,
      IEmergencyModeAvailableUC emergencyModeAvailableUC,
      IChestnyLocalStateUC chestnyLocalStatusUC, IIsChestnyLocalRequiredUC isChestnyLocalRequiredUC,
      ModuleConfiguration moduleConfiguration) {
    // Arguments are positional, so their order must match the WarningHintStateUC constructor.
    return new WarningHintStateUC(kkmPrefHelper, emergencyModeAvailableUC, chestnyLocalStatusUC, isChestnyLocalRequiredUC, moduleConfiguration);
  }
}
