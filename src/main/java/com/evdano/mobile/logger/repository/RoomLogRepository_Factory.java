/*
 * Builds a RoomLogRepository from three providers: the log DAO, a LogMapper and the retail store
 * data repository. get() asks each provider for a value at call time and forwards them in that
 * order to the constructor through newInstance. Callers that already hold the three objects can
 * use newInstance directly.
 */
package com.evdano.mobile.logger.repository;

import com.evdano.mobile.logger.database.LogDao;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoomLogRepository_Factory implements Factory<RoomLogRepository> {
  private final Provider<LogDao> daoProvider;

  private final Provider<LogMapper> logMapperProvider;

  private final Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider;

  public RoomLogRepository_Factory(Provider<LogDao> daoProvider,
      Provider<LogMapper> logMapperProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider) {
    this.daoProvider = daoProvider;
    this.logMapperProvider = logMapperProvider;
    this.retailStoreDataRepoProvider = retailStoreDataRepoProvider;
  }

  @Override
  public RoomLogRepository get() {
    // The providers are read in argument order on each call, so a new repository is built every
    // time unless something caches the result.
    return newInstance(daoProvider.get(), logMapperProvider.get(), retailStoreDataRepoProvider.get());
  }

  public static RoomLogRepository_Factory create(Provider<LogDao> daoProvider,
      Provider<LogMapper> logMapperProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider) {
    return new RoomLogRepository_Factory(daoProvider, logMapperProvider, retailStoreDataRepoProvider);
  }

  public static RoomLogRepository newInstance(LogDao dao, LogMapper logMapper,
      IRetailStoreDataRepo retailStoreDataRepo) {
    return new RoomLogRepository(dao, logMapper, retailStoreDataRepo);
  }
}
