/*
 * Builds RetailSalesReturnHistoryTODemandRefundMapper instances for Dagger from six collaborators:
 * QR and card payment mappers, a shift mapper, a meta mapper, a position mapper and a
 * cheque-to-receipt mapper. Its shape matches the demand-history factory minus the gift-card
 * mapper. create and the constructor only keep the Providers. get() resolves all six and forwards
 * them to newInstance, which calls the mapper's constructor.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailSalesReturnHistoryTODemandRefundMapper_Factory
    implements Factory<RetailSalesReturnHistoryTODemandRefundMapper> {
  private final Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardPaymentMapperProvider;

  private final Provider<ShiftTODomainMapper> shiftToMapperProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<UniversalOperationPositionTODomainMapper> positionMapperProvider;

  private final Provider<ChequeTOReceiptMapper> operationChequeMapperProvider;

  /**
   * Providers are stored as given and not called, so building the factory constructs no mapper or
   * collaborator.
   */
  public RetailSalesReturnHistoryTODemandRefundMapper_Factory(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<UniversalOperationPositionTODomainMapper> positionMapperProvider,
      Provider<ChequeTOReceiptMapper> operationChequeMapperProvider) {
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.cardPaymentMapperProvider = cardPaymentMapperProvider;
    this.shiftToMapperProvider = shiftToMapperProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.positionMapperProvider = positionMapperProvider;
    this.operationChequeMapperProvider = operationChequeMapperProvider;
  }

  @Override
  public RetailSalesReturnHistoryTODemandRefundMapper get() {
    // Resolves the six providers in parameter order on every call and returns a new mapper each
    // time; any caching of collaborators lives in the providers, not here.
    return newInstance(qrTransactionMapperProvider.get(), cardPaymentMapperProvider.get(), shiftToMapperProvider.get(), metaMapperProvider.get(), positionMapperProvider.get(), operationChequeMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; no provider is touched until get().
   */
  public static RetailSalesReturnHistoryTODemandRefundMapper_Factory create(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<UniversalOperationPositionTODomainMapper> positionMapperProvider,
      Provider<ChequeTOReceiptMapper> operationChequeMapperProvider) {
    return new RetailSalesReturnHistoryTODemandRefundMapper_Factory(qrTransactionMapperProvider, cardPaymentMapperProvider, shiftToMapperProvider, metaMapperProvider, positionMapperProvider, operationChequeMapperProvider);
  }

  /**
   * Constructs the mapper directly from already-resolved collaborators, in the same order get()
   * passes them.
   */
  public static RetailSalesReturnHistoryTODemandRefundMapper newInstance(
      QrPaymentInfoTODomainMapper qrTransactionMapper,
      CardPaymentInfoTODomainMapper cardPaymentMapper, ShiftTODomainMapper shiftToMapper,
      MetaMapper metaMapper, UniversalOperationPositionTODomainMapper positionMapper,
      ChequeTOReceiptMapper operationChequeMapper) {
    return new RetailSalesReturnHistoryTODemandRefundMapper(qrTransactionMapper, cardPaymentMapper, shiftToMapper, metaMapper, positionMapper, operationChequeMapper);
  }
}
