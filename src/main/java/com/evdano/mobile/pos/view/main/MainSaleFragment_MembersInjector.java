/*
 * Fills the injected members of a MainSaleFragment, including those declared by its parent
 * fragment classes. injectMembers sets the Android injector through DaggerFragment's injector
 * first, then the view model factory through BaseFragment's injector, then the fragment's own
 * module configuration field.
 */
package com.evdano.mobile.pos.view.main;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class MainSaleFragment_MembersInjector implements MembersInjector<MainSaleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public MainSaleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  public static MembersInjector<MainSaleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new MainSaleFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, moduleConfigurationProvider);
  }

  @Override
  public void injectMembers(MainSaleFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy. The saved-state view model factory is
    // therefore not obtained until the fragment first asks for it, and the same instance is
    // returned on later calls.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Unlike the factory above, the configuration is taken from its provider at once, during
    // injection.
    injectModuleConfiguration(instance, moduleConfigurationProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be visible from this package.
   */
  public static void injectModuleConfiguration(MainSaleFragment instance,
      ModuleConfiguration moduleConfiguration) {
    instance.moduleConfiguration = moduleConfiguration;
  }
}
