/*
 * Supplies a LogDao by taking a LogDatabase from its provider and passing it to
 * LogModule.Companion.syncActionsDao. The DAO therefore comes from whatever database binding the
 * graph holds.
 */
package com.evdano.mobile.logger.di;

import com.evdano.mobile.logger.database.LogDao;
import com.evdano.mobile.logger.database.LogDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogModule_Companion_SyncActionsDaoFactory implements Factory<LogDao> {
  private final Provider<LogDatabase> logDatabaseProvider;

  public LogModule_Companion_SyncActionsDaoFactory(Provider<LogDatabase> logDatabaseProvider) {
    this.logDatabaseProvider = logDatabaseProvider;
  }

  @Override
  public LogDao get() {
    // The database provider is queried on every get, so whether DAOs share one database depends on
    // that provider's scoping.
    return syncActionsDao(logDatabaseProvider.get());
  }

  public static LogModule_Companion_SyncActionsDaoFactory create(
      Provider<LogDatabase> logDatabaseProvider) {
    return new LogModule_Companion_SyncActionsDaoFactory(logDatabaseProvider);
  }

  public static LogDao syncActionsDao(LogDatabase logDatabase) {
    // A null DAO from the module method throws here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(LogModule.Companion.syncActionsDao(logDatabase));
  }
}
