/*
 * Fills the injectable members of a CounterpartySelectorFragment from four Dagger providers.
 * create builds the injector from those providers, and injectMembers then runs once per fragment
 * instance. That call hands the Android injector and the view-model factory to the injectors of
 * the two base classes, then writes the coordinator and module configuration straight into the
 * fragment's fields. The two static inject methods let either field be set on its own from a ready
 * value, without a provider.
 */
package com.evdano.mobile.pos.view.counterparty;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.counterparty.coordinator.ICounterpartySelectorCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CounterpartySelectorFragment_MembersInjector implements MembersInjector<CounterpartySelectorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ICounterpartySelectorCoordinator> coordinatorProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public CounterpartySelectorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ICounterpartySelectorCoordinator> coordinatorProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  public static MembersInjector<CounterpartySelectorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ICounterpartySelectorCoordinator> coordinatorProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new CounterpartySelectorFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider, moduleConfigurationProvider);
  }

  @Override
  public void injectMembers(CounterpartySelectorFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory is not fetched here. DoubleCheck.lazy wraps the provider in a Lazy
    // that calls get() on first use and returns that same object on later uses, so the factory is
    // resolved only when the fragment first asks for it.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // The coordinator and module configuration are fetched eagerly, one provider call each per
    // injectMembers call.
    injectCoordinator(instance, coordinatorProvider.get());
    injectModuleConfiguration(instance, moduleConfigurationProvider.get());
  }

  public static void injectCoordinator(CounterpartySelectorFragment instance,
      ICounterpartySelectorCoordinator coordinator) {
    // This assigns the field directly, so coordinator must stay visible to this package; making
    // the field private would break this line.
    instance.coordinator = coordinator;
  }

  public static void injectModuleConfiguration(CounterpartySelectorFragment instance,
      ModuleConfiguration moduleConfiguration) {
    instance.moduleConfiguration = moduleConfiguration;
  }
}
