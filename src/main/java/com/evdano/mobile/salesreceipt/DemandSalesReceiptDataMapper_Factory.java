/*
 * Produces DemandSalesReceiptDataMapper objects from the same two dependencies as the advance
 * variant: a company-details mapper and a cashier repository, each held as a Dagger provider.
 * get() resolves both and calls newInstance(), which invokes the constructor. create() wraps the
 * providers without resolving them.
 */
package com.evdano.mobile.salesreceipt;

import com.evdano.mobile.datacart.ICashierRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DemandSalesReceiptDataMapper_Factory implements Factory<DemandSalesReceiptDataMapper> {
  // Typed by the ICompanyDetailsSalesReceiptMapper interface, so the constructor receives whatever
  // binding is registered for that interface.
  private final Provider<ICompanyDetailsSalesReceiptMapper> companyDetailsMapperProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  public DemandSalesReceiptDataMapper_Factory(
      Provider<ICompanyDetailsSalesReceiptMapper> companyDetailsMapperProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    this.companyDetailsMapperProvider = companyDetailsMapperProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public DemandSalesReceiptDataMapper get() {
    return newInstance(companyDetailsMapperProvider.get(), cashierRepositoryProvider.get());
  }

  public static DemandSalesReceiptDataMapper_Factory create(
      Provider<ICompanyDetailsSalesReceiptMapper> companyDetailsMapperProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    return new DemandSalesReceiptDataMapper_Factory(companyDetailsMapperProvider, cashierRepositoryProvider);
  }

  // Lets callers that already hold resolved values build the mapper without providers.
  public static DemandSalesReceiptDataMapper newInstance(
      ICompanyDetailsSalesReceiptMapper companyDetailsMapper,
      ICashierRepository cashierRepository) {
    return new DemandSalesReceiptDataMapper(companyDetailsMapper, cashierRepository);
  }
}
