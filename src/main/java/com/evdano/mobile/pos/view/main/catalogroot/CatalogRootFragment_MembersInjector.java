/*
 * Fills the injectable fields of a CatalogRootFragment: the Android injector, a lazily resolved
 * view-model factory, and the module configuration. It follows the same steps as the catalog
 * fragment's injector, with the configuration in place of the view-mode delegate. A caller runs
 * injectMembers once per fragment after building the injector.
 */
package com.evdano.mobile.pos.view.main.catalogroot;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CatalogRootFragment_MembersInjector implements MembersInjector<CatalogRootFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public CatalogRootFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  public static MembersInjector<CatalogRootFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new CatalogRootFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, moduleConfigurationProvider);
  }

  @Override
  public void injectMembers(CatalogRootFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory provider is wrapped in DoubleCheck.lazy, so nothing is fetched from
    // it until the fragment first reads the Lazy, and later reads return that first result.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Unlike the view-model factory, the module configuration is fetched at injection time.
    injectModuleConfiguration(instance, moduleConfigurationProvider.get());
  }

  /**
   * Writes the field directly, so moduleConfiguration has to stay accessible from this package; a
   * private field would not compile here.
   */
  public static void injectModuleConfiguration(CatalogRootFragment instance,
      ModuleConfiguration moduleConfiguration) {
    instance.moduleConfiguration = moduleConfiguration;
  }
}
