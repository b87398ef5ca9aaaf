/*
 * Supplies an IMarkingPageFragmentFactory for the sale position scanner graph by passing the
 * provided ModuleConfiguration to the held SalePositionScannerFactoryModule instance. In this
 * package its product has the type that the tabs adapter factory takes as its page factory input.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingPageFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SalePositionScannerFactoryModule_MarkingPageFragmentFactoryFactory implements Factory<IMarkingPageFragmentFactory> {
  private final SalePositionScannerFactoryModule module;

  private final Provider<ModuleConfiguration> configurationProvider;

  public SalePositionScannerFactoryModule_MarkingPageFragmentFactoryFactory(
      SalePositionScannerFactoryModule module,
      Provider<ModuleConfiguration> configurationProvider) {
    // The module instance is kept as given, and every get calls into this same object.
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IMarkingPageFragmentFactory get() {
    return markingPageFragmentFactory(module, configurationProvider.get());
  }

  public static SalePositionScannerFactoryModule_MarkingPageFragmentFactoryFactory create(
      SalePositionScannerFactoryModule module,
      Provider<ModuleConfiguration> configurationProvider) {
    return new SalePositionScannerFactoryModule_MarkingPageFragmentFactoryFactory(module, configurationProvider);
  }

  public static IMarkingPageFragmentFactory markingPageFragmentFactory(
      SalePositionScannerFactoryModule instance, ModuleConfiguration configuration) {
    // A null factory from the module throws NullPointerException here, at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.markingPageFragmentFactory(configuration));
  }
}
