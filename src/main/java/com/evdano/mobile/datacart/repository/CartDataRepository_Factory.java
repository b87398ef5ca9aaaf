/*
 * Builds CartDataRepository from a SharedPreferences instance obtained from the legacySharedPrefs
 * provider. The provider is resolved once per get() call.
 */
package com.evdano.mobile.datacart.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartDataRepository_Factory implements Factory<CartDataRepository> {
  private final Provider<SharedPreferences> legacySharedPrefsProvider;

  public CartDataRepository_Factory(Provider<SharedPreferences> legacySharedPrefsProvider) {
    this.legacySharedPrefsProvider = legacySharedPrefsProvider;
  }

  @Override
  public CartDataRepository get() {
    // Because the provider is resolved on each call, every repository receives whatever
    // SharedPreferences that binding yields at that moment.
    return newInstance(legacySharedPrefsProvider.get());
  }

  public static CartDataRepository_Factory create(
      Provider<SharedPreferences> legacySharedPrefsProvider) {
    return new CartDataRepository_Factory(legacySharedPrefsProvider);
  }

  public static CartDataRepository newInstance(SharedPreferences legacySharedPrefs) {
    return new CartDataRepository(legacySharedPrefs);
  }
}
