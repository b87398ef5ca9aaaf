/*
 * Supplies an IMarkingPageFragmentFactory to the dependency graph by passing the current
 * ModuleConfiguration to the module's markingPageFragmentFactory method. Each get call reads the
 * configuration provider again and calls the module again, so nothing is cached here.
 */
package com.evdano.mobile.pos.di.module.fragment.mainmarkingscanner;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingPageFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainMarkingScannerFactoryModule_MarkingPageFragmentFactoryFactory implements Factory<IMarkingPageFragmentFactory> {
  private final MainMarkingScannerFactoryModule module;

  /**
   * Read again on every get, so the configuration used is whatever the provider returns at that
   * moment.
   */
  private final Provider<ModuleConfiguration> configurationProvider;

  public MainMarkingScannerFactoryModule_MarkingPageFragmentFactoryFactory(
      MainMarkingScannerFactoryModule module,
      Provider<ModuleConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IMarkingPageFragmentFactory get() {
    return markingPageFragmentFactory(module, configurationProvider.get());
  }

  public static MainMarkingScannerFactoryModule_MarkingPageFragmentFactoryFactory create(
      MainMarkingScannerFactoryModule module, Provider<ModuleConfiguration> configurationProvider) {
    return new MainMarkingScannerFactoryModule_MarkingPageFragmentFactoryFactory(module, configurationProvider);
  }

  public static IMarkingPageFragmentFactory markingPageFragmentFactory(
      MainMarkingScannerFactoryModule instance, ModuleConfiguration configuration) {
    // A null result from the module method fails here with a NullPointerException instead of
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.markingPageFragmentFactory(configuration));
  }
}
