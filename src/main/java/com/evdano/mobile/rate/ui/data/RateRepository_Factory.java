/*
 * Supplies RateRepository objects backed by SharedPreferences. get takes a SharedPreferences
 * object from the injected provider and passes it to newInstance, which calls the repository's
 * constructor, so each get yields a new repository.
 */
package com.evdano.mobile.rate.ui.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateRepository_Factory implements Factory<RateRepository> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public RateRepository_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public RateRepository get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static RateRepository_Factory create(Provider<SharedPreferences> sharedPrefsProvider) {
    return new RateRepository_Factory(sharedPrefsProvider);
  }

  public static RateRepository newInstance(SharedPreferences sharedPrefs) {
    return new RateRepository(sharedPrefs);
  }
}
