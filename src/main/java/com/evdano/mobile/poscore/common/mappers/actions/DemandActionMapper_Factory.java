/*
 * Builds DemandActionMapper objects for Dagger from a SyncActionPositionMapper, a receipt mapper
 * and a gift card payment mapper. Each get() resolves the three stored providers and passes the
 * results to newInstance. The dependencies match those of DemandActionMapper2_Factory, so changing
 * one mapper's constructor may call for the same change in the other.
 */
package com.evdano.mobile.poscore.common.mappers.actions;

import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper;
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DemandActionMapper_Factory implements Factory<DemandActionMapper> {
  private final Provider<SyncActionPositionMapper> positionMapperProvider;

  private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

  private final Provider<GiftCardPaymentMapper> giftCardPaymentMapperProvider;

  public DemandActionMapper_Factory(
      Provider<SyncActionPositionMapper> positionMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<GiftCardPaymentMapper> giftCardPaymentMapperProvider) {
    this.positionMapperProvider = positionMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.giftCardPaymentMapperProvider = giftCardPaymentMapperProvider;
  }

  @Override
  public DemandActionMapper get() {
    // Arguments follow the constructor's order: position, then receipt, then gift card payment.
    return newInstance(
        positionMapperProvider.get(), receiptMapperProvider.get(), giftCardPaymentMapperProvider.get());
  }

  public static DemandActionMapper_Factory create(
      Provider<SyncActionPositionMapper> positionMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<GiftCardPaymentMapper> giftCardPaymentMapperProvider) {
    return new DemandActionMapper_Factory(
        positionMapperProvider, receiptMapperProvider, giftCardPaymentMapperProvider);
  }

  /**
   * Calls the constructor directly; nothing is cached between calls.
   */
  public static DemandActionMapper newInstance(
      SyncActionPositionMapper positionMapper,
      ReceiptRealmDomainMapper receiptMapper,
      GiftCardPaymentMapper giftCardPaymentMapper) {
    return new DemandActionMapper(positionMapper, receiptMapper, giftCardPaymentMapper);
  }
}
