/*
 * Assembles a RetailAdvanceRefundTODomainMapper from seven mappers, each behind its own Provider.
 * The constructor and create() only store the providers. get() resolves all seven and passes them
 * to newInstance(), which calls the mapper constructor. RetailAdvanceTODomainMapper_Factory takes
 * the same seven types in a different order, so an argument list written for one factory cannot be
 * copied to the other unchanged.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.AdvanceVatMapper;
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper;
import com.evdano.mobile.settings.mappers.TaxSystemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailAdvanceRefundTODomainMapper_Factory implements Factory<RetailAdvanceRefundTODomainMapper> {
  private final Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider;

  /**
   * This is the type that OperationChequeMapper_Factory produces. OperationChequeMapper and
   * ShiftTODomainMapper live in this package, TaxSystemMapper comes from settings.mappers, and the
   * other four come from model.mappers.
   */
  private final Provider<OperationChequeMapper> operationChequeMapperProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<AdvanceVatMapper> advanceVatMapperProvider;

  private final Provider<TaxSystemMapper> taxSystemMapperProvider;

  private final Provider<ShiftTODomainMapper> shiftToMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider;

  public RetailAdvanceRefundTODomainMapper_Factory(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<OperationChequeMapper> operationChequeMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<TaxSystemMapper> taxSystemMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider) {
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.operationChequeMapperProvider = operationChequeMapperProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.advanceVatMapperProvider = advanceVatMapperProvider;
    this.taxSystemMapperProvider = taxSystemMapperProvider;
    this.shiftToMapperProvider = shiftToMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
  }

  @Override
  public RetailAdvanceRefundTODomainMapper get() {
    // Each call queries every provider once, in parameter order from the QR mapper to the card
    // payment mapper, and returns a new mapper. Nothing is cached between calls.
    return newInstance(qrTransactionMapperProvider.get(), operationChequeMapperProvider.get(), metaMapperProvider.get(), advanceVatMapperProvider.get(), taxSystemMapperProvider.get(), shiftToMapperProvider.get(), cardPaymentInfoMapperProvider.get());
  }

  public static RetailAdvanceRefundTODomainMapper_Factory create(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<OperationChequeMapper> operationChequeMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<TaxSystemMapper> taxSystemMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider) {
    return new RetailAdvanceRefundTODomainMapper_Factory(qrTransactionMapperProvider, operationChequeMapperProvider, metaMapperProvider, advanceVatMapperProvider, taxSystemMapperProvider, shiftToMapperProvider, cardPaymentInfoMapperProvider);
  }

  /**
   * The order here is QR, cheque, meta, advance VAT, tax system, shift, card, and it must match
   * the RetailAdvanceRefundTODomainMapper constructor, since the arguments are passed on by
   * position.
   */
  public static RetailAdvanceRefundTODomainMapper newInstance(
      QrPaymentInfoTODomainMapper qrTransactionMapper,
      OperationChequeMapper operationChequeMapper, MetaMapper metaMapper,
      AdvanceVatMapper advanceVatMapper, TaxSystemMapper taxSystemMapper,
      ShiftTODomainMapper shiftToMapper, CardPaymentInfoTODomainMapper cardPaymentInfoMapper) {
    return new RetailAdvanceRefundTODomainMapper(qrTransactionMapper, operationChequeMapper, metaMapper, advanceVatMapper, taxSystemMapper, shiftToMapper, cardPaymentInfoMapper);
  }
}
