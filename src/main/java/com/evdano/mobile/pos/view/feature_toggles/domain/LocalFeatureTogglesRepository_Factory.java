/*
 * Produces LocalFeatureTogglesRepository instances from an Android SharedPreferences and an
 * ICurrentFeatureTogglesRepository, both taken from Dagger Providers held in fields. The
 * constructor and create only store the providers; get resolves both and hands them to
 * newInstance.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain;

import android.content.SharedPreferences;

import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalFeatureTogglesRepository_Factory implements Factory<LocalFeatureTogglesRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider;

  public LocalFeatureTogglesRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.currentFeatureTogglesRepositoryProvider = currentFeatureTogglesRepositoryProvider;
  }

  /**
   * Both providers are resolved on every call, SharedPreferences first, and a new repository is
   * built each time. Whether the underlying objects are shared depends on the providers' bindings.
   */
  @Override
  public LocalFeatureTogglesRepository get() {
    return newInstance(sharedPreferencesProvider.get(), currentFeatureTogglesRepositoryProvider.get());
  }

  public static LocalFeatureTogglesRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider) {
    return new LocalFeatureTogglesRepository_Factory(sharedPreferencesProvider, currentFeatureTogglesRepositoryProvider);
  }

  /**
   * Direct construction path that takes ready instances in the same order as the repository
   * constructor.
   */
  public static LocalFeatureTogglesRepository newInstance(SharedPreferences sharedPreferences,
      ICurrentFeatureTogglesRepository currentFeatureTogglesRepository) {
    return new LocalFeatureTogglesRepository(sharedPreferences, currentFeatureTogglesRepository);
  }
}
