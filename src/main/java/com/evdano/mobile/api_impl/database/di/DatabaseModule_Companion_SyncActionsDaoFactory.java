/*
 * Derives the SyncActionsDao from a SyncActionsDatabase supplied by the injected provider, through
 * DatabaseModule.Companion.syncActionsDao. The DAO is tied to whichever database instance the
 * provider hands back on that call.
 */
package com.evdano.mobile.api_impl.database.di;

import com.evdano.mobile.api_impl.database.SyncActionsDatabase;
import com.evdano.mobile.api_impl.database.dao.SyncActionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_Companion_SyncActionsDaoFactory implements Factory<SyncActionsDao> {
  private final Provider<SyncActionsDatabase> syncActionsDatabaseProvider;

  public DatabaseModule_Companion_SyncActionsDaoFactory(
      Provider<SyncActionsDatabase> syncActionsDatabaseProvider) {
    this.syncActionsDatabaseProvider = syncActionsDatabaseProvider;
  }

  @Override
  public SyncActionsDao get() {
    // The database is requested first, so building the DAO triggers whatever work the database
    // binding does if it is not yet created.
    return syncActionsDao(syncActionsDatabaseProvider.get());
  }

  public static DatabaseModule_Companion_SyncActionsDaoFactory create(
      Provider<SyncActionsDatabase> syncActionsDatabaseProvider) {
    return new DatabaseModule_Companion_SyncActionsDaoFactory(syncActionsDatabaseProvider);
  }

  /**
   * A null DAO from the module is rejected with NullPointerException by checkNotNullFromProvides.
   */
  public static SyncActionsDao syncActionsDao(SyncActionsDatabase syncActionsDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.syncActionsDao(syncActionsDatabase));
  }
}
