/*
 * Fills the dependency fields of a MarkingCodeListFragment instance. Four providers are stored at
 * construction. injectMembers first sets the Android injector and the lazily resolved view-model
 * factory that the fragment base classes declare, then sets the list adapter and the Glide
 * repository that belong to this fragment. Fields of this fragment are assigned through static
 * helpers that take the instance and value directly and can be called on their own.
 */
package com.evdano.mobile.pos.view.markingcodelist;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class MarkingCodeListFragment_MembersInjector implements MembersInjector<MarkingCodeListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<MarkingCodeListAdapter> codeListAdapterProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  public MarkingCodeListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<MarkingCodeListAdapter> codeListAdapterProvider,
      Provider<IGlideRepository> glideRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.codeListAdapterProvider = codeListAdapterProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
  }

  public static MembersInjector<MarkingCodeListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<MarkingCodeListAdapter> codeListAdapterProvider,
      Provider<IGlideRepository> glideRepositoryProvider) {
    return new MarkingCodeListFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, codeListAdapterProvider, glideRepositoryProvider);
  }

  @Override
  public void injectMembers(MarkingCodeListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Only the view-model factory is deferred: DoubleCheck.lazy wraps the provider so the factory
    // is fetched on first use and then cached, while the other three providers are called right
    // away during injection.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCodeListAdapter(instance, codeListAdapterProvider.get());
    injectGlideRepository(instance, glideRepositoryProvider.get());
  }

  /**
   * Direct field writes here and in injectGlideRepository require codeListAdapter and
   * glideRepository to be accessible from this package rather than private.
   */
  public static void injectCodeListAdapter(MarkingCodeListFragment instance,
      MarkingCodeListAdapter codeListAdapter) {
    instance.codeListAdapter = codeListAdapter;
  }

  public static void injectGlideRepository(MarkingCodeListFragment instance,
      IGlideRepository glideRepository) {
    instance.glideRepository = glideRepository;
  }
}
