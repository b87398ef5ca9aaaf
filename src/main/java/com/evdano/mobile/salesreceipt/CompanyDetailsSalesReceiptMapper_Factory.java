/*
 * Creates CompanyDetailsSalesReceiptMapper from a retail store data repository and an organisation
 * settings repository, both fetched through Dagger providers. get() resolves the two providers
 * each time it is called and passes the results to newInstance(), which constructs the mapper.
 * create() just stores the providers in a new factory.
 */
package com.evdano.mobile.salesreceipt;

import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CompanyDetailsSalesReceiptMapper_Factory implements Factory<CompanyDetailsSalesReceiptMapper> {
  private final Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider;

  // Holds the IOrganisationSettingsRepo provider, whose value becomes the second constructor
  // argument.
  private final Provider<IOrganisationSettingsRepo> orgProvider;

  public CompanyDetailsSalesReceiptMapper_Factory(
      Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider,
      Provider<IOrganisationSettingsRepo> orgProvider) {
    this.retailStoreDataRepoProvider = retailStoreDataRepoProvider;
    this.orgProvider = orgProvider;
  }

  @Override
  public CompanyDetailsSalesReceiptMapper get() {
    // The retail store repository goes first and organisation settings second, matching the
    // constructor's parameter order.
    return newInstance(retailStoreDataRepoProvider.get(), orgProvider.get());
  }

  public static CompanyDetailsSalesReceiptMapper_Factory create(
      Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider,
      Provider<IOrganisationSettingsRepo> orgProvider) {
    return new CompanyDetailsSalesReceiptMapper_Factory(retailStoreDataRepoProvider, orgProvider);
  }

  public static CompanyDetailsSalesReceiptMapper newInstance(
      IRetailStoreDataRepo retailStoreDataRepo, IOrganisationSettingsRepo org) {
    return new CompanyDetailsSalesReceiptMapper(retailStoreDataRepo, org);
  }
}
