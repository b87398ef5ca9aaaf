/*
 * Supplies RegionRepository objects to Dagger, each built around the SharedPreferences obtained
 * from the stored provider when get() runs.
 */
package com.evdano.mobile.pos.repository.region;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegionRepository_Factory implements Factory<RegionRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RegionRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RegionRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RegionRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RegionRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold a SharedPreferences; it does not use
   * the factory's provider or any other instance state.
   */
  public static RegionRepository newInstance(SharedPreferences sharedPreferences) {
    return new RegionRepository(sharedPreferences);
  }
}
