/*
 * Supplies ISyncPreferences by handing a Context from the injected provider to
 * DataModule.Companion.syncPreferences. The instance get() and the static syncPreferences share
 * one path, so both apply the same null check.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.evdano.mobile.pos.ISyncPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_Companion_SyncPreferencesFactory implements Factory<ISyncPreferences> {
  private final Provider<Context> contextProvider;

  public DataModule_Companion_SyncPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ISyncPreferences get() {
    // Each call fetches the Context anew and builds the result again; whether the same object
    // comes back depends on the module method.
    return syncPreferences(contextProvider.get());
  }

  public static DataModule_Companion_SyncPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_Companion_SyncPreferencesFactory(contextProvider);
  }

  public static ISyncPreferences syncPreferences(Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.syncPreferences(context));
  }
}
