/*
 * Assembles a RetailAdvanceTODomainMapper from the same seven mapper types the refund factory
 * uses, each held behind a Provider. The constructor and create() only store the providers. get()
 * resolves all seven and passes them to newInstance(), which calls the mapper constructor, so each
 * get() yields a new mapper. The result is one of the types that
 * RetailOperationUniversalOperationMapper_Factory asks for.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.AdvanceVatMapper;
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper;
import com.evdano.mobile.settings.mappers.TaxSystemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailAdvanceTODomainMapper_Factory implements Factory<RetailAdvanceTODomainMapper> {
  private final Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider;

  private final Provider<AdvanceVatMapper> advanceVatMapperProvider;

  private final Provider<TaxSystemMapper> taxSystemMapperProvider;

  /**
   * The cheque mapper is fourth in this class, after the tax system mapper, while the refund
   * factory takes it second. Calls to create() or the constructor must follow this file's order.
   */
  private final Provider<OperationChequeMapper> operationChequeMapperProvider;

  private final Provider<ShiftTODomainMapper> shiftToMapperProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider;

  public RetailAdvanceTODomainMapper_Factory(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<TaxSystemMapper> taxSystemMapperProvider,
      Provider<OperationChequeMapper> operationChequeMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider) {
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.advanceVatMapperProvider = advanceVatMapperProvider;
    this.taxSystemMapperProvider = taxSystemMapperProvider;
    this.operationChequeMapperProvider = operationChequeMapperProvider;
    this.shiftToMapperProvider = shiftToMapperProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
  }

  @Override
  public RetailAdvanceTODomainMapper get() {
    // Providers are resolved left to right, once each per call: QR, advance VAT, tax system,
    // cheque, shift, meta, card.
    return newInstance(qrTransactionMapperProvider.get(), advanceVatMapperProvider.get(), taxSystemMapperProvider.get(), operationChequeMapperProvider.get(), shiftToMapperProvider.get(), metaMapperProvider.get(), cardPaymentInfoMapperProvider.get());
  }

  public static RetailAdvanceTODomainMapper_Factory create(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<TaxSystemMapper> taxSystemMapperProvider,
      Provider<OperationChequeMapper> operationChequeMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider) {
    return new RetailAdvanceTODomainMapper_Factory(qrTransactionMapperProvider, advanceVatMapperProvider, taxSystemMapperProvider, operationChequeMapperProvider, shiftToMapperProvider, metaMapperProvider, cardPaymentInfoMapperProvider);
  }

  /**
   * Builds the mapper from dependencies the caller already holds, in the same order as the
   * constructor call below. Being static, it keeps nothing on the factory.
   */
  public static RetailAdvanceTODomainMapper newInstance(
      QrPaymentInfoTODomainMapper qrTransactionMapper, AdvanceVatMapper advanceVatMapper,
      TaxSystemMapper taxSystemMapper, OperationChequeMapper operationChequeMapper,
      ShiftTODomainMapper shiftToMapper, MetaMapper metaMapper,
      CardPaymentInfoTODomainMapper cardPaymentInfoMapper) {
    return new RetailAdvanceTODomainMapper(qrTransactionMapper, advanceVatMapper, taxSystemMapper, operationChequeMapper, shiftToMapper, metaMapper, cardPaymentInfoMapper);
  }
}
