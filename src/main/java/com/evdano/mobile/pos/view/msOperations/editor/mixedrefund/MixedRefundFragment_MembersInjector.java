/*
 * Injects the mixed refund fragment's three dependencies: the dispatching Android injector, the
 * saved-state view model factory and the refund coordinator. Each comes from its own provider,
 * passed in through create or the constructor. injectMembers fills them in a fixed order,
 * base-class members first, and the last is set directly on the fragment.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class MixedRefundFragment_MembersInjector implements MembersInjector<MixedRefundFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IMixedRefundCoordinator> coordinatorProvider;

  public MixedRefundFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IMixedRefundCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<MixedRefundFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IMixedRefundCoordinator> coordinatorProvider) {
    return new MixedRefundFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(MixedRefundFragment instance) {
    // The Android injector used by the fragment's base class is filled first, through that class's
    // own injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy delays creating the view model factory until its Lazy is first read. After
    // that the same instance is returned on every later read.
    FragmentBaseDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // The coordinator is fetched from its provider right away, unlike the lazily wrapped factory
    // above.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(MixedRefundFragment instance,
      IMixedRefundCoordinator coordinator) {
    // A direct field write, so the coordinator field must be visible within the package.
    instance.coordinator = coordinator;
  }
}
