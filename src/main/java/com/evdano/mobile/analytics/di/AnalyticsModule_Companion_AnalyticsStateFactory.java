/*
 * Produces IAnalyticsState values for Dagger. It delegates to the provider method on
 * AnalyticsModule.Companion, passes it a Context taken from the injected provider, and null-checks
 * the result.
 */
package com.evdano.mobile.analytics.di;

import android.content.Context;

import com.evdano.mobile.analytics.universal.IAnalyticsState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsModule_Companion_AnalyticsStateFactory implements Factory<IAnalyticsState> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_Companion_AnalyticsStateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IAnalyticsState get() {
    return analyticsState(contextProvider.get());
  }

  public static AnalyticsModule_Companion_AnalyticsStateFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_Companion_AnalyticsStateFactory(contextProvider);
  }

  public static IAnalyticsState analyticsState(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing state fails here rather than later where the state is used.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.analyticsState(context));
  }
}
