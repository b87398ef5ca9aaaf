/*
 * Supplies DemandChequeDataMapper objects built around one company-details receipt mapper. That
 * mapper is taken from the stored provider on every get call and passed through newInstance to the
 * constructor.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.salesreceipt.ICompanyDetailsSalesReceiptMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DemandChequeDataMapper_Factory implements Factory<DemandChequeDataMapper> {
  private final Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider;

  public DemandChequeDataMapper_Factory(
      Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider) {
    this.salesReceiptCompanyDetailsMapperProvider = salesReceiptCompanyDetailsMapperProvider;
  }

  /**
   * The provider is asked anew on each call and a new demand mapper is made every time, since this
   * factory keeps no instance.
   */
  @Override
  public DemandChequeDataMapper get() {
    return newInstance(salesReceiptCompanyDetailsMapperProvider.get());
  }

  public static DemandChequeDataMapper_Factory create(
      Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider) {
    return new DemandChequeDataMapper_Factory(salesReceiptCompanyDetailsMapperProvider);
  }

  public static DemandChequeDataMapper newInstance(
      ICompanyDetailsSalesReceiptMapper salesReceiptCompanyDetailsMapper) {
    return new DemandChequeDataMapper(salesReceiptCompanyDetailsMapper);
  }
}
