/*
 * Builds the SettingsDatabase for Dagger from the application Context. get() fetches the context
 * from its provider and calls provideSettingsRoom, which delegates to SettingsModuleInner's
 * companion and rejects a null return with checkNotNullFromProvides. The factory keeps no database
 * itself, so each get() calls the module method anew; the DAO factories in this package receive
 * their SettingsDatabase through a provider of this type.
 */
package com.evdano.mobile.settings.di;

import android.content.Context;

import com.evdano.mobile.settings.database.SettingsDatabase;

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
public final class SettingsModuleInner_Companion_ProvideSettingsRoomFactory implements Factory<SettingsDatabase> {
  private final Provider<Context> applicationContextProvider;

  public SettingsModuleInner_Companion_ProvideSettingsRoomFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SettingsDatabase get() {
    return provideSettingsRoom(applicationContextProvider.get());
  }

  public static SettingsModuleInner_Companion_ProvideSettingsRoomFactory create(
      Provider<Context> applicationContextProvider) {
    return new SettingsModuleInner_Companion_ProvideSettingsRoomFactory(applicationContextProvider);
  }

  public static SettingsDatabase provideSettingsRoom(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(SettingsModuleInner.Companion.provideSettingsRoom(applicationContext));
  }
}
