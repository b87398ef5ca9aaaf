/*
 * Derives the TrackingCodeValidationLoggingDao from the logging database by calling
 * DatabaseModule.Companion.trackingCodeValidationLoggingDao. The database provider is the only
 * dependency, so this DAO binding cannot be satisfied until the database binding is. Control goes
 * from get() to the provider, then to the static method and then to the module.
 */
package com.evdano.mobile.api_impl.database.di;

import com.evdano.mobile.api_impl.database.TrackingCodeValidationLoggingDatabase;
import com.evdano.mobile.api_impl.database.dao.TrackingCodeValidationLoggingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_Companion_TrackingCodeValidationLoggingDaoFactory implements Factory<TrackingCodeValidationLoggingDao> {
  private final Provider<TrackingCodeValidationLoggingDatabase> trackingCodeValidationLoggingDatabaseProvider;

  public DatabaseModule_Companion_TrackingCodeValidationLoggingDaoFactory(
      Provider<TrackingCodeValidationLoggingDatabase> trackingCodeValidationLoggingDatabaseProvider) {
    this.trackingCodeValidationLoggingDatabaseProvider = trackingCodeValidationLoggingDatabaseProvider;
  }

  @Override
  public TrackingCodeValidationLoggingDao get() {
    // The database is resolved on every call. The DAO therefore reflects the database instance
    // current for that call, which may or may not be shared depending on its scope.
    return trackingCodeValidationLoggingDao(trackingCodeValidationLoggingDatabaseProvider.get());
  }

  public static DatabaseModule_Companion_TrackingCodeValidationLoggingDaoFactory create(
      Provider<TrackingCodeValidationLoggingDatabase> trackingCodeValidationLoggingDatabaseProvider) {
    return new DatabaseModule_Companion_TrackingCodeValidationLoggingDaoFactory(trackingCodeValidationLoggingDatabaseProvider);
  }

  /**
   * Can be called directly with a database to bypass the provider. checkNotNullFromProvides throws
   * NullPointerException if the module yields null, so dependants never receive a null DAO.
   */
  public static TrackingCodeValidationLoggingDao trackingCodeValidationLoggingDao(
      TrackingCodeValidationLoggingDatabase trackingCodeValidationLoggingDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.trackingCodeValidationLoggingDao(trackingCodeValidationLoggingDatabase));
  }
}
