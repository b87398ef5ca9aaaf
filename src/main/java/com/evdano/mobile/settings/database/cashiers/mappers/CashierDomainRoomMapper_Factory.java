/*
 * Builds CashierDomainRoomMapper instances for Dagger from providers of the id mapper and the
 * image mapper. Every get() call resolves both providers again and constructs a new mapper through
 * newInstance. create only stores the two providers.
 */
package com.evdano.mobile.settings.database.cashiers.mappers;

import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.ImageDomainRoomMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashierDomainRoomMapper_Factory implements Factory<CashierDomainRoomMapper> {
  private final Provider<IdDomainRoomMapper> idMapperProvider;

  private final Provider<ImageDomainRoomMapper> imageDomainRoomMapperProvider;

  public CashierDomainRoomMapper_Factory(Provider<IdDomainRoomMapper> idMapperProvider,
      Provider<ImageDomainRoomMapper> imageDomainRoomMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.imageDomainRoomMapperProvider = imageDomainRoomMapperProvider;
  }

  @Override
  public CashierDomainRoomMapper get() {
    // The id mapper is resolved before the image mapper, matching the constructor's parameter
    // order.
    return newInstance(idMapperProvider.get(), imageDomainRoomMapperProvider.get());
  }

  public static CashierDomainRoomMapper_Factory create(Provider<IdDomainRoomMapper> idMapperProvider,
      Provider<ImageDomainRoomMapper> imageDomainRoomMapperProvider) {
    return new CashierDomainRoomMapper_Factory(idMapperProvider, imageDomainRoomMapperProvider);
  }

  /**
   * Constructs the mapper from dependencies that are already resolved, skipping the providers.
   */
  public static CashierDomainRoomMapper newInstance(IdDomainRoomMapper idMapper,
      ImageDomainRoomMapper imageDomainRoomMapper) {
    return new CashierDomainRoomMapper(idMapper, imageDomainRoomMapper);
  }
}
