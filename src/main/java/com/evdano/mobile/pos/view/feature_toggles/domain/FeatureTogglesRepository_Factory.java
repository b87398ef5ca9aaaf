/*
 * Supplies FeatureTogglesRepository objects for Dagger, each built around the SharedPreferences
 * that its provider returns when get is called. create and the constructor only store the
 * provider, and newInstance builds directly from a preferences object.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureTogglesRepository_Factory implements Factory<FeatureTogglesRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeatureTogglesRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeatureTogglesRepository get() {
    // Builds a new repository on every call and fetches the preferences object anew each time.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FeatureTogglesRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeatureTogglesRepository_Factory(sharedPreferencesProvider);
  }

  public static FeatureTogglesRepository newInstance(SharedPreferences sharedPreferences) {
    return new FeatureTogglesRepository(sharedPreferences);
  }
}
