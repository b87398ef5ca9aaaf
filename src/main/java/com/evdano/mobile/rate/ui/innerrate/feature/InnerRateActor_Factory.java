/*
 * Supplies InnerRateActor instances, each built by newInstance around an analytics object taken
 * from the provider. get asks the provider on every call and constructs a new actor each time, so
 * this factory holds no actor itself.
 */
package com.evdano.mobile.rate.ui.innerrate.feature;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InnerRateActor_Factory implements Factory<InnerRateActor> {
  private final Provider<IUniversalAnalytics> analyticsProvider;

  public InnerRateActor_Factory(Provider<IUniversalAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InnerRateActor get() {
    // The analytics object may be shared between actors if its provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static InnerRateActor_Factory create(Provider<IUniversalAnalytics> analyticsProvider) {
    return new InnerRateActor_Factory(analyticsProvider);
  }

  public static InnerRateActor newInstance(IUniversalAnalytics analytics) {
    return new InnerRateActor(analytics);
  }
}
