/*
 * Fills the injectable fields of an AssortmentFragment that already exists. injectMembers reads
 * the three providers in a fixed order: first the Android injector for the DaggerFragment layer,
 * then a lazily resolved view-model factory for the BaseFragment layer, and last the
 * AssortmentAdapter for this class's own field. The static injectAdapter lets other code set only
 * the adapter.
 */
package com.evdano.mobile.pos.view.main.assortment;

import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.base.BaseFragment_MembersInjector;
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AssortmentFragment_MembersInjector implements MembersInjector<AssortmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<AssortmentAdapter> adapterProvider;

  public AssortmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<AssortmentAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AssortmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<AssortmentAdapter> adapterProvider) {
    return new AssortmentFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AssortmentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy does not call the provider until the fragment first asks for the factory,
    // and later calls on that Lazy return the same instance.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(AssortmentFragment instance, AssortmentAdapter adapter) {
    // Writes the field directly, so the fragment's adapter field must stay visible to this package
    // for this to compile.
    instance.adapter = adapter;
  }
}
