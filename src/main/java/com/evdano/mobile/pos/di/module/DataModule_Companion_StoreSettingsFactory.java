/*
 * Turns an IAppPreferences into an IStoreSettings by calling DataModule.Companion.storeSettings.
 * get takes preferences from appPrefsProvider each time and delegates to the static storeSettings
 * method. A null result from the companion is rejected by checkNotNullFromProvides, and no
 * settings object is kept between calls.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.core_room.IStoreSettings;
import com.evdano.mobile.pos.IAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_Companion_StoreSettingsFactory implements Factory<IStoreSettings> {
  private final Provider<IAppPreferences> appPrefsProvider;

  public DataModule_Companion_StoreSettingsFactory(Provider<IAppPreferences> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public IStoreSettings get() {
    return storeSettings(appPrefsProvider.get());
  }

  public static DataModule_Companion_StoreSettingsFactory create(
      Provider<IAppPreferences> appPrefsProvider) {
    return new DataModule_Companion_StoreSettingsFactory(appPrefsProvider);
  }

  public static IStoreSettings storeSettings(IAppPreferences appPrefs) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.storeSettings(appPrefs));
  }
}
