/*
 * Supplies AdvanceSalesReceiptTextMapper instances built from an advance receipt data mapper, a
 * company settings repository and a resource delegate, each obtained from a Dagger provider. The
 * factory stores the providers when it is constructed and resolves all three in get(). It then
 * forwards them to newInstance(), the one place that calls the mapper's constructor.
 */
package com.evdano.mobile.salesreceipt;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.settings.remote.ICompanySettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdvanceSalesReceiptTextMapper_Factory implements Factory<AdvanceSalesReceiptTextMapper> {
  // Typed by the IAdvanceSalesReceiptDataMapper interface, so the text mapper receives whatever
  // binding is registered for that interface.
  private final Provider<IAdvanceSalesReceiptDataMapper> mapperProvider;

  private final Provider<ICompanySettingsRepo> companySettingsRepoProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public AdvanceSalesReceiptTextMapper_Factory(
      Provider<IAdvanceSalesReceiptDataMapper> mapperProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider,
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.mapperProvider = mapperProvider;
    this.companySettingsRepoProvider = companySettingsRepoProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AdvanceSalesReceiptTextMapper get() {
    // The argument order must match newInstance() and the constructor: data mapper, then company
    // settings, then resources.
    return newInstance(mapperProvider.get(), companySettingsRepoProvider.get(), resourcesProvider.get());
  }

  public static AdvanceSalesReceiptTextMapper_Factory create(
      Provider<IAdvanceSalesReceiptDataMapper> mapperProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider,
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new AdvanceSalesReceiptTextMapper_Factory(mapperProvider, companySettingsRepoProvider, resourcesProvider);
  }

  public static AdvanceSalesReceiptTextMapper newInstance(
      IAdvanceSalesReceiptDataMapper mapper, ICompanySettingsRepo companySettingsRepo,
      IPojoResourceDelegate resources) {
    return new AdvanceSalesReceiptTextMapper(mapper, companySettingsRepo, resources);
  }
}
