/*
 * Creates DebugTogglesRepository objects backed by an Android SharedPreferences instance, which a
 * Dagger Provider supplies when get is called.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebugTogglesRepository_Factory implements Factory<DebugTogglesRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DebugTogglesRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The SharedPreferences provider is resolved on each call, and a new repository wraps whatever
   * instance it returns.
   */
  @Override
  public DebugTogglesRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get runs.
   */
  public static DebugTogglesRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DebugTogglesRepository_Factory(sharedPreferencesProvider);
  }

  public static DebugTogglesRepository newInstance(SharedPreferences sharedPreferences) {
    return new DebugTogglesRepository(sharedPreferences);
  }
}
