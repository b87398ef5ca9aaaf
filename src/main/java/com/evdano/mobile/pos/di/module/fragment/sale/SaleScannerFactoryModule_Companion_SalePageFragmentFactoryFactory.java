/*
 * Supplies ISalePageFragmentFactory, the type the sale pager adapter factory consumes.
 * SaleScannerFactoryModule.Companion.salePageFragmentFactory builds it from the
 * ModuleConfiguration. Each get() reads the configuration provider and calls that method again.
 */
package com.evdano.mobile.pos.di.module.fragment.sale;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.view.main.sale.ISalePageFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SaleScannerFactoryModule_Companion_SalePageFragmentFactoryFactory implements Factory<ISalePageFragmentFactory> {
  private final Provider<ModuleConfiguration> configurationProvider;

  public SaleScannerFactoryModule_Companion_SalePageFragmentFactoryFactory(
      Provider<ModuleConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ISalePageFragmentFactory get() {
    return salePageFragmentFactory(configurationProvider.get());
  }

  public static SaleScannerFactoryModule_Companion_SalePageFragmentFactoryFactory create(
      Provider<ModuleConfiguration> configurationProvider) {
    return new SaleScannerFactoryModule_Companion_SalePageFragmentFactoryFactory(configurationProvider);
  }

  /**
   * If the module method yields null, checkNotNullFromProvides throws a NullPointerException, so
   * the failure shows up at injection time instead of later.
   */
  public static ISalePageFragmentFactory salePageFragmentFactory(
      ModuleConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(SaleScannerFactoryModule.Companion.salePageFragmentFactory(configuration));
  }
}
