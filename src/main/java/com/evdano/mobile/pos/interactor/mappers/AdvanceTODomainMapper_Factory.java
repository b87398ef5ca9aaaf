/*
 * Supplies AdvanceTODomainMapper objects from eight providers: the same seven payment, cheque,
 * meta, VAT, tax system and shift mapper types the refund mapper uses, plus a provider of
 * AdvanceRefundTODomainMapper itself. get resolves all eight, with the refund mapper last, and
 * passes them through newInstance to the constructor. Because the refund mapper arrives through a
 * provider, one get call may also construct a whole refund mapper, depending on what that provider
 * does.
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

public final class AdvanceTODomainMapper_Factory implements Factory<AdvanceTODomainMapper> {
  private final Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider;

  private final Provider<AdvanceVatMapper> advanceVatMapperProvider;

  private final Provider<TaxSystemMapper> taxSystemMapperProvider;

  private final Provider<ChequeTOReceiptMapper> operationChequeMapperProvider;

  private final Provider<ShiftTODomainMapper> shiftToMapperProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider;

  /**
   * This is the one dependency the advance mapper has that the refund mapper lacks.
   */
  private final Provider<AdvanceRefundTODomainMapper> advanceRefundMapperProvider;

  /**
   * The order here is QR, VAT, tax system, cheque, shift, meta, card, then refund, which differs
   * from the refund mapper factory's order. create and newInstance repeat this exact order.
   */
  public AdvanceTODomainMapper_Factory(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<TaxSystemMapper> taxSystemMapperProvider,
      Provider<ChequeTOReceiptMapper> operationChequeMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider,
      Provider<AdvanceRefundTODomainMapper> advanceRefundMapperProvider) {
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.advanceVatMapperProvider = advanceVatMapperProvider;
    this.taxSystemMapperProvider = taxSystemMapperProvider;
    this.operationChequeMapperProvider = operationChequeMapperProvider;
    this.shiftToMapperProvider = shiftToMapperProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.advanceRefundMapperProvider = advanceRefundMapperProvider;
  }

  /**
   * The refund mapper provider is asked last, so if any of the first seven providers throws, no
   * refund mapper is requested. Nothing is cached: each call builds one advance mapper and
   * requests one refund mapper.
   */
  @Override
  public AdvanceTODomainMapper get() {
    return newInstance(qrTransactionMapperProvider.get(), advanceVatMapperProvider.get(), taxSystemMapperProvider.get(), operationChequeMapperProvider.get(), shiftToMapperProvider.get(), metaMapperProvider.get(), cardPaymentInfoMapperProvider.get(), advanceRefundMapperProvider.get());
  }

  public static AdvanceTODomainMapper_Factory create(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<TaxSystemMapper> taxSystemMapperProvider,
      Provider<ChequeTOReceiptMapper> operationChequeMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider,
      Provider<AdvanceRefundTODomainMapper> advanceRefundMapperProvider) {
    return new AdvanceTODomainMapper_Factory(qrTransactionMapperProvider, advanceVatMapperProvider, taxSystemMapperProvider, operationChequeMapperProvider, shiftToMapperProvider, metaMapperProvider, cardPaymentInfoMapperProvider, advanceRefundMapperProvider);
  }

  /**
   * Takes a finished refund mapper rather than a provider, so a caller using this directly must
   * build the refund mapper first.
   */
  public static AdvanceTODomainMapper newInstance(
      QrPaymentInfoTODomainMapper qrTransactionMapper, AdvanceVatMapper advanceVatMapper,
      TaxSystemMapper taxSystemMapper, ChequeTOReceiptMapper operationChequeMapper,
      ShiftTODomainMapper shiftToMapper, MetaMapper metaMapper,
      CardPaymentInfoTODomainMapper cardPaymentInfoMapper,
      AdvanceRefundTODomainMapper advanceRefundMapper) {
    return new AdvanceTODomainMapper(qrTransactionMapper, advanceVatMapper, taxSystemMapper, operationChequeMapper, shiftToMapper, metaMapper, cardPaymentInfoMapper, advanceRefundMapper);
  }
}
