/*
 * Wires DemandTODomainMapper for Dagger from nine providers. These cover a MetaMapper and a
 * separate MetaTODomainMapper, the position, environment, receipt, card-payment-info,
 * QR-transaction and bonus-meta mappers, and an IGetApiUrlUC. The constructor only captures the
 * providers. Resolution happens inside get(), which forwards the resolved objects in one fixed
 * order to newInstance and so to the mapper's constructor.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DemandTODomainMapper_Factory implements Factory<DemandTODomainMapper> {
  /**
   * Holds the MetaMapper provider, a different type from the MetaTODomainMapper provider below.
   * newInstance passes the MetaMapper first and the MetaTODomainMapper second.
   */
  private final Provider<MetaMapper> fullMetaMapperProvider;

  private final Provider<MetaTODomainMapper> metaMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<PositionTODomainMapper> positionMapperProvider;

  private final Provider<EnvironmentTODomainMapper> environmentMapperProvider;

  private final Provider<ReceiptTODomainMapper> receiptMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider;

  private final Provider<QrTransactionTODomainMapper> qrTransactionMapperProvider;

  private final Provider<BonusMetaTODomainMapper> bonusMetaMapperProvider;

  public DemandTODomainMapper_Factory(Provider<MetaMapper> fullMetaMapperProvider,
      Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<PositionTODomainMapper> positionMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider,
      Provider<QrTransactionTODomainMapper> qrTransactionMapperProvider,
      Provider<BonusMetaTODomainMapper> bonusMetaMapperProvider) {
    this.fullMetaMapperProvider = fullMetaMapperProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.positionMapperProvider = positionMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.cardTransactionMapperProvider = cardTransactionMapperProvider;
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.bonusMetaMapperProvider = bonusMetaMapperProvider;
  }

  @Override
  public DemandTODomainMapper get() {
    // Resolves all nine providers on every call and constructs a new DemandTODomainMapper. The
    // card provider is read before the QR one here, the reverse of
    // DemandRefundTODomainMapper_Factory, because each call follows its own mapper's constructor.
    return newInstance(fullMetaMapperProvider.get(), metaMapperProvider.get(), getApiUrlUCProvider.get(), positionMapperProvider.get(), environmentMapperProvider.get(), receiptMapperProvider.get(), cardTransactionMapperProvider.get(), qrTransactionMapperProvider.get(), bonusMetaMapperProvider.get());
  }

  /**
   * Returns a new factory on each call. The no-argument factories such as MetaMapper_Factory
   * instead hand out one shared instance from a holder class.
   */
  public static DemandTODomainMapper_Factory create(Provider<MetaMapper> fullMetaMapperProvider,
      Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<PositionTODomainMapper> positionMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider,
      Provider<QrTransactionTODomainMapper> qrTransactionMapperProvider,
      Provider<BonusMetaTODomainMapper> bonusMetaMapperProvider) {
    return new DemandTODomainMapper_Factory(fullMetaMapperProvider, metaMapperProvider, getApiUrlUCProvider, positionMapperProvider, environmentMapperProvider, receiptMapperProvider, cardTransactionMapperProvider, qrTransactionMapperProvider, bonusMetaMapperProvider);
  }

  public static DemandTODomainMapper newInstance(MetaMapper fullMetaMapper,
      MetaTODomainMapper metaMapper, IGetApiUrlUC getApiUrlUC,
      PositionTODomainMapper positionMapper, EnvironmentTODomainMapper environmentMapper,
      ReceiptTODomainMapper receiptMapper, CardPaymentInfoTODomainMapper cardTransactionMapper,
      QrTransactionTODomainMapper qrTransactionMapper, BonusMetaTODomainMapper bonusMetaMapper) {
    // Direct construction path for callers that already hold all nine dependencies. It performs no
    // checks, so whatever is passed, null included, goes straight to the constructor.
    return new DemandTODomainMapper(fullMetaMapper, metaMapper, getApiUrlUC, positionMapper, environmentMapper, receiptMapper, cardTransactionMapper, qrTransactionMapper, bonusMetaMapper);
  }
}
