/*
 * Supplies MinPriceInfoTrackingRuleDomainRoomMapper instances to Dagger from a
 * SettingsTrackingTypeMapper. create wraps the provider in a factory, and each get() asks that
 * provider for a mapper and passes it to newInstance, which calls the constructor directly. The
 * factory keeps no instance, so every get() builds a new mapper; whether those mappers share one
 * tracking-type mapper depends on the provider's scope.
 */
package com.evdano.mobile.settings.database.legalinformation.mappers;

import com.evdano.mobile.settings.mappers.SettingsTrackingTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MinPriceInfoTrackingRuleDomainRoomMapper_Factory implements Factory<MinPriceInfoTrackingRuleDomainRoomMapper> {
  private final Provider<SettingsTrackingTypeMapper> trackingTypeMapperProvider;

  public MinPriceInfoTrackingRuleDomainRoomMapper_Factory(
      Provider<SettingsTrackingTypeMapper> trackingTypeMapperProvider) {
    this.trackingTypeMapperProvider = trackingTypeMapperProvider;
  }

  @Override
  public MinPriceInfoTrackingRuleDomainRoomMapper get() {
    return newInstance(trackingTypeMapperProvider.get());
  }

  public static MinPriceInfoTrackingRuleDomainRoomMapper_Factory create(
      Provider<SettingsTrackingTypeMapper> trackingTypeMapperProvider) {
    return new MinPriceInfoTrackingRuleDomainRoomMapper_Factory(trackingTypeMapperProvider);
  }

  public static MinPriceInfoTrackingRuleDomainRoomMapper newInstance(
      SettingsTrackingTypeMapper trackingTypeMapper) {
    return new MinPriceInfoTrackingRuleDomainRoomMapper(trackingTypeMapper);
  }
}
