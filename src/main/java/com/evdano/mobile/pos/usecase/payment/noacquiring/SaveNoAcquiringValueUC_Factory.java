/*
 * Builds SaveNoAcquiringValueUC from a local settings provider and an analytics provider. The
 * providers are kept as given and queried only inside get(). Settings is resolved first and
 * analytics second, because Java evaluates call arguments left to right.
 */
package com.evdano.mobile.pos.usecase.payment.noacquiring;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveNoAcquiringValueUC_Factory implements Factory<SaveNoAcquiringValueUC> {
  private final Provider<ILocalSettingsRepo> prefsProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  public SaveNoAcquiringValueUC_Factory(Provider<ILocalSettingsRepo> prefsProvider,
      Provider<IUniversalAnalytics> analyticsProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SaveNoAcquiringValueUC get() {
    return newInstance(prefsProvider.get(), analyticsProvider.get());
  }

  public static SaveNoAcquiringValueUC_Factory create(Provider<ILocalSettingsRepo> prefsProvider,
      Provider<IUniversalAnalytics> analyticsProvider) {
    return new SaveNoAcquiringValueUC_Factory(prefsProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case directly, without the
   * providers. get() also goes through here.
   */
  public static SaveNoAcquiringValueUC newInstance(ILocalSettingsRepo prefs,
      IUniversalAnalytics analytics) {
    return new SaveNoAcquiringValueUC(prefs, analytics);
  }
}
