/*
 * Supplies the ICodeScannerNavigator for product creation by calling getScanNavigator on a held
 * CreateProductScannerNavigatorModule instance, passing the ModuleConfiguration from its provider.
 * Unlike the companion-based factories, this one stores the module itself, so every get() depends
 * on that instance. The configuration is resolved again on each call, and the navigator is
 * null-checked before it is returned.
 */
package com.evdano.mobile.pos.di.module.fragment.createproduct;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.view.creation.product.ICodeScannerNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateProductScannerNavigatorModule_GetScanNavigatorFactory implements Factory<ICodeScannerNavigator> {
  private final CreateProductScannerNavigatorModule module;

  private final Provider<ModuleConfiguration> configurationProvider;

  public CreateProductScannerNavigatorModule_GetScanNavigatorFactory(
      CreateProductScannerNavigatorModule module,
      Provider<ModuleConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ICodeScannerNavigator get() {
    return getScanNavigator(module, configurationProvider.get());
  }

  public static CreateProductScannerNavigatorModule_GetScanNavigatorFactory create(
      CreateProductScannerNavigatorModule module,
      Provider<ModuleConfiguration> configurationProvider) {
    return new CreateProductScannerNavigatorModule_GetScanNavigatorFactory(module, configurationProvider);
  }

  /**
   * Takes the module explicitly because getScanNavigator is an instance method; a null instance
   * throws at the call, before the null check on the result.
   */
  public static ICodeScannerNavigator getScanNavigator(CreateProductScannerNavigatorModule instance,
      ModuleConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.getScanNavigator(configuration));
  }
}
