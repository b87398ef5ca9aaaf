/*
 * Builds GetNoAcquiringValueUC for Dagger from two providers: a local settings repository and a
 * regional toggles use case. The constructor and create only store the providers, so nothing is
 * resolved until get(). get() pulls one value from each provider, in field order, and hands them
 * to newInstance.
 */
package com.evdano.mobile.pos.usecase.payment.noacquiring;

import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNoAcquiringValueUC_Factory implements Factory<GetNoAcquiringValueUC> {
  private final Provider<ILocalSettingsRepo> prefsProvider;

  private final Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider;

  public GetNoAcquiringValueUC_Factory(Provider<ILocalSettingsRepo> prefsProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider) {
    this.prefsProvider = prefsProvider;
    this.getRegionalTogglesUCProvider = getRegionalTogglesUCProvider;
  }

  /**
   * Each call builds a new GetNoAcquiringValueUC. Whether its two dependencies are shared between
   * calls depends on what the providers return.
   */
  @Override
  public GetNoAcquiringValueUC get() {
    return newInstance(prefsProvider.get(), getRegionalTogglesUCProvider.get());
  }

  public static GetNoAcquiringValueUC_Factory create(Provider<ILocalSettingsRepo> prefsProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider) {
    return new GetNoAcquiringValueUC_Factory(prefsProvider, getRegionalTogglesUCProvider);
  }

  public static GetNoAcquiringValueUC newInstance(ILocalSettingsRepo prefs,
      IGetRegionalTogglesUC getRegionalTogglesUC) {
    return new GetNoAcquiringValueUC(prefs, getRegionalTogglesUC);
  }
}
