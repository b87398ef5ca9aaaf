/*
 * Injects the fields of a PositionSearchFragment in the same three steps and the same order as the
 * assortment fragment's injector: the Android injector, then a Lazy view-model factory, then an
 * AssortmentAdapter. The providers are kept from construction and read again on every
 * injectMembers call, so each fragment gets its own provider lookups.
 */
package com.evdano.mobile.pos.view.main.positionSearch;

import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.base.BaseFragment_MembersInjector;
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PositionSearchFragment_MembersInjector implements MembersInjector<PositionSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<AssortmentAdapter> adapterProvider;

  public PositionSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<AssortmentAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PositionSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<AssortmentAdapter> adapterProvider) {
    return new PositionSearchFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PositionSearchFragment instance) {
    // Fills the field declared by the DaggerFragment layer before the base and screen fields are
    // set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Wrapped in DoubleCheck.lazy, so the view-model factory is not requested until first use and
    // is then reused by this Lazy.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PositionSearchFragment instance, AssortmentAdapter adapter) {
    // Plain field write, so the adapter field must remain visible to this package.
    instance.adapter = adapter;
  }
}
