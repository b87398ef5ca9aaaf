/*
 * Dagger factory that assembles a RetailAdvanceRefundHistoryMapper from three dependencies: a QR
 * transaction mapper, an operation cheque mapper and a MetaMapperOld. Each dependency comes from
 * its own provider, which the factory keeps for its whole life.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.interactor.mappers.to.QrTransactionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailAdvanceRefundHistoryMapper_Factory implements Factory<RetailAdvanceRefundHistoryMapper> {
  /**
   * One provider for each constructor parameter, queried anew on every get.
   */
  private final Provider<QrTransactionMapper> qrTransactionMapperProvider;

  private final Provider<OperationChequeMapper> operationChequeMapperProvider;

  private final Provider<MetaMapperOld> metaMapperOldProvider;

  public RetailAdvanceRefundHistoryMapper_Factory(
      Provider<QrTransactionMapper> qrTransactionMapperProvider,
      Provider<OperationChequeMapper> operationChequeMapperProvider,
      Provider<MetaMapperOld> metaMapperOldProvider) {
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.operationChequeMapperProvider = operationChequeMapperProvider;
    this.metaMapperOldProvider = metaMapperOldProvider;
  }

  /**
   * Each get pulls one value from every provider and passes them to newInstance in constructor
   * order. Any change to the mapper's constructor parameters must be matched here and in
   * newInstance.
   */
  @Override
  public RetailAdvanceRefundHistoryMapper get() {
    return newInstance(qrTransactionMapperProvider.get(), operationChequeMapperProvider.get(), metaMapperOldProvider.get());
  }

  /**
   * Creates a new factory on each call rather than a shared one, because the factory carries
   * providers.
   */
  public static RetailAdvanceRefundHistoryMapper_Factory create(
      Provider<QrTransactionMapper> qrTransactionMapperProvider,
      Provider<OperationChequeMapper> operationChequeMapperProvider,
      Provider<MetaMapperOld> metaMapperOldProvider) {
    return new RetailAdvanceRefundHistoryMapper_Factory(qrTransactionMapperProvider, operationChequeMapperProvider, metaMapperOldProvider);
  }

  /**
   * Constructs the mapper from instances that are already resolved, with no providers involved.
   */
  public static RetailAdvanceRefundHistoryMapper newInstance(QrTransactionMapper qrTransactionMapper,
      OperationChequeMapper operationChequeMapper, MetaMapperOld metaMapperOld) {
    return new RetailAdvanceRefundHistoryMapper(qrTransactionMapper, operationChequeMapper, metaMapperOld);
  }
}
