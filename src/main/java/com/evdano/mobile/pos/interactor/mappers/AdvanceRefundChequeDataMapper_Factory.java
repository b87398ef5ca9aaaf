/*
 * Supplies AdvanceRefundChequeDataMapper objects whose single dependency, a company-details
 * receipt mapper, comes from the stored provider. get asks that provider once per call and hands
 * the result to newInstance, which calls the constructor.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.salesreceipt.ICompanyDetailsSalesReceiptMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceRefundChequeDataMapper_Factory implements Factory<AdvanceRefundChequeDataMapper> {
  private final Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider;

  public AdvanceRefundChequeDataMapper_Factory(
      Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider) {
    this.salesReceiptCompanyDetailsMapperProvider = salesReceiptCompanyDetailsMapperProvider;
  }

  /**
   * Each call yields a new mapper. If the provider returns the same receipt mapper every time, all
   * those mappers share it.
   */
  @Override
  public AdvanceRefundChequeDataMapper get() {
    return newInstance(salesReceiptCompanyDetailsMapperProvider.get());
  }

  public static AdvanceRefundChequeDataMapper_Factory create(
      Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider) {
    return new AdvanceRefundChequeDataMapper_Factory(salesReceiptCompanyDetailsMapperProvider);
  }

  public static AdvanceRefundChequeDataMapper newInstance(
      ICompanyDetailsSalesReceiptMapper salesReceiptCompanyDetailsMapper) {
    return new AdvanceRefundChequeDataMapper(salesReceiptCompanyDetailsMapper);
  }
}
