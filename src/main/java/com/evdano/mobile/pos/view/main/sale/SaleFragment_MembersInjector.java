/*
 * Populates a SaleFragment's injectable fields from seven providers. The base-class injectors set
 * the Android injector and a lazily resolved view-model factory. The pager adapter, Glide
 * repository, sale page factory, module configuration and coordinator are then assigned directly
 * through this class's static setters. The injector holds only providers, and nothing is resolved
 * until injectMembers runs. injectMembers queries each provider in the order listed.
 */
package com.evdano.mobile.pos.view.main.sale;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.main.sale.coordinator.ISaleFragmentCoordinator;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SaleFragment_MembersInjector implements MembersInjector<SaleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<FragmentStatePagerAdapter> pagerAdapterProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  private final Provider<ISalePageFragmentFactory> salePageFactoryProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<ISaleFragmentCoordinator> coordinatorProvider;

  /**
   * Only stores the providers, so building the injector instantiates no dependency. A null
   * provider surfaces as a NullPointerException when injectMembers calls it.
   */
  public SaleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<FragmentStatePagerAdapter> pagerAdapterProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<ISalePageFragmentFactory> salePageFactoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<ISaleFragmentCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.salePageFactoryProvider = salePageFactoryProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  /**
   * Equivalent to the constructor, but returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<SaleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<FragmentStatePagerAdapter> pagerAdapterProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<ISalePageFragmentFactory> salePageFactoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<ISaleFragmentCoordinator> coordinatorProvider) {
    return new SaleFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, pagerAdapterProvider, glideRepositoryProvider, salePageFactoryProvider, moduleConfigurationProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(SaleFragment instance) {
    // Base-class fields are set first: DaggerFragment's injector, then BaseFragment's factory. The
    // fragment's own fields follow afterwards.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory provider is not called here. The first get on the Lazy resolves it, and later
    // gets reuse that value.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // These five gets run on every injectMembers call. Injecting the same fragment twice therefore
    // overwrites each field with whatever the provider returns the second time.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectGlideRepository(instance, glideRepositoryProvider.get());
    injectSalePageFactory(instance, salePageFactoryProvider.get());
    injectModuleConfiguration(instance, moduleConfigurationProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Each static setter assigns a SaleFragment field directly. For that reason the five fields must
   * remain accessible from this package.
   */
  public static void injectPagerAdapter(SaleFragment instance, FragmentStatePagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectGlideRepository(SaleFragment instance, IGlideRepository glideRepository) {
    instance.glideRepository = glideRepository;
  }

  public static void injectSalePageFactory(SaleFragment instance,
      ISalePageFragmentFactory salePageFactory) {
    instance.salePageFactory = salePageFactory;
  }

  public static void injectModuleConfiguration(SaleFragment instance,
      ModuleConfiguration moduleConfiguration) {
    instance.moduleConfiguration = moduleConfiguration;
  }

  public static void injectCoordinator(SaleFragment instance, ISaleFragmentCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
