/*
 * Supplies LegalInformationRealmMapper instances for Dagger, each built around a
 * TrackingCodeRealmMapper obtained from the injected provider.
 */
package com.evdano.mobile.poscore.common;

import com.evdano.mobile.poscore.common.mappers.TrackingCodeRealmMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegalInformationRealmMapper_Factory implements Factory<LegalInformationRealmMapper> {
  private final Provider<TrackingCodeRealmMapper> trackingCodeRealmMapperProvider;

  public LegalInformationRealmMapper_Factory(
      Provider<TrackingCodeRealmMapper> trackingCodeRealmMapperProvider) {
    this.trackingCodeRealmMapperProvider = trackingCodeRealmMapperProvider;
  }

  @Override
  public LegalInformationRealmMapper get() {
    // The provider is queried on every call, so each result is a new LegalInformationRealmMapper,
    // and whether the TrackingCodeRealmMapper inside is shared depends on how that provider is
    // scoped.
    return newInstance(trackingCodeRealmMapperProvider.get());
  }

  public static LegalInformationRealmMapper_Factory create(
      Provider<TrackingCodeRealmMapper> trackingCodeRealmMapperProvider) {
    return new LegalInformationRealmMapper_Factory(trackingCodeRealmMapperProvider);
  }

  /**
   * Builds the mapper straight from a ready dependency without any provider; get delegates here
   * after resolving its provider.
   */
  public static LegalInformationRealmMapper newInstance(
      TrackingCodeRealmMapper trackingCodeRealmMapper) {
    return new LegalInformationRealmMapper(trackingCodeRealmMapper);
  }
}
