package com.evdano.mobile.pos.interactor.mappers.to;

import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.QrTransactionTODomainMapper;
import com.evdano.mobile.pos.model.mappers.ReceiptTODomainMapper;
import com.evdano.mobile.processing.processingcloud.data.mapper.PositionTOMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RetailSalesReturnTOMapper objects for Dagger from four providers: a PositionTOMapper, a
 * ReceiptTODomainMapper held as chequeMapperProvider, a QrTransactionTODomainMapper and a
 * CardPaymentInfoTODomainMapper. create() or the constructor stores the providers, and get()
 * resolves them. Other factories in this package, such as CloudRetailSalesReturnTOMapper_Factory,
 * take a provider of the mapper built here.
 */
public final class RetailSalesReturnTOMapper_Factory implements Factory<RetailSalesReturnTOMapper> {
  private final Provider<PositionTOMapper> positionMapperProvider;

  private final Provider<ReceiptTODomainMapper> chequeMapperProvider;

  private final Provider<QrTransactionTODomainMapper> qrTransactionMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider;

  /**
   * Only stores the four providers; none of the mappers behind them is requested at this point.
   */
  public RetailSalesReturnTOMapper_Factory(Provider<PositionTOMapper> positionMapperProvider,
      Provider<ReceiptTODomainMapper> chequeMapperProvider,
      Provider<QrTransactionTODomainMapper> qrTransactionMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider) {
    this.positionMapperProvider = positionMapperProvider;
    this.chequeMapperProvider = chequeMapperProvider;
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.cardTransactionMapperProvider = cardTransactionMapperProvider;
  }

  @Override
  public RetailSalesReturnTOMapper get() {
    // The four providers are called in field order: position, cheque, QR transaction, then card
    // transaction. Each call produces a distinct RetailSalesReturnTOMapper from those values.
    return newInstance(positionMapperProvider.get(), chequeMapperProvider.get(), qrTransactionMapperProvider.get(), cardTransactionMapperProvider.get());
  }

  public static RetailSalesReturnTOMapper_Factory create(
      Provider<PositionTOMapper> positionMapperProvider,
      Provider<ReceiptTODomainMapper> chequeMapperProvider,
      Provider<QrTransactionTODomainMapper> qrTransactionMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider) {
    return new RetailSalesReturnTOMapper_Factory(positionMapperProvider, chequeMapperProvider, qrTransactionMapperProvider, cardTransactionMapperProvider);
  }

  /**
   * The four arguments are passed straight to the constructor in the order position, cheque, QR
   * transaction, card transaction. The fourth parameter, cardTransactionMapperMapper, maps to the
   * card transaction mapper slot.
   */
  public static RetailSalesReturnTOMapper newInstance(PositionTOMapper positionMapper,
      ReceiptTODomainMapper chequeMapper, QrTransactionTODomainMapper qrTransactionMapper, CardPaymentInfoTODomainMapper cardTransactionMapperMapper) {
    return new RetailSalesReturnTOMapper(positionMapper, chequeMapper, qrTransactionMapper, cardTransactionMapperMapper);
  }
}
