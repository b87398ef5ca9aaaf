/*
 * Supplies the SharedPreferences that CartDataModule.Companion.provideAppSharedPrefs builds from a
 * Context. The Context is taken from its provider on each get() call, and a null result is
 * rejected.
 */
package com.evdano.mobile.datacart;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartDataModule_Companion_ProvideAppSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public CartDataModule_Companion_ProvideAppSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppSharedPrefs(contextProvider.get());
  }

  public static CartDataModule_Companion_ProvideAppSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new CartDataModule_Companion_ProvideAppSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideAppSharedPrefs(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null preferences.
    return Preconditions.checkNotNullFromProvides(CartDataModule.Companion.provideAppSharedPrefs(context));
  }
}
