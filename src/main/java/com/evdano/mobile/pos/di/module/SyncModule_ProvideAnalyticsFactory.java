/*
 * Provides Analytics by calling provideAnalytics() on the SyncModule given at construction. That
 * module is the factory's only state and is shared by every get().
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.common.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final SyncModule module;

  public SyncModule_ProvideAnalyticsFactory(SyncModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static SyncModule_ProvideAnalyticsFactory create(SyncModule module) {
    return new SyncModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(SyncModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
