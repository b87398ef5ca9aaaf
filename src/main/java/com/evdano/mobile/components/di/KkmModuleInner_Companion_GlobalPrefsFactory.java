/*
 * Produces the IKkmPrefHelper by giving KkmModuleInner.Companion.globalPrefs a PrefHelper, a
 * MockKktPrefHelper and the ModuleConfiguration. create() stores the three providers, and each
 * get() resolves all of them and lets the companion decide what to return. The result passes
 * through a null check before it reaches the caller.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.common.PrefHelper;
import com.evdano.mobile.components.kkm.mock.MockKktPrefHelper;
import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_GlobalPrefsFactory implements Factory<IKkmPrefHelper> {
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<MockKktPrefHelper> mockKktPrefHelperProvider;

  /**
   * The configuration goes to the companion together with both helpers, so the companion, not this
   * factory, decides how they are used.
   */
  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public KkmModuleInner_Companion_GlobalPrefsFactory(Provider<PrefHelper> prefHelperProvider,
      Provider<MockKktPrefHelper> mockKktPrefHelperProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.mockKktPrefHelperProvider = mockKktPrefHelperProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IKkmPrefHelper get() {
    // All three providers are resolved on every call, in declaration order, so both helpers are
    // obtained before the companion runs, whatever it returns. An exception from any provider
    // stops the call before globalPrefs is reached.
    return globalPrefs(prefHelperProvider.get(), mockKktPrefHelperProvider.get(), moduleConfigurationProvider.get());
  }

  public static KkmModuleInner_Companion_GlobalPrefsFactory create(
      Provider<PrefHelper> prefHelperProvider, Provider<MockKktPrefHelper> mockKktPrefHelperProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new KkmModuleInner_Companion_GlobalPrefsFactory(prefHelperProvider, mockKktPrefHelperProvider, moduleConfigurationProvider);
  }

  /**
   * Throws NullPointerException when the companion returns null, so a caller never gets a null
   * helper.
   */
  public static IKkmPrefHelper globalPrefs(PrefHelper prefHelper, MockKktPrefHelper mockKktPrefHelper,
      ModuleConfiguration moduleConfiguration) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.globalPrefs(prefHelper, mockKktPrefHelper, moduleConfiguration));
  }
}
