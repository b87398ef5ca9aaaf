/*
 * Supplies RoomTrackingCodeValidationLoggingRepository instances to Dagger from three providers: a
 * TrackingCodeValidationLoggingDao, a ChestnyLocalCodeValidationFailDomainRoomMapper and
 * IRetailStoreDataRepo store settings. get() resolves all three on each call and hands them to
 * newInstance, which calls the repository constructor. Nothing is cached here, so any sharing
 * comes from how the providers are scoped.
 */
package com.evdano.mobile.api_impl.database;

import com.evdano.mobile.api_impl.database.dao.TrackingCodeValidationLoggingDao;
import com.evdano.mobile.api_impl.database.mappers.trackingcodevalidation.ChestnyLocalCodeValidationFailDomainRoomMapper;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomTrackingCodeValidationLoggingRepository_Factory implements Factory<RoomTrackingCodeValidationLoggingRepository> {
  private final Provider<TrackingCodeValidationLoggingDao> daoProvider;

  private final Provider<ChestnyLocalCodeValidationFailDomainRoomMapper> mapperProvider;

  private final Provider<IRetailStoreDataRepo> storeSettingsProvider;

  public RoomTrackingCodeValidationLoggingRepository_Factory(
      Provider<TrackingCodeValidationLoggingDao> daoProvider,
      Provider<ChestnyLocalCodeValidationFailDomainRoomMapper> mapperProvider,
      Provider<IRetailStoreDataRepo> storeSettingsProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.storeSettingsProvider = storeSettingsProvider;
  }

  @Override
  public RoomTrackingCodeValidationLoggingRepository get() {
    // Providers are resolved in the order DAO, mapper, settings. A failure in any of them
    // propagates out of get() before the repository is constructed.
    return newInstance(daoProvider.get(), mapperProvider.get(), storeSettingsProvider.get());
  }

  public static RoomTrackingCodeValidationLoggingRepository_Factory create(
      Provider<TrackingCodeValidationLoggingDao> daoProvider,
      Provider<ChestnyLocalCodeValidationFailDomainRoomMapper> mapperProvider,
      Provider<IRetailStoreDataRepo> storeSettingsProvider) {
    return new RoomTrackingCodeValidationLoggingRepository_Factory(daoProvider, mapperProvider, storeSettingsProvider);
  }

  // Lets callers build the repository from values they already hold, without providers. get() also
  // goes through here, so the constructor call exists in one place.
  public static RoomTrackingCodeValidationLoggingRepository newInstance(
      TrackingCodeValidationLoggingDao dao, ChestnyLocalCodeValidationFailDomainRoomMapper mapper,
      IRetailStoreDataRepo storeSettings) {
    return new RoomTrackingCodeValidationLoggingRepository(dao, mapper, storeSettings);
  }
}
