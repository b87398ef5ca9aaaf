/*
 * Supplies AdvanceTODomainMapper objects to Dagger from six dependency providers. The constructor
 * or create() stores the providers, and get() resolves each one and passes the values to
 * newInstance(), which invokes the mapper constructor. No mapper is cached, so every get() call
 * yields a new instance.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public  final class AdvanceTODomainMapper_Factory implements Factory<AdvanceTODomainMapper> {
  /**
   * Storing Providers instead of values means no dependency is created until get() is called.
   */
  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<ReceiptTODomainMapper> receiptMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider;

  private final Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider;

  private final Provider<EnvironmentTODomainMapper> environmentMapperProvider;

  private final Provider<AdvanceVatMapper> advanceVatMapperProvider;

  /**
   * The providers are accepted without null checks, so a null one surfaces as a
   * NullPointerException on the first get().
   */
  public AdvanceTODomainMapper_Factory(Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider,
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider) {
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.cardTransactionMapperProvider = cardTransactionMapperProvider;
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.advanceVatMapperProvider = advanceVatMapperProvider;
  }

  @Override
  public AdvanceTODomainMapper get() {
    // The providers are evaluated left to right in newInstance's parameter order: URL use case,
    // receipt, card, QR, environment, then VAT mapper.
    return newInstance(getApiUrlUCProvider.get(), receiptMapperProvider.get(), cardTransactionMapperProvider.get(), qrTransactionMapperProvider.get(), environmentMapperProvider.get(), advanceVatMapperProvider.get());
  }

  public static AdvanceTODomainMapper_Factory create(Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider,
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider) {
    return new AdvanceTODomainMapper_Factory(getApiUrlUCProvider, receiptMapperProvider, cardTransactionMapperProvider, qrTransactionMapperProvider, environmentMapperProvider, advanceVatMapperProvider);
  }

  /**
   * Creates the mapper from ready instances without Providers. get() delegates here, so there is
   * one construction path.
   */
  public static AdvanceTODomainMapper newInstance(IGetApiUrlUC getApiUrlUC,
      ReceiptTODomainMapper receiptMapper, CardPaymentInfoTODomainMapper cardTransactionMapper,
      QrPaymentInfoTODomainMapper qrTransactionMapper, EnvironmentTODomainMapper environmentMapper,
      AdvanceVatMapper advanceVatMapper) {
    return new AdvanceTODomainMapper(getApiUrlUC, receiptMapper, cardTransactionMapper, qrTransactionMapper, environmentMapper, advanceVatMapper);
  }
}
