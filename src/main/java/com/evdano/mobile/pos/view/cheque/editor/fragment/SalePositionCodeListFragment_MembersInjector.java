/*
 * Fills the dependency fields of a SalePositionCodeListFragment from five stored providers.
 * injectMembers first sets the two inherited members and then the fragment's own list adapter,
 * glide repository and coordinator, reading each provider afresh on every call. The static
 * per-field methods assign one field each and do nothing else.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.cheque.editor.coordinator.ISalePositionCodeListCoordinator;
import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SalePositionCodeListFragment_MembersInjector implements MembersInjector<SalePositionCodeListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  /**
   * Whether each injection receives its own adapter or a shared one is decided by the binding
   * behind this provider, not here.
   */
  private final Provider<MarkingCodeListAdapter> codeListAdapterProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  private final Provider<ISalePositionCodeListCoordinator> coordinatorProvider;

  public SalePositionCodeListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<MarkingCodeListAdapter> codeListAdapterProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<ISalePositionCodeListCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.codeListAdapterProvider = codeListAdapterProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  /**
   * Only forwards to the constructor; the injector holds no state besides the providers.
   */
  public static MembersInjector<SalePositionCodeListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<MarkingCodeListAdapter> codeListAdapterProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<ISalePositionCodeListCoordinator> coordinatorProvider) {
    return new SalePositionCodeListFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, codeListAdapterProvider, glideRepositoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(SalePositionCodeListFragment instance) {
    // Inherited members are set before the fragment's own fields, superclass first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is wrapped in a caching Lazy, so abstractFactoryProvider.get() runs at most once
    // per injection and only when the fragment first reads it.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Eager: the adapter is fetched now, even if the fragment never shows the list.
    injectCodeListAdapter(instance, codeListAdapterProvider.get());
    injectGlideRepository(instance, glideRepositoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCodeListAdapter(SalePositionCodeListFragment instance,
      MarkingCodeListAdapter codeListAdapter) {
    // Direct assignment, which needs the field to be visible from this package; passing null
    // simply clears it.
    instance.codeListAdapter = codeListAdapter;
  }

  public static void injectGlideRepository(SalePositionCodeListFragment instance,
      IGlideRepository glideRepository) {
    instance.glideRepository = glideRepository;
  }

  public static void injectCoordinator(SalePositionCodeListFragment instance,
      ISalePositionCodeListCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
