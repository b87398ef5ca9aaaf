/*
 * Supplies AdvanceRefundTODomainMapper objects to the Dagger graph from six dependency providers.
 * create() or the constructor stores the providers, and get() resolves each one and hands the
 * values to newInstance(), which calls the mapper constructor. No instance is kept, so each get()
 * call returns a new mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public  final class AdvanceRefundTODomainMapper_Factory implements Factory<AdvanceRefundTODomainMapper> {
  /**
   * Each field holds a Provider rather than a value, so resolution is deferred until get() runs.
   */
  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<ReceiptTODomainMapper> receiptMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider;

  private final Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider;

  private final Provider<EnvironmentTODomainMapper> environmentMapperProvider;

  private final Provider<AdvanceVatMapper> advanceVatMapperProvider;

  /**
   * None of these arguments is checked, so a null provider is only noticed when get() dereferences
   * it and throws a NullPointerException.
   */
  public AdvanceRefundTODomainMapper_Factory(
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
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
  public AdvanceRefundTODomainMapper get() {
    // The providers are resolved left to right: environment mapper before VAT mapper, matching
    // newInstance's parameter list. The two types differ, so swapping them would not compile.
    return newInstance(getApiUrlUCProvider.get(), receiptMapperProvider.get(), cardTransactionMapperProvider.get(), qrTransactionMapperProvider.get(), environmentMapperProvider.get(), advanceVatMapperProvider.get());
  }

  public static AdvanceRefundTODomainMapper_Factory create(
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider,
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider) {
    return new AdvanceRefundTODomainMapper_Factory(getApiUrlUCProvider, receiptMapperProvider, cardTransactionMapperProvider, qrTransactionMapperProvider, environmentMapperProvider, advanceVatMapperProvider);
  }

  /**
   * Constructs the mapper directly from resolved dependencies. This is the path both get() and
   * external callers use.
   */
  public static AdvanceRefundTODomainMapper newInstance(IGetApiUrlUC getApiUrlUC,
      ReceiptTODomainMapper receiptMapper, CardPaymentInfoTODomainMapper cardTransactionMapper,
      QrPaymentInfoTODomainMapper qrTransactionMapper, EnvironmentTODomainMapper environmentMapper,
      AdvanceVatMapper advanceVatMapper) {
    return new AdvanceRefundTODomainMapper(getApiUrlUC, receiptMapper, cardTransactionMapper, qrTransactionMapper, environmentMapper, advanceVatMapper);
  }
}
