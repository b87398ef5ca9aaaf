/*
 * Supplies UniversalOperationAdvanceRefundRealmDomainMapper through Dagger's Factory interface
 * from five providers: id, sum, receipt, card payment info and QR payment info mappers. The
 * constructor and create only keep references to the providers, so nothing is resolved until get
 * runs. get then resolves all five and hands them to newInstance, which calls the mapper
 * constructor. The fields, the arguments of get and the parameters of newInstance all follow this
 * one order, and it matches the mapper constructor.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation;

import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.SumMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversalOperationAdvanceRefundRealmDomainMapper_Factory implements Factory<UniversalOperationAdvanceRefundRealmDomainMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  private final Provider<ReceiptRealmDomainMapper> receiptMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

  /**
   * Stores each provider exactly as given without calling it, so building the factory builds no
   * mapper. A null provider is kept and only fails later, when get dereferences it.
   */
  public UniversalOperationAdvanceRefundRealmDomainMapper_Factory(
      Provider<IdMapper> idMapperProvider,
      Provider<SumMapper> sumMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.sumMapperProvider = sumMapperProvider;
    // The receipt mapper provider sits between sum and card payment, and that slot must stay the
    // same in get and newInstance.
    this.receiptMapperProvider = receiptMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
  }

  @Override
  public UniversalOperationAdvanceRefundRealmDomainMapper get() {
    // All five lookups happen here on each call, from id to QR payment. If any provider throws,
    // the mapper constructor is never reached. Every successful call returns a new mapper object.
    return newInstance(
        idMapperProvider.get(),
        sumMapperProvider.get(),
        receiptMapperProvider.get(),
        cardPaymentInfoMapperProvider.get(),
        qrPaymentInfoMapperProvider.get());
  }

  public static UniversalOperationAdvanceRefundRealmDomainMapper_Factory create(
      Provider<IdMapper> idMapperProvider,
      Provider<SumMapper> sumMapperProvider,
      Provider<ReceiptRealmDomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider) {
    return new UniversalOperationAdvanceRefundRealmDomainMapper_Factory(
        idMapperProvider,
        sumMapperProvider,
        receiptMapperProvider,
        cardPaymentInfoMapperProvider,
        qrPaymentInfoMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved mappers. It performs no
   * lookups and simply forwards its five arguments, in order, to the mapper constructor.
   */
  public static UniversalOperationAdvanceRefundRealmDomainMapper newInstance(
      IdMapper idMapper,
      SumMapper sumMapper,
      ReceiptRealmDomainMapper receiptMapper,
      CardPaymentInfoMapper cardPaymentInfoMapper,
      QrPaymentInfoMapper qrPaymentInfoMapper) {
    return new UniversalOperationAdvanceRefundRealmDomainMapper(
        idMapper, sumMapper, receiptMapper, cardPaymentInfoMapper, qrPaymentInfoMapper);
  }
}
