/*
 * Builds NeedToShowRateUC objects for Dagger from an IAppPreferences provider. get resolves the
 * preferences and passes them to newInstance, so each call gives a new use case holding whatever
 * preferences object the provider returns.
 */
package com.evdano.mobile.pos.usecase.rate;

import com.evdano.mobile.pos.IAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeedToShowRateUC_Factory implements Factory<NeedToShowRateUC> {
  private final Provider<IAppPreferences> appPreferencesProvider;

  public NeedToShowRateUC_Factory(Provider<IAppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NeedToShowRateUC get() {
    return newInstance(appPreferencesProvider.get());
  }

  /**
   * Returns a new factory on each call; no factory instance is shared.
   */
  public static NeedToShowRateUC_Factory create(
      Provider<IAppPreferences> appPreferencesProvider) {
    return new NeedToShowRateUC_Factory(appPreferencesProvider);
  }

  public static NeedToShowRateUC newInstance(IAppPreferences appPreferences) {
    return new NeedToShowRateUC(appPreferences);
  }
}
