/*
 * Provides SharedPreferences for injection: get() fetches a Context from its provider and passes
 * it to AcquiringModuleInner's provideAppSharedPrefs, with the result checked for null before it
 * is returned.
 */
package com.evdano.mobile.acquiring.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcquiringModuleInner_Companion_ProvideAppSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AcquiringModuleInner_Companion_ProvideAppSharedPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No caching happens here, so each call repeats both the Context lookup and the module call.
    return provideAppSharedPrefs(contextProvider.get());
  }

  public static AcquiringModuleInner_Companion_ProvideAppSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new AcquiringModuleInner_Companion_ProvideAppSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideAppSharedPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(AcquiringModuleInner.Companion.provideAppSharedPrefs(context));
  }
}
