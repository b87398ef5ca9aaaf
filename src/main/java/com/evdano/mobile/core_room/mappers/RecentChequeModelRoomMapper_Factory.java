/*
 * Builds RecentChequeModelRoomMapper objects, each given a RecentChequeModelTypeRoomMapper taken
 * from the stored provider, so create() returns a new factory per call instead of a shared one.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentChequeModelRoomMapper_Factory implements Factory<RecentChequeModelRoomMapper> {
  private final Provider<RecentChequeModelTypeRoomMapper> typeMapperProvider;

  public RecentChequeModelRoomMapper_Factory(
      Provider<RecentChequeModelTypeRoomMapper> typeMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
  }

  @Override
  public RecentChequeModelRoomMapper get() {
    // The type mapper is requested anew per call; with RecentChequeModelTypeRoomMapper_Factory
    // behind the provider, each outer mapper gets its own new type mapper.
    return newInstance(typeMapperProvider.get());
  }

  public static RecentChequeModelRoomMapper_Factory create(
      Provider<RecentChequeModelTypeRoomMapper> typeMapperProvider) {
    return new RecentChequeModelRoomMapper_Factory(typeMapperProvider);
  }

  public static RecentChequeModelRoomMapper newInstance(RecentChequeModelTypeRoomMapper typeMapper) {
    return new RecentChequeModelRoomMapper(typeMapper);
  }
}
