/*
 * Provides AppVersionTypeFilter, which needs no dependencies, through one lazily initialized
 * factory instance. The factory keeps no state, and each get builds a new filter.
 */
package com.evdano.mobile.notification_config.uc;

import dagger.internal.Factory;

public final class AppVersionTypeFilter_Factory implements Factory<AppVersionTypeFilter> {
  @Override
  public AppVersionTypeFilter get() {
    return newInstance();
  }

  public static AppVersionTypeFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionTypeFilter newInstance() {
    return new AppVersionTypeFilter();
  }

  private static final class InstanceHolder {
    static final AppVersionTypeFilter_Factory INSTANCE = new AppVersionTypeFilter_Factory();
  }
}
