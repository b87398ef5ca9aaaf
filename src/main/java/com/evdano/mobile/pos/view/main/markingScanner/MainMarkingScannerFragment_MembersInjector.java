/*
 * Fills the injectable fields of a MainMarkingScannerFragment from four Dagger providers. A caller
 * gets an injector from create and then calls injectMembers on a fragment. That call sets the
 * fields in a fixed order: first the Android injector and the view-model factory, which are
 * declared by the Dagger and base fragment parents, then the image repository and the
 * page-fragment factory declared on the fragment itself. The static inject helpers each write one
 * field, so they can also be used without building an injector.
 */
package com.evdano.mobile.pos.view.main.markingScanner;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class MainMarkingScannerFragment_MembersInjector implements MembersInjector<MainMarkingScannerFragment> {
  /**
   * Fields hold providers rather than values, so each injectMembers call asks every provider
   * again; whether the fragment gets a new or a shared object depends on how that provider is
   * scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  private final Provider<IMarkingPageFragmentFactory> fragmentFactoryProvider;

  public MainMarkingScannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<IMarkingPageFragmentFactory> fragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<MainMarkingScannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<IMarkingPageFragmentFactory> fragmentFactoryProvider) {
    return new MainMarkingScannerFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, glideRepositoryProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(MainMarkingScannerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy does not call the provider here; the first get on the Lazy calls it, and
    // later gets on that Lazy return the same object.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectGlideRepository(instance, glideRepositoryProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectGlideRepository(MainMarkingScannerFragment instance,
      IGlideRepository glideRepository) {
    // Assigns the field directly, so the field on the fragment must stay visible to this package;
    // no null check is made.
    instance.glideRepository = glideRepository;
  }

  public static void injectFragmentFactory(MainMarkingScannerFragment instance,
      IMarkingPageFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
