/*
 * Supplies AdvanceRefundTODomainMapper objects from seven providers of mappers for QR and card
 * payment info, cheques, meta data, advance VAT, tax systems and shifts. The constructor and
 * create only store the providers. get asks each provider for a value and passes all seven to
 * newInstance, which calls the refund mapper's constructor. The advance mapper factory in this
 * package takes a provider of this same type as one of its inputs.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.AdvanceVatMapper;
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper;
import com.evdano.mobile.settings.mappers.TaxSystemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceRefundTODomainMapper_Factory implements Factory<AdvanceRefundTODomainMapper> {
  private final Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider;

  private final Provider<ChequeTOReceiptMapper> operationChequeMapperProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<AdvanceVatMapper> advanceVatMapperProvider;

  private final Provider<TaxSystemMapper> taxSystemMapperProvider;

  private final Provider<ShiftTODomainMapper> shiftToMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider;

  /**
   * The parameters run QR, cheque, meta, VAT, tax system, shift, then card. The advance mapper
   * factory lists the same seven types in a different order, so argument lists cannot be copied
   * between the two unchanged.
   */
  public AdvanceRefundTODomainMapper_Factory(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<ChequeTOReceiptMapper> operationChequeMapperProvider,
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

  /**
   * Providers are invoked left to right in constructor order. If the shift mapper provider throws,
   * the QR, cheque, meta, VAT and tax system providers have already run, the card provider has
   * not, and no refund mapper is built.
   */
  @Override
  public AdvanceRefundTODomainMapper get() {
    return newInstance(qrTransactionMapperProvider.get(), operationChequeMapperProvider.get(), metaMapperProvider.get(), advanceVatMapperProvider.get(), taxSystemMapperProvider.get(), shiftToMapperProvider.get(), cardPaymentInfoMapperProvider.get());
  }

  public static AdvanceRefundTODomainMapper_Factory create(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<ChequeTOReceiptMapper> operationChequeMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<TaxSystemMapper> taxSystemMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider) {
    return new AdvanceRefundTODomainMapper_Factory(qrTransactionMapperProvider, operationChequeMapperProvider, metaMapperProvider, advanceVatMapperProvider, taxSystemMapperProvider, shiftToMapperProvider, cardPaymentInfoMapperProvider);
  }

  /**
   * Usable directly when all seven mappers already exist. It adds no checks, so null arguments
   * reach the constructor unchanged.
   */
  public static AdvanceRefundTODomainMapper newInstance(
      QrPaymentInfoTODomainMapper qrTransactionMapper, ChequeTOReceiptMapper operationChequeMapper,
      MetaMapper metaMapper, AdvanceVatMapper advanceVatMapper, TaxSystemMapper taxSystemMapper,
      ShiftTODomainMapper shiftToMapper, CardPaymentInfoTODomainMapper cardPaymentInfoMapper) {
    return new AdvanceRefundTODomainMapper(qrTransactionMapper, operationChequeMapper, metaMapper, advanceVatMapper, taxSystemMapper, shiftToMapper, cardPaymentInfoMapper);
  }
}
