/*
 * Fills the injectable members of an AdvanceRefundFragment from three providers. The providers
 * supply the Android injector, the saved-state view model factory and the coordinator.
 * injectMembers writes the inherited members first and the fragment's own coordinator last.
 * injectCoordinator can also be called on its own to set just that field.
 */
package com.evdano.mobile.pos.view.refund.advance;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AdvanceRefundFragment_MembersInjector implements MembersInjector<AdvanceRefundFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IAdvanceRefundCoordinator> coordinatorProvider;

  public AdvanceRefundFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAdvanceRefundCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<AdvanceRefundFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAdvanceRefundCoordinator> coordinatorProvider) {
    return new AdvanceRefundFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(AdvanceRefundFragment instance) {
    // The DaggerFragment injector is set first, then the FragmentBaseDagger view model factory.
    // Only after those is the fragment's coordinator written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is wrapped by DoubleCheck.lazy, so the factory is fetched on first use and that
    // same instance is returned afterwards.
    FragmentBaseDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // A fresh get happens on every injectMembers call. Whether the coordinator is shared depends
    // on the binding's scope.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(AdvanceRefundFragment instance,
      IAdvanceRefundCoordinator coordinator) {
    // This writes the field directly, so it must be visible from this package. A null value is
    // stored without a check.
    instance.coordinator = coordinator;
  }
}
