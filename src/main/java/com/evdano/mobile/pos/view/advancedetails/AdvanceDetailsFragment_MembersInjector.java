/*
 * Fills the injected fields of an AdvanceDetailsFragment after Android has created it.
 * injectMembers() runs three steps: it sets the Android injector through DaggerFragment's
 * injector, sets the view model factory through BaseFragment's injector wrapped in a lazy, then
 * stores the coordinator directly in the fragment's field. The first two steps reuse the static
 * injectors of the base fragment types, so this class itself writes only the coordinator field.
 */
package com.evdano.mobile.pos.view.advancedetails;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.advancedetails.coordinator.IAdvanceDetailsCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AdvanceDetailsFragment_MembersInjector implements MembersInjector<AdvanceDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IAdvanceDetailsCoordinator> coordinatorProvider;

  public AdvanceDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAdvanceDetailsCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<AdvanceDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAdvanceDetailsCoordinator> coordinatorProvider) {
    return new AdvanceDetailsFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(AdvanceDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers getting the view model factory until the fragment first uses it,
    // then returns that same instance on every later call.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Writes the field directly, so coordinator must be visible to this package; the method is
   * static so other injectors can reuse it.
   */
  public static void injectCoordinator(AdvanceDetailsFragment instance,
      IAdvanceDetailsCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
