/*
 * Builds TrackingCodeRealmDomainMapper objects for Dagger from a tracking type mapper and a
 * marking code format mapper. The constructor only stores the two providers; nothing is resolved
 * until get() runs. Each get() call asks both providers again and passes their results to
 * newInstance, which calls the mapper's constructor directly. create() only wraps the constructor.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackingCodeRealmDomainMapper_Factory implements Factory<TrackingCodeRealmDomainMapper> {
  private final Provider<TrackingTypeRealmDomainMapper> trackingTypeMapperProvider;

  private final Provider<MarkingCodeFormatRealmDomainMapper> markingCodeFormatMapperProvider;

  public TrackingCodeRealmDomainMapper_Factory(
      Provider<TrackingTypeRealmDomainMapper> trackingTypeMapperProvider,
      Provider<MarkingCodeFormatRealmDomainMapper> markingCodeFormatMapperProvider) {
    this.trackingTypeMapperProvider = trackingTypeMapperProvider;
    this.markingCodeFormatMapperProvider = markingCodeFormatMapperProvider;
  }

  @Override
  public TrackingCodeRealmDomainMapper get() {
    // The providers are read in the mapper's constructor-argument order: tracking type first, then
    // marking code format.
    return newInstance(trackingTypeMapperProvider.get(), markingCodeFormatMapperProvider.get());
  }

  public static TrackingCodeRealmDomainMapper_Factory create(
      Provider<TrackingTypeRealmDomainMapper> trackingTypeMapperProvider,
      Provider<MarkingCodeFormatRealmDomainMapper> markingCodeFormatMapperProvider) {
    return new TrackingCodeRealmDomainMapper_Factory(
        trackingTypeMapperProvider, markingCodeFormatMapperProvider);
  }

  public static TrackingCodeRealmDomainMapper newInstance(
      TrackingTypeRealmDomainMapper trackingTypeMapper,
      MarkingCodeFormatRealmDomainMapper markingCodeFormatMapper) {
    return new TrackingCodeRealmDomainMapper(trackingTypeMapper, markingCodeFormatMapper);
  }
}
