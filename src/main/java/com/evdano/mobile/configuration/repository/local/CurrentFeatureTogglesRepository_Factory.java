/*
 * Builds CurrentFeatureTogglesRepository objects from a SharedPreferences and an IWriteLogUC.
 * get() resolves both providers on each call and forwards them to newInstance, while create()
 * wraps a pair of providers in a new factory.
 */
package com.evdano.mobile.configuration.repository.local;

import android.content.SharedPreferences;

import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentFeatureTogglesRepository_Factory implements Factory<CurrentFeatureTogglesRepository> {
  // Which SharedPreferences instance arrives depends on how this provider is bound; the factory
  // does not choose one itself.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public CurrentFeatureTogglesRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public CurrentFeatureTogglesRepository get() {
    // This factory keeps no instance, so each call builds a new repository with freshly requested
    // dependencies.
    return newInstance(sharedPreferencesProvider.get(), writeLogUCProvider.get());
  }

  public static CurrentFeatureTogglesRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new CurrentFeatureTogglesRepository_Factory(sharedPreferencesProvider, writeLogUCProvider);
  }

  public static CurrentFeatureTogglesRepository newInstance(SharedPreferences sharedPreferences,
      IWriteLogUC writeLogUC) {
    return new CurrentFeatureTogglesRepository(sharedPreferences, writeLogUC);
  }
}
