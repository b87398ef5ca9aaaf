/*
 * Fills a CatalogSearchFragment's injectable fields from three Dagger providers. The Android
 * injector, the saved-state view-model factory and the catalog adapter are supplied this way. A
 * caller builds the injector with create or the constructor, then calls injectMembers once the
 * fragment exists. The providers are only queried inside injectMembers, never when the injector is
 * built.
 */
package com.evdano.mobile.pos.view.main.positionSearch;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.main.adapters.CatalogAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CatalogSearchFragment_MembersInjector implements MembersInjector<CatalogSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<CatalogAdapter> adapterProvider;

  public CatalogSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<CatalogAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CatalogSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<CatalogAdapter> adapterProvider) {
    return new CatalogSearchFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CatalogSearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment first asks for the factory.
    // Every later get on that Lazy returns the same instance.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector object. It assigns the field
   * directly, which requires adapter to be accessible from this package.
   */
  public static void injectAdapter(CatalogSearchFragment instance, CatalogAdapter adapter) {
    instance.adapter = adapter;
  }
}
