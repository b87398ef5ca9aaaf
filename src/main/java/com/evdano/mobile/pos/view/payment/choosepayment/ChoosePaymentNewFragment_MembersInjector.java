/*
 * Dagger injector that fills a payment choice fragment's fields from four providers. injectMembers
 * runs the base-class injections first (the Android injector, then the view-model factory) and
 * then sets the fragment's own configuration and coordinator. Every call asks the providers again,
 * so whether instances are shared depends on how each provider is scoped. The static inject
 * methods write single fields and can be called without an injector instance.
 */
package com.evdano.mobile.pos.view.payment.choosepayment;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.payment.choosepayment.coordinator.IChoosePaymentNewCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ChoosePaymentNewFragment_MembersInjector implements MembersInjector<ChoosePaymentNewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  private final Provider<IChoosePaymentNewCoordinator> coordinatorProvider;

  public ChoosePaymentNewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ModuleConfiguration> configurationProvider,
      Provider<IChoosePaymentNewCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.configurationProvider = configurationProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<ChoosePaymentNewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ModuleConfiguration> configurationProvider,
      Provider<IChoosePaymentNewCoordinator> coordinatorProvider) {
    return new ChoosePaymentNewFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, configurationProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentNewFragment instance) {
    // Base-class fields are injected before the fragment's own, matching the class hierarchy from
    // the top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy does not call the provider now; it resolves the factory on the fragment's
    // first get and then returns that same instance for this fragment.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectConfiguration(instance, configurationProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; making it private
   * would break this line.
   */
  public static void injectConfiguration(ChoosePaymentNewFragment instance,
      ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectCoordinator(ChoosePaymentNewFragment instance,
      IChoosePaymentNewCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
