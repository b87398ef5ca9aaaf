/*
 * Provides the sync timestamp repository, which RepositoryModuleInner.Companion builds from the
 * sync preferences. get() pulls ISyncPreferences from its provider each time and passes it
 * straight through. syncTimestampRepository() makes the same call for a caller that already has
 * the preferences.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.api.datacontracts.ISyncTimestampRepository;
import com.evdano.mobile.pos.ISyncPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_SyncTimestampRepositoryFactory implements Factory<ISyncTimestampRepository> {
  private final Provider<ISyncPreferences> syncPreferencesProvider;

  public RepositoryModuleInner_Companion_SyncTimestampRepositoryFactory(
      Provider<ISyncPreferences> syncPreferencesProvider) {
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public ISyncTimestampRepository get() {
    return syncTimestampRepository(syncPreferencesProvider.get());
  }

  public static RepositoryModuleInner_Companion_SyncTimestampRepositoryFactory create(
      Provider<ISyncPreferences> syncPreferencesProvider) {
    return new RepositoryModuleInner_Companion_SyncTimestampRepositoryFactory(syncPreferencesProvider);
  }

  public static ISyncTimestampRepository syncTimestampRepository(
      ISyncPreferences syncPreferences) {
    // Throws NullPointerException if the companion method returns null, so consumers of this
    // binding get a non-null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.syncTimestampRepository(syncPreferences));
  }
}
