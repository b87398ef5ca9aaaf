/*
 * Exposes the feature-toggle SharedPreferences to Dagger by passing a Context to
 * DataConfigurationModule.Companion.provideCurrentFeatureTogglesSharedPrefs and rejecting a null
 * result.
 */
package com.evdano.mobile.configuration.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataConfigurationModule_Companion_ProvideCurrentFeatureTogglesSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public DataConfigurationModule_Companion_ProvideCurrentFeatureTogglesSharedPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched from its provider on every call, and the module method runs again
    // each time.
    return provideCurrentFeatureTogglesSharedPrefs(contextProvider.get());
  }

  public static DataConfigurationModule_Companion_ProvideCurrentFeatureTogglesSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new DataConfigurationModule_Companion_ProvideCurrentFeatureTogglesSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideCurrentFeatureTogglesSharedPrefs(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers get either a SharedPreferences or an exception.
    return Preconditions.checkNotNullFromProvides(DataConfigurationModule.Companion.provideCurrentFeatureTogglesSharedPrefs(context));
  }
}
