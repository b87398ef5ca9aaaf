/*
 * Supplies an AcquiringDeviceInfoDao by taking an AcquiringDatabase from its provider and asking
 * the database module's syncActionsDao method for the DAO. get() delegates to the static
 * syncActionsDao helper, so the database must be obtainable before any DAO is handed out.
 */
package com.evdano.mobile.acquiring.di;

import com.evdano.mobile.acquiring.database.AcquiringDatabase;
import com.evdano.mobile.acquiring.database.AcquiringDeviceInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcquiringDatabaseModule_Companion_SyncActionsDaoFactory implements Factory<AcquiringDeviceInfoDao> {
  private final Provider<AcquiringDatabase> databaseProvider;

  public AcquiringDatabaseModule_Companion_SyncActionsDaoFactory(
      Provider<AcquiringDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AcquiringDeviceInfoDao get() {
    return syncActionsDao(databaseProvider.get());
  }

  public static AcquiringDatabaseModule_Companion_SyncActionsDaoFactory create(
      Provider<AcquiringDatabase> databaseProvider) {
    return new AcquiringDatabaseModule_Companion_SyncActionsDaoFactory(databaseProvider);
  }

  public static AcquiringDeviceInfoDao syncActionsDao(AcquiringDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injected fields never receive a null DAO from this method.
    return Preconditions.checkNotNullFromProvides(AcquiringDatabaseModule.Companion.syncActionsDao(database));
  }
}
