/*
 * Supplies an IMarkingPageFragmentFactory for the assortment marking scanner graph. get reads a
 * ModuleConfiguration from its provider and passes it to the held MarkingScannerFactoryModule
 * instance. Nothing is cached, so each get returns whatever the module produces for the
 * configuration at that moment.
 */
package com.evdano.mobile.pos.di.module.fragment.markingscanner;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingPageFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MarkingScannerFactoryModule_MarkingPageFragmentFactoryFactory implements Factory<IMarkingPageFragmentFactory> {
  /**
   * This module instance's markingPageFragmentFactory method does the actual construction. The
   * instance is passed in, not created here.
   */
  private final MarkingScannerFactoryModule module;

  private final Provider<ModuleConfiguration> configurationProvider;

  public MarkingScannerFactoryModule_MarkingPageFragmentFactoryFactory(
      MarkingScannerFactoryModule module,
      Provider<ModuleConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IMarkingPageFragmentFactory get() {
    return markingPageFragmentFactory(module, configurationProvider.get());
  }

  public static MarkingScannerFactoryModule_MarkingPageFragmentFactoryFactory create(
      MarkingScannerFactoryModule module, Provider<ModuleConfiguration> configurationProvider) {
    return new MarkingScannerFactoryModule_MarkingPageFragmentFactoryFactory(module, configurationProvider);
  }

  public static IMarkingPageFragmentFactory markingPageFragmentFactory(
      MarkingScannerFactoryModule instance, ModuleConfiguration configuration) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.markingPageFragmentFactory(configuration));
  }
}
