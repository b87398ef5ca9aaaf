/*
 * Sets the injectable fields of a MarkingScannerFragment from four Dagger providers, with the same
 * fields and the same order as the MainMarkingScannerFragment injector. injectMembers first sets
 * the Android injector and the view-model factory declared by the parent fragments, then the image
 * repository and the page-fragment factory. The static helpers assign one field each and can be
 * used without an injector.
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

public final class MarkingScannerFragment_MembersInjector implements MembersInjector<MarkingScannerFragment> {
  /**
   * Every injectMembers call reads these providers again, so injecting two fragments may give them
   * separate or shared objects depending on each provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  private final Provider<IMarkingPageFragmentFactory> fragmentFactoryProvider;

  public MarkingScannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<IMarkingPageFragmentFactory> fragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<MarkingScannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<IMarkingPageFragmentFactory> fragmentFactoryProvider) {
    return new MarkingScannerFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, glideRepositoryProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(MarkingScannerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is wrapped in DoubleCheck.lazy, so its provider runs on the first get of the
    // Lazy and not during injection; that first result is kept for this fragment.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectGlideRepository(instance, glideRepositoryProvider.get());
    // The page-fragment factory is fetched immediately, so a provider failure here surfaces during
    // injection, after the first three fields are already set.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectGlideRepository(MarkingScannerFragment instance,
      IGlideRepository glideRepository) {
    // Plain assignment with no null check; the fragment's field must not be private for this to
    // compile.
    instance.glideRepository = glideRepository;
  }

  public static void injectFragmentFactory(MarkingScannerFragment instance,
      IMarkingPageFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
