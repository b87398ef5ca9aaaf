/*
 * Builds SetRateWasShownUC objects for Dagger from an IAppPreferences provider, the same
 * dependency type that NeedToShowRateUC takes. get fetches the preferences at call time and
 * forwards them through newInstance.
 */
package com.evdano.mobile.pos.usecase.rate;

import com.evdano.mobile.pos.IAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetRateWasShownUC_Factory implements Factory<SetRateWasShownUC> {
  private final Provider<IAppPreferences> appPreferencesProvider;

  public SetRateWasShownUC_Factory(Provider<IAppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SetRateWasShownUC get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static SetRateWasShownUC_Factory create(
      Provider<IAppPreferences> appPreferencesProvider) {
    return new SetRateWasShownUC_Factory(appPreferencesProvider);
  }

  /**
   * Usable without a provider when an IAppPreferences instance is already at hand.
   */
  public static SetRateWasShownUC newInstance(IAppPreferences appPreferences) {
    return new SetRateWasShownUC(appPreferences);
  }
}
