/*
 * Builds MockKktDeviceManager objects for Dagger. get() resolves the three providers in a fixed
 * order (preferences, mock config, code validator) and passes the results to newInstance.
 * newInstance calls the constructor with the same three values in the same order. create only
 * wraps the three providers in a new factory, while newInstance lets a caller build the manager
 * straight from values it already holds.
 */
package com.evdano.mobile.components.kkm.mock;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.TrackingCodeValidator;
import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MockKktDeviceManager_Factory implements Factory<MockKktDeviceManager> {
  private final Provider<IKkmPrefHelper> preferencesProvider;

  private final Provider<ModuleConfiguration.KktMockConfig> configProvider;

  private final Provider<TrackingCodeValidator> codeValidatorProvider;

  public MockKktDeviceManager_Factory(Provider<IKkmPrefHelper> preferencesProvider,
      Provider<ModuleConfiguration.KktMockConfig> configProvider, Provider<TrackingCodeValidator> codeValidatorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.codeValidatorProvider = codeValidatorProvider;
  }

  @Override
  public MockKktDeviceManager get() {
    // Every call asks each provider again and this factory caches nothing, so whether a call
    // receives fresh or shared dependencies depends only on how each Provider is bound.
    return newInstance(preferencesProvider.get(), configProvider.get(), codeValidatorProvider.get());
  }

  public static MockKktDeviceManager_Factory create(
      Provider<IKkmPrefHelper> preferencesProvider, Provider<ModuleConfiguration.KktMockConfig> configProvider,
      Provider<TrackingCodeValidator> codeValidatorProvider) {
    return new MockKktDeviceManager_Factory(preferencesProvider, configProvider, codeValidatorProvider);
  }

  public static MockKktDeviceManager newInstance(IKkmPrefHelper preferences, ModuleConfiguration.KktMockConfig config,
      TrackingCodeValidator codeValidator) {
    return new MockKktDeviceManager(preferences, config, codeValidator);
  }
}
