/*
 * Creates GetAdvanceAllowabilityUC from two dependencies: the KKM preference helper and the
 * settings repository, both held as interfaces. Each get() resolves the helper first, then the
 * repository, and passes them to newInstance, which constructs a new use case per call.
 */
package com.evdano.mobile.pos.usecase.advance;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAdvanceAllowabilityUC_Factory implements Factory<GetAdvanceAllowabilityUC> {
  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<ISettingsRepository> settingsRepoProvider;

  public GetAdvanceAllowabilityUC_Factory(Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<ISettingsRepository> settingsRepoProvider) {
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.settingsRepoProvider = settingsRepoProvider;
  }

  @Override
  public GetAdvanceAllowabilityUC get() {
    // Both dependencies are resolved on every call, so the use case gets whatever instances the
    // providers supply at that moment.
    return newInstance(kkmPrefHelperProvider.get(), settingsRepoProvider.get());
  }

  public static GetAdvanceAllowabilityUC_Factory create(
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<ISettingsRepository> settingsRepoProvider) {
    return new GetAdvanceAllowabilityUC_Factory(kkmPrefHelperProvider, settingsRepoProvider);
  }

  public static GetAdvanceAllowabilityUC newInstance(IKkmPrefHelper kkmPrefHelper,
      ISettingsRepository settingsRepo) {
    return new GetAdvanceAllowabilityUC(kkmPrefHelper, settingsRepo);
  }
}
