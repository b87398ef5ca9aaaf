/*
 * Builds DemandActionMapper2 objects from a position mapper, a receipt mapper and a gift card
 * payment mapper. It takes the same three dependencies as DemandActionMapper_Factory. The position
 * mapper is the SyncActionPositionMapper from this package, which itself needs ID, short tracking
 * code and tracking code mappers. Providers are stored at construction and resolved on each get().
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper;
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DemandActionMapper2_Factory implements Factory<DemandActionMapper2> {
  private final Provider<SyncActionPositionMapper> positionMapperProvider;

  private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

  private final Provider<GiftCardPaymentMapper> giftCardPaymentMapperProvider;

  public DemandActionMapper2_Factory(
      Provider<SyncActionPositionMapper> positionMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<GiftCardPaymentMapper> giftCardPaymentMapperProvider) {
    this.positionMapperProvider = positionMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.giftCardPaymentMapperProvider = giftCardPaymentMapperProvider;
  }

  @Override
  public DemandActionMapper2 get() {
    // Position, receipt and gift card mappers are resolved in that order, matching the
    // constructor's parameters.
    return newInstance(
        positionMapperProvider.get(), receiptMapperProvider.get(), giftCardPaymentMapperProvider.get());
  }

  public static DemandActionMapper2_Factory create(
      Provider<SyncActionPositionMapper> positionMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<GiftCardPaymentMapper> giftCardPaymentMapperProvider) {
    return new DemandActionMapper2_Factory(
        positionMapperProvider, receiptMapperProvider, giftCardPaymentMapperProvider);
  }

  /**
   * Lets callers build the mapper from already-resolved dependencies without going through
   * providers.
   */
  public static DemandActionMapper2 newInstance(
      SyncActionPositionMapper positionMapper,
      ReceiptRealmDomainMapper receiptMapper,
      GiftCardPaymentMapper giftCardPaymentMapper) {
    return new DemandActionMapper2(positionMapper, receiptMapper, giftCardPaymentMapper);
  }
}
