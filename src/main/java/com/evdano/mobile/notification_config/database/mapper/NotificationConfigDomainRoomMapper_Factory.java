/*
 * Supplies NotificationConfigDomainRoomMapper to Dagger from three dependencies: a region Room
 * mapper, a notification-level Room mapper and the VersionConstraintParser that the
 * blocked-version mapper also takes. Providers are stored at construction and read only in get.
 * Each get call builds a fresh mapper through newInstance.
 */
package com.evdano.mobile.notification_config.database.mapper;

import com.evdano.mobile.core_room.mappers.NotificationLevelDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.RegionDomainRoomMapper;
import com.evdano.mobile.notification_config.mapper.VersionConstraintParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationConfigDomainRoomMapper_Factory implements Factory<NotificationConfigDomainRoomMapper> {
  private final Provider<RegionDomainRoomMapper> regionMapperProvider;

  private final Provider<NotificationLevelDomainRoomMapper> notificationLevelMapperProvider;

  private final Provider<VersionConstraintParser> versionConstraintParserProvider;

  public NotificationConfigDomainRoomMapper_Factory(Provider<RegionDomainRoomMapper> regionMapperProvider,
      Provider<NotificationLevelDomainRoomMapper> notificationLevelMapperProvider,
      Provider<VersionConstraintParser> versionConstraintParserProvider) {
    this.regionMapperProvider = regionMapperProvider;
    this.notificationLevelMapperProvider = notificationLevelMapperProvider;
    this.versionConstraintParserProvider = versionConstraintParserProvider;
  }

  @Override
  public NotificationConfigDomainRoomMapper get() {
    // Arguments are resolved in region, notification-level, parser order. That order must keep
    // matching the constructor that newInstance calls.
    return newInstance(regionMapperProvider.get(), notificationLevelMapperProvider.get(), versionConstraintParserProvider.get());
  }

  public static NotificationConfigDomainRoomMapper_Factory create(
      Provider<RegionDomainRoomMapper> regionMapperProvider,
      Provider<NotificationLevelDomainRoomMapper> notificationLevelMapperProvider,
      Provider<VersionConstraintParser> versionConstraintParserProvider) {
    // create only wraps the providers and touches no dependency. A binding that cannot be
    // satisfied therefore fails when get runs, not here.
    return new NotificationConfigDomainRoomMapper_Factory(regionMapperProvider, notificationLevelMapperProvider, versionConstraintParserProvider);
  }

  public static NotificationConfigDomainRoomMapper newInstance(RegionDomainRoomMapper regionMapper,
      NotificationLevelDomainRoomMapper notificationLevelMapper,
      VersionConstraintParser versionConstraintParser) {
    return new NotificationConfigDomainRoomMapper(regionMapper, notificationLevelMapper, versionConstraintParser);
  }
}
