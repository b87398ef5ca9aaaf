/*
 * Supplies SharedPreferences for Dagger through provideSharedPrefs on SettingsModule's companion,
 * using a Context taken from the provider on each get(). The result passes through
 * checkNotNullFromProvides, so a null from the module throws rather than being injected. The
 * static create and provideSharedPrefs methods let callers build the factory or obtain the value
 * directly, and nothing is cached here.
 */
package com.evdano.mobile.settings.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsModule_Companion_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SettingsModule_Companion_ProvideSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(contextProvider.get());
  }

  public static SettingsModule_Companion_ProvideSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new SettingsModule_Companion_ProvideSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideSharedPrefs(context));
  }
}
