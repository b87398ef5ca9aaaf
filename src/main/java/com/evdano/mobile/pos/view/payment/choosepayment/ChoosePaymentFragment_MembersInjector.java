/*
 * Fills a ChoosePaymentFragment's dependencies from four providers: the Android injector, the view
 * model factory, the module configuration and the payment coordinator. injectMembers calls the
 * base injectors first and then the two fields this fragment declares. The static inject methods
 * write directly to package-visible fields, so other code in the package can use them without
 * creating this object.
 */
package com.evdano.mobile.pos.view.payment.choosepayment;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.payment.choosepayment.coordinator.IChoosePaymentCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ChoosePaymentFragment_MembersInjector implements MembersInjector<ChoosePaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  private final Provider<IChoosePaymentCoordinator> coordinatorProvider;

  public ChoosePaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ModuleConfiguration> configurationProvider,
      Provider<IChoosePaymentCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.configurationProvider = configurationProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ChoosePaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ModuleConfiguration> configurationProvider,
      Provider<IChoosePaymentCoordinator> coordinatorProvider) {
    return new ChoosePaymentFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, configurationProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory provider is wrapped in a Lazy, so it is not resolved until first used, and that
    // first value is reused after that.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Every injectMembers call takes a value from each provider, so whether fragments share a
    // configuration or coordinator depends on how those providers are scoped.
    injectConfiguration(instance, configurationProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectConfiguration(ChoosePaymentFragment instance,
      ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectCoordinator(ChoosePaymentFragment instance,
      IChoosePaymentCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
