/*
 * Supplies CredentialsRepository objects to Dagger, passing each one the SharedPreferences that
 * the stored provider returns when get() runs.
 */
package com.evdano.mobile.pos.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CredentialsRepository_Factory implements Factory<CredentialsRepository> {
  /**
   * This is typed only as SharedPreferences, so which preferences instance arrives here is decided
   * entirely by the binding that supplies this provider.
   */
  private final Provider<SharedPreferences> encryptPrefsProvider;

  public CredentialsRepository_Factory(Provider<SharedPreferences> encryptPrefsProvider) {
    this.encryptPrefsProvider = encryptPrefsProvider;
  }

  @Override
  public CredentialsRepository get() {
    return newInstance(encryptPrefsProvider.get());
  }

  public static CredentialsRepository_Factory create(
      Provider<SharedPreferences> encryptPrefsProvider) {
    return new CredentialsRepository_Factory(encryptPrefsProvider);
  }

  public static CredentialsRepository newInstance(SharedPreferences encryptPrefs) {
    return new CredentialsRepository(encryptPrefs);
  }
}
