/*
 * Builds AdvanceSalesReceiptDataMapper objects from a company-details mapper and a cashier
 * repository, each supplied through a Dagger provider. get() resolves both providers and passes
 * the values to newInstance(), which calls the constructor. create() only wraps the providers.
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
public final class AdvanceSalesReceiptDataMapper_Factory implements Factory<AdvanceSalesReceiptDataMapper> {
  private final Provider<ICompanyDetailsSalesReceiptMapper> companyDetailsMapperProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  public AdvanceSalesReceiptDataMapper_Factory(
      Provider<ICompanyDetailsSalesReceiptMapper> companyDetailsMapperProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    this.companyDetailsMapperProvider = companyDetailsMapperProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public AdvanceSalesReceiptDataMapper get() {
    // Providers are resolved on each call, so every get() invokes both providers once before the
    // constructor runs.
    return newInstance(companyDetailsMapperProvider.get(), cashierRepositoryProvider.get());
  }

  public static AdvanceSalesReceiptDataMapper_Factory create(
      Provider<ICompanyDetailsSalesReceiptMapper> companyDetailsMapperProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    return new AdvanceSalesReceiptDataMapper_Factory(companyDetailsMapperProvider, cashierRepositoryProvider);
  }

  // Static, so callers that already have the dependencies can build the mapper without going
  // through providers.
  public static AdvanceSalesReceiptDataMapper newInstance(
      ICompanyDetailsSalesReceiptMapper companyDetailsMapper,
      ICashierRepository cashierRepository) {
    return new AdvanceSalesReceiptDataMapper(companyDetailsMapper, cashierRepository);
  }
}
