/*
 * Supplies AdvanceRefundDomainToTOMapper objects to the Dagger graph from six dependency
 * providers. create() or the constructor stores the providers, and get() resolves each one and
 * passes the values to newInstance(), which runs the mapper constructor. Nothing is cached here,
 * so every get() call builds a new mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public  final class AdvanceRefundDomainToTOMapper_Factory implements Factory<AdvanceRefundDomainToTOMapper> {
  /**
   * The providers are kept unresolved, so each dependency is looked up only when get() runs and
   * not when the factory is built.
   */
  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<ReceiptTODomainMapper> receiptMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider;

  private final Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider;

  private final Provider<AdvanceVatMapper> advanceVatMapperProvider;

  private final Provider<EnvironmentTODomainMapper> environmentMapperProvider;

  /**
   * The providers are stored without null checks, so a null provider fails with a
   * NullPointerException only later, when get() calls it.
   */
  public AdvanceRefundDomainToTOMapper_Factory(
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider,
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider) {
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.cardTransactionMapperProvider = cardTransactionMapperProvider;
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.advanceVatMapperProvider = advanceVatMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
  }

  @Override
  public AdvanceRefundDomainToTOMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order. In
    // this factory the VAT mapper comes before the environment mapper, which is the reverse of the
    // two sibling advance factories. The order must match newInstance.
    return newInstance(getApiUrlUCProvider.get(), receiptMapperProvider.get(), cardTransactionMapperProvider.get(), qrTransactionMapperProvider.get(), advanceVatMapperProvider.get(), environmentMapperProvider.get());
  }

  public static AdvanceRefundDomainToTOMapper_Factory create(
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider,
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider) {
    return new AdvanceRefundDomainToTOMapper_Factory(getApiUrlUCProvider, receiptMapperProvider, cardTransactionMapperProvider, qrTransactionMapperProvider, advanceVatMapperProvider, environmentMapperProvider);
  }

  /**
   * Builds the mapper from dependencies that are already resolved, with no Provider involved.
   * get() delegates here, so construction happens in one place.
   */
  public static AdvanceRefundDomainToTOMapper newInstance(IGetApiUrlUC getApiUrlUC,
      ReceiptTODomainMapper receiptMapper, CardPaymentInfoTODomainMapper cardTransactionMapper,
      QrPaymentInfoTODomainMapper qrTransactionMapper, AdvanceVatMapper advanceVatMapper,
      EnvironmentTODomainMapper environmentMapper) {
    return new AdvanceRefundDomainToTOMapper(getApiUrlUC, receiptMapper, cardTransactionMapper, qrTransactionMapper, advanceVatMapper, environmentMapper);
  }
}
