/*
 * Lets Dagger build GaltatraLocalSettingsRepository: create wraps a SharedPreferences provider in
 * a factory, and get pulls the preferences from it and hands them to newInstance, which calls the
 * constructor.
 */
package com.evdano.mobile.acquiring;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds GaltatraLocalSettingsRepository from injected SharedPreferences. Every get() asks the
 * provider again and creates a new repository.
 */
public final class GaltatraLocalSettingsRepository_Factory implements Factory<GaltatraLocalSettingsRepository> {
  /**
   * Held unresolved, so the preferences are first obtained inside get(), not when the factory is
   * built.
   */
  private final Provider<SharedPreferences> legacySharedPrefsProvider;

  public GaltatraLocalSettingsRepository_Factory(
      Provider<SharedPreferences> legacySharedPrefsProvider) {
    this.legacySharedPrefsProvider = legacySharedPrefsProvider;
  }

  @Override
  public GaltatraLocalSettingsRepository get() {
    return newInstance(legacySharedPrefsProvider.get());
  }

  public static GaltatraLocalSettingsRepository_Factory create(
      Provider<SharedPreferences> legacySharedPrefsProvider) {
    return new GaltatraLocalSettingsRepository_Factory(legacySharedPrefsProvider);
  }

  /**
   * Static path for callers that already hold the preferences, bypassing the provider.
   */
  public static GaltatraLocalSettingsRepository newInstance(
      SharedPreferences legacySharedPrefs) {
    return new GaltatraLocalSettingsRepository(legacySharedPrefs);
  }
}
