/*
 * Supplies BlockedVersionConfigDomainRoomMapper to Dagger by combining a RegionDomainRoomMapper
 * with a VersionConstraintParser. The factory holds only providers, so nothing is resolved until
 * get. get asks each provider once and passes both results to newInstance.
 */
package com.evdano.mobile.notification_config.database.mapper;

import com.evdano.mobile.core_room.mappers.RegionDomainRoomMapper;
import com.evdano.mobile.notification_config.mapper.VersionConstraintParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockedVersionConfigDomainRoomMapper_Factory implements Factory<BlockedVersionConfigDomainRoomMapper> {
  private final Provider<RegionDomainRoomMapper> regionMapperProvider;

  private final Provider<VersionConstraintParser> versionConstraintParserProvider;

  public BlockedVersionConfigDomainRoomMapper_Factory(
      Provider<RegionDomainRoomMapper> regionMapperProvider,
      Provider<VersionConstraintParser> versionConstraintParserProvider) {
    this.regionMapperProvider = regionMapperProvider;
    this.versionConstraintParserProvider = versionConstraintParserProvider;
  }

  @Override
  public BlockedVersionConfigDomainRoomMapper get() {
    // Each get yields a new mapper. The region mapper is fetched before the parser, matching the
    // mapper constructor's parameter order that newInstance relies on.
    return newInstance(regionMapperProvider.get(), versionConstraintParserProvider.get());
  }

  public static BlockedVersionConfigDomainRoomMapper_Factory create(
      Provider<RegionDomainRoomMapper> regionMapperProvider,
      Provider<VersionConstraintParser> versionConstraintParserProvider) {
    return new BlockedVersionConfigDomainRoomMapper_Factory(regionMapperProvider, versionConstraintParserProvider);
  }

  /**
   * Callers that already hold both dependencies can build the mapper here directly, without any
   * providers.
   */
  public static BlockedVersionConfigDomainRoomMapper newInstance(RegionDomainRoomMapper regionMapper,
      VersionConstraintParser versionConstraintParser) {
    return new BlockedVersionConfigDomainRoomMapper(regionMapper, versionConstraintParser);
  }
}
