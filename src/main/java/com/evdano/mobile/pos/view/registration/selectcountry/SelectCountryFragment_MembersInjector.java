/*
 * A Dagger members injector that fills a SelectCountryFragment's injected fields from three
 * providers. It sets the base-class fields first, through the injectors of DaggerFragment and
 * FragmentBaseDagger, and then sets the fragment's own coordinator field.
 */
package com.evdano.mobile.pos.view.registration.selectcountry;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SelectCountryFragment_MembersInjector implements MembersInjector<SelectCountryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ISelectCountryCoordinator> coordinatorProvider;

  public SelectCountryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ISelectCountryCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<SelectCountryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ISelectCountryCoordinator> coordinatorProvider) {
    return new SelectCountryFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(SelectCountryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy delays resolving the ViewModel factory until first use, then caches it, so
    // the provider is called at most once per injected fragment.
    FragmentBaseDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // The coordinator is resolved at injection time, not lazily like the factory above.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Writes the field directly, so coordinator must not be private in SelectCountryFragment.
   */
  public static void injectCoordinator(SelectCountryFragment instance,
      ISelectCountryCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
