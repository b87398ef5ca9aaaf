/*
 * Dagger factory for RetailOperationHistoryMapper. The mapper depends on a QR transaction mapper,
 * the advance history mapper, the advance refund history mapper and a tracking code parser. The
 * two history mappers have their own factories in this package, which in turn need QR transaction,
 * operation cheque and meta mappers. Each get pulls one value from every provider and hands them
 * to newInstance.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.interactor.mappers.to.QrTransactionMapper;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailOperationHistoryMapper_Factory implements Factory<RetailOperationHistoryMapper> {
  private final Provider<QrTransactionMapper> qrTransactionMapperProvider;

  private final Provider<RetailAdvanceHistoryMapper> retailAdvanceHistoryMapperProvider;

  private final Provider<RetailAdvanceRefundHistoryMapper> retailAdvanceRefundHistoryMapperProvider;

  /**
   * The parser is referenced only through the ITrackingCodeParser interface, so the binding
   * chooses the implementation.
   */
  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  public RetailOperationHistoryMapper_Factory(
      Provider<QrTransactionMapper> qrTransactionMapperProvider,
      Provider<RetailAdvanceHistoryMapper> retailAdvanceHistoryMapperProvider,
      Provider<RetailAdvanceRefundHistoryMapper> retailAdvanceRefundHistoryMapperProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.retailAdvanceHistoryMapperProvider = retailAdvanceHistoryMapperProvider;
    this.retailAdvanceRefundHistoryMapperProvider = retailAdvanceRefundHistoryMapperProvider;
    this.trackingCodeParserProvider = trackingCodeParserProvider;
  }

  /**
   * Arguments follow the constructor order: QR mapper, advance history mapper, advance refund
   * history mapper, then parser. Each provider is asked once per call.
   */
  @Override
  public RetailOperationHistoryMapper get() {
    return newInstance(qrTransactionMapperProvider.get(), retailAdvanceHistoryMapperProvider.get(), retailAdvanceRefundHistoryMapperProvider.get(), trackingCodeParserProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the four providers.
   */
  public static RetailOperationHistoryMapper_Factory create(
      Provider<QrTransactionMapper> qrTransactionMapperProvider,
      Provider<RetailAdvanceHistoryMapper> retailAdvanceHistoryMapperProvider,
      Provider<RetailAdvanceRefundHistoryMapper> retailAdvanceRefundHistoryMapperProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    return new RetailOperationHistoryMapper_Factory(qrTransactionMapperProvider, retailAdvanceHistoryMapperProvider, retailAdvanceRefundHistoryMapperProvider, trackingCodeParserProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static RetailOperationHistoryMapper newInstance(QrTransactionMapper qrTransactionMapper,
      RetailAdvanceHistoryMapper retailAdvanceHistoryMapper,
      RetailAdvanceRefundHistoryMapper retailAdvanceRefundHistoryMapper,
      ITrackingCodeParser trackingCodeParser) {
    return new RetailOperationHistoryMapper(qrTransactionMapper, retailAdvanceHistoryMapper, retailAdvanceRefundHistoryMapper, trackingCodeParser);
  }
}
