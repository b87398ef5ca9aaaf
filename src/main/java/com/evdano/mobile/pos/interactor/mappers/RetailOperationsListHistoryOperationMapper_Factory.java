/*
 * Builds RetailOperationsListHistoryOperationMapper instances for Dagger from a MetaMapper and a
 * GiftCardPaymentTODomainMapper. The constructor and create only store the two Providers.
 * Resolution happens in get(), which fetches the meta mapper and then the gift-card mapper and
 * passes both to newInstance.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.GiftCardPaymentTODomainMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailOperationsListHistoryOperationMapper_Factory
    implements Factory<RetailOperationsListHistoryOperationMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<GiftCardPaymentTODomainMapper> giftCardPaymentMapperProvider;

  public RetailOperationsListHistoryOperationMapper_Factory(
      Provider<MetaMapper> metaMapperProvider,
      Provider<GiftCardPaymentTODomainMapper> giftCardPaymentMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.giftCardPaymentMapperProvider = giftCardPaymentMapperProvider;
  }

  @Override
  public RetailOperationsListHistoryOperationMapper get() {
    // Each call resolves both providers again and constructs a new mapper, so the factory itself
    // caches nothing.
    return newInstance(metaMapperProvider.get(), giftCardPaymentMapperProvider.get());
  }

  public static RetailOperationsListHistoryOperationMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider,
      Provider<GiftCardPaymentTODomainMapper> giftCardPaymentMapperProvider) {
    return new RetailOperationsListHistoryOperationMapper_Factory(metaMapperProvider, giftCardPaymentMapperProvider);
  }

  /**
   * Direct construction path for callers already holding both collaborators; it bypasses the
   * providers entirely.
   */
  public static RetailOperationsListHistoryOperationMapper newInstance(MetaMapper metaMapper,
      GiftCardPaymentTODomainMapper giftCardPaymentMapper) {
    return new RetailOperationsListHistoryOperationMapper(metaMapper, giftCardPaymentMapper);
  }
}
