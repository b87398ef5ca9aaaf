/*
 * Fills the injectable fields of a ChequeFragment once the platform has created it. injectMembers
 * first sets the inherited fields through the DaggerFragment and BaseFragment injectors, then the
 * positions adapter, coordinator and module configuration. The view-model factory is wrapped
 * lazily, while the other dependencies are resolved immediately during injection. The static
 * inject methods write package-visible fields directly and can also be called with ready-made
 * values.
 */
package com.evdano.mobile.pos.view.cheque;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.cheque.adapters.ChequePositionsAdapter;
import com.evdano.mobile.pos.view.cheque.coordinator.IChequeCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ChequeFragment_MembersInjector implements MembersInjector<ChequeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  /**
   * The adapter comes from a provider, so each injected fragment gets a new adapter unless the
   * binding is scoped.
   */
  private final Provider<ChequePositionsAdapter> chequeAdapterProvider;

  private final Provider<IChequeCoordinator> coordinatorProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public ChequeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ChequePositionsAdapter> chequeAdapterProvider,
      Provider<IChequeCoordinator> coordinatorProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.chequeAdapterProvider = chequeAdapterProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  public static MembersInjector<ChequeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ChequePositionsAdapter> chequeAdapterProvider,
      Provider<IChequeCoordinator> coordinatorProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new ChequeFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, chequeAdapterProvider, coordinatorProvider, moduleConfigurationProvider);
  }

  @Override
  public void injectMembers(ChequeFragment instance) {
    // Inherited fields are set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy resolves the view-model factory on first access only and then returns that
    // same instance.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // The three fields below are resolved here at injection time, in the order adapter,
    // coordinator, configuration.
    injectChequeAdapter(instance, chequeAdapterProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectModuleConfiguration(instance, moduleConfigurationProvider.get());
  }

  /**
   * Plain field write with no null check, so a null from the provider ends up in the field.
   */
  public static void injectChequeAdapter(ChequeFragment instance,
      ChequePositionsAdapter chequeAdapter) {
    instance.chequeAdapter = chequeAdapter;
  }

  /**
   * Writes the field directly, so the coordinator field must not be private.
   */
  public static void injectCoordinator(ChequeFragment instance, IChequeCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Module configuration is set last. Nothing in this class reads it back, and no later step
   * depends on the value set here.
   */
  public static void injectModuleConfiguration(ChequeFragment instance,
      ModuleConfiguration moduleConfiguration) {
    instance.moduleConfiguration = moduleConfiguration;
  }
}
