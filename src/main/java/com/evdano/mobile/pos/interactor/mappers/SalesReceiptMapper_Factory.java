/*
 * Builds SalesReceiptMapper instances for Dagger from a cheque repository, a company-details
 * receipt mapper and a cashier repository. The constructor and create keep the three Providers
 * unresolved. Each get() resolves them in that order and passes them to newInstance, which calls
 * the constructor. Because the repositories arrive through providers, the provider bindings decide
 * what each new mapper sees, not this factory.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.salesreceipt.ICompanyDetailsSalesReceiptMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalesReceiptMapper_Factory implements Factory<SalesReceiptMapper> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  public SalesReceiptMapper_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.salesReceiptCompanyDetailsMapperProvider = salesReceiptCompanyDetailsMapperProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public SalesReceiptMapper get() {
    // Resolves all three providers per call, so each call builds a fresh SalesReceiptMapper
    // holding whatever repository instances the providers return at that moment.
    return newInstance(chequeRepositoryProvider.get(), salesReceiptCompanyDetailsMapperProvider.get(), cashierRepositoryProvider.get());
  }

  public static SalesReceiptMapper_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    return new SalesReceiptMapper_Factory(chequeRepositoryProvider, salesReceiptCompanyDetailsMapperProvider, cashierRepositoryProvider);
  }

  public static SalesReceiptMapper newInstance(IChequeRepository chequeRepository,
      ICompanyDetailsSalesReceiptMapper companyDetailsSalesReceiptMapper,
      ICashierRepository cashierRepository) {
    return new SalesReceiptMapper(chequeRepository, companyDetailsSalesReceiptMapper, cashierRepository);
  }
}
