/*
 * Wires DemandRefundTODomainMapper for Dagger from seven dependencies: meta, position,
 * environment, receipt, QR-transaction and card-payment-info mappers, plus an IGetApiUrlUC. The
 * providers are stored at construction and nothing is resolved until get() runs. get() then
 * resolves all seven and hands them to newInstance, which calls the mapper's constructor. create()
 * and the public constructor produce the same factory.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DemandRefundTODomainMapper_Factory implements Factory<DemandRefundTODomainMapper> {
  private final Provider<MetaTODomainMapper> metaMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<PositionTODomainMapper> positionMapperProvider;

  private final Provider<EnvironmentTODomainMapper> environmentMapperProvider;

  private final Provider<ReceiptTODomainMapper> receiptMapperProvider;

  private final Provider<QrTransactionTODomainMapper> qrTransactionMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider;

  public DemandRefundTODomainMapper_Factory(Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<PositionTODomainMapper> positionMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<QrTransactionTODomainMapper> qrTransactionMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.positionMapperProvider = positionMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.cardTransactionMapperProvider = cardTransactionMapperProvider;
  }

  @Override
  public DemandRefundTODomainMapper get() {
    // Resolves every provider in newInstance's parameter order and returns a fresh mapper each
    // time. If any provider throws, the exception propagates and no mapper is built.
    return newInstance(metaMapperProvider.get(), getApiUrlUCProvider.get(), positionMapperProvider.get(), environmentMapperProvider.get(), receiptMapperProvider.get(), qrTransactionMapperProvider.get(), cardTransactionMapperProvider.get());
  }

  /**
   * Static entry point equal to the constructor. It caches nothing, so each call returns a
   * separate factory.
   */
  public static DemandRefundTODomainMapper_Factory create(
      Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<PositionTODomainMapper> positionMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<QrTransactionTODomainMapper> qrTransactionMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider) {
    return new DemandRefundTODomainMapper_Factory(metaMapperProvider, getApiUrlUCProvider, positionMapperProvider, environmentMapperProvider, receiptMapperProvider, qrTransactionMapperProvider, cardTransactionMapperProvider);
  }

  public static DemandRefundTODomainMapper newInstance(MetaTODomainMapper metaMapper,
      IGetApiUrlUC getApiUrlUC, PositionTODomainMapper positionMapper,
      EnvironmentTODomainMapper environmentMapper, ReceiptTODomainMapper receiptMapper,
      QrTransactionTODomainMapper qrTransactionMapper,
      CardPaymentInfoTODomainMapper cardTransactionMapper) {
    // The argument order follows DemandRefundTODomainMapper's constructor, with getApiUrlUC second
    // and the QR mapper before the card mapper. Adding or reordering constructor parameters means
    // changing this call, get() and create() together.
    return new DemandRefundTODomainMapper(metaMapper, getApiUrlUC, positionMapper, environmentMapper, receiptMapper, qrTransactionMapper, cardTransactionMapper);
  }
}
