/*
 * Builds DemandSalesReceiptTextMapper instances from four dependencies, each held behind a Dagger
 * provider: a demand receipt data mapper, feature settings, company settings and a resource
 * delegate. The constructor only stores the providers. get() resolves all four in declaration
 * order and passes them to newInstance(), which calls the mapper constructor, while create() is
 * the static way to obtain the factory itself. Unlike the advance text mapper factory, this one
 * also carries a feature settings repository.
 */
package com.evdano.mobile.salesreceipt;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.settings.remote.ICompanySettingsRepo;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DemandSalesReceiptTextMapper_Factory implements Factory<DemandSalesReceiptTextMapper> {
  private final Provider<IDemandSalesReceiptDataMapper> mapperProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  private final Provider<ICompanySettingsRepo> companySettingsRepoProvider;

  private final Provider<IPojoResourceDelegate> pojoResourceDelegateProvider;

  public DemandSalesReceiptTextMapper_Factory(
      Provider<IDemandSalesReceiptDataMapper> mapperProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider) {
    this.mapperProvider = mapperProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.companySettingsRepoProvider = companySettingsRepoProvider;
    this.pojoResourceDelegateProvider = pojoResourceDelegateProvider;
  }

  @Override
  public DemandSalesReceiptTextMapper get() {
    // Each get() resolves every provider once, and the four arguments must stay in the
    // constructor's order. Adding a dependency means updating the fields, this constructor,
    // create() and newInstance() together.
    return newInstance(mapperProvider.get(), featureSettingsRepoProvider.get(), companySettingsRepoProvider.get(), pojoResourceDelegateProvider.get());
  }

  public static DemandSalesReceiptTextMapper_Factory create(
      Provider<IDemandSalesReceiptDataMapper> mapperProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider) {
    return new DemandSalesReceiptTextMapper_Factory(mapperProvider, featureSettingsRepoProvider, companySettingsRepoProvider, pojoResourceDelegateProvider);
  }

  // A static entry point that skips the providers and passes the four values straight to the
  // constructor.
  public static DemandSalesReceiptTextMapper newInstance(
      IDemandSalesReceiptDataMapper mapper, IFeatureSettingsRepo featureSettingsRepo,
      ICompanySettingsRepo companySettingsRepo, IPojoResourceDelegate pojoResourceDelegate) {
    return new DemandSalesReceiptTextMapper(mapper, featureSettingsRepo, companySettingsRepo, pojoResourceDelegate);
  }
}
