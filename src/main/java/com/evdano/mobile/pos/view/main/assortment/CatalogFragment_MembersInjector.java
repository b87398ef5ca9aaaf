/*
 * Fills the injectable fields of a CatalogFragment from three providers: the Android injector, the
 * view-model factory wrapped as a Lazy, and the view-mode delegate. A caller builds one injector
 * through create or the constructor, then calls injectMembers once per fragment. Each call asks
 * the providers again, so whether fragments share objects depends on how those providers are
 * scoped.
 */
package com.evdano.mobile.pos.view.main.assortment;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<CatalogViewModeDelegate> viewModeDelegateProvider;

  public CatalogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<CatalogViewModeDelegate> viewModeDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.viewModeDelegateProvider = viewModeDelegateProvider;
  }

  public static MembersInjector<CatalogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<CatalogViewModeDelegate> viewModeDelegateProvider) {
    return new CatalogFragment_MembersInjector(
        androidInjectorProvider, abstractFactoryProvider, viewModeDelegateProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers the first get on the factory provider until the fragment reads the
    // Lazy, and later reads of that same Lazy return the first result.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectViewModeDelegate(instance, viewModeDelegateProvider.get());
  }

  /**
   * Assigns the field directly, so viewModeDelegate must stay visible to this package; a private
   * field would not compile here.
   */
  public static void injectViewModeDelegate(CatalogFragment instance,
      CatalogViewModeDelegate viewModeDelegate) {
    instance.viewModeDelegate = viewModeDelegate;
  }
}
