/*
 * Builds RegionRepository objects for Dagger from a SharedPreferences dependency. get() pulls the
 * preferences from the stored provider at call time and passes them to newInstance(), which
 * callers can also use directly with preferences they already hold.
 */
package com.evdano.mobile.region;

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
    // The provider is queried on each get(), not when the factory is constructed.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RegionRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RegionRepository_Factory(sharedPreferencesProvider);
  }

  public static RegionRepository newInstance(SharedPreferences sharedPreferences) {
    return new RegionRepository(sharedPreferences);
  }
}
