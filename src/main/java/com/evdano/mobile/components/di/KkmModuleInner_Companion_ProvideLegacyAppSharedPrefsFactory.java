/*
 * Turns a Context into the SharedPreferences object that
 * KkmModuleInner.Companion.provideLegacyAppSharedPrefs returns, so it can be injected wherever
 * SharedPreferences is requested.
 */
package com.evdano.mobile.components.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_ProvideLegacyAppSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public KkmModuleInner_Companion_ProvideLegacyAppSharedPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched from its provider on each call, and the module method runs again each
    // time.
    return provideLegacyAppSharedPrefs(contextProvider.get());
  }

  public static KkmModuleInner_Companion_ProvideLegacyAppSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new KkmModuleInner_Companion_ProvideLegacyAppSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideLegacyAppSharedPrefs(Context context) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.provideLegacyAppSharedPrefs(context));
  }
}
