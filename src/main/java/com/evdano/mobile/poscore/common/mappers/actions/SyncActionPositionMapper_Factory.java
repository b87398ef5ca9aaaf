/*
 * Builds SyncActionPositionMapper objects from an ID mapper, a short tracking code mapper and a
 * TrackingCodeRealmDomainMapper. That last type is built by TrackingCodeRealmDomainMapper_Factory
 * from tracking type and marking code format mappers. The product of this factory is itself an
 * input to DemandActionMapper_Factory, DemandActionMapper2_Factory and
 * DemandRefundActionMapper_Factory. Providers are kept at construction and resolved on every
 * get().
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.ShortTrackingCodeMapper;
import com.evdano.mobile.poscore.common.mappers.TrackingCodeRealmDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncActionPositionMapper_Factory implements Factory<SyncActionPositionMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<ShortTrackingCodeMapper> shortTrackingCodeMapperProvider;

  private final Provider<TrackingCodeRealmDomainMapper> trackingCodeRealmDomainMapperProvider;

  public SyncActionPositionMapper_Factory(
      Provider<IdMapper> idMapperProvider,
      Provider<ShortTrackingCodeMapper> shortTrackingCodeMapperProvider,
      Provider<TrackingCodeRealmDomainMapper> trackingCodeRealmDomainMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.shortTrackingCodeMapperProvider = shortTrackingCodeMapperProvider;
    this.trackingCodeRealmDomainMapperProvider = trackingCodeRealmDomainMapperProvider;
  }

  @Override
  public SyncActionPositionMapper get() {
    // ID mapper first, then the short tracking code mapper, then the full tracking code mapper,
    // matching the constructor's parameter order.
    return newInstance(
        idMapperProvider.get(),
        shortTrackingCodeMapperProvider.get(),
        trackingCodeRealmDomainMapperProvider.get());
  }

  /**
   * Wraps the providers in a new factory; nothing is resolved until get().
   */
  public static SyncActionPositionMapper_Factory create(
      Provider<IdMapper> idMapperProvider,
      Provider<ShortTrackingCodeMapper> shortTrackingCodeMapperProvider,
      Provider<TrackingCodeRealmDomainMapper> trackingCodeRealmDomainMapperProvider) {
    return new SyncActionPositionMapper_Factory(
        idMapperProvider, shortTrackingCodeMapperProvider, trackingCodeRealmDomainMapperProvider);
  }

  /**
   * Builds the mapper directly from already-built dependencies, bypassing providers.
   */
  public static SyncActionPositionMapper newInstance(
      IdMapper idMapper,
      ShortTrackingCodeMapper shortTrackingCodeMapper,
      TrackingCodeRealmDomainMapper trackingCodeRealmDomainMapper) {
    return new SyncActionPositionMapper(
        idMapper, shortTrackingCodeMapper, trackingCodeRealmDomainMapper);
  }
}
