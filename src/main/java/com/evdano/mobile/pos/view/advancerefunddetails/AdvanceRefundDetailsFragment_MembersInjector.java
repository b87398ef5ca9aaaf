/*
 * Fills the injectable members of an AdvanceRefundDetailsFragment for Dagger. injectMembers first
 * sets the members declared by the fragment's base classes, through their own injectors, and then
 * sets the fragment's coordinator, so superclass fields are in place before the subclass field.
 * The android injector and the coordinator are resolved at injection time, while the view-model
 * factory is handed over lazily.
 */
package com.evdano.mobile.pos.view.advancerefunddetails;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.advancerefunddetails.coordinator.IAdvanceRefundDetailsCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AdvanceRefundDetailsFragment_MembersInjector implements MembersInjector<AdvanceRefundDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider is never called directly. injectMembers wraps it in a lazy handle instead.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IAdvanceRefundDetailsCoordinator> advanceRefundDetailsCoordinatorProvider;

  public AdvanceRefundDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAdvanceRefundDetailsCoordinator> advanceRefundDetailsCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.advanceRefundDetailsCoordinatorProvider = advanceRefundDetailsCoordinatorProvider;
  }

  public static MembersInjector<AdvanceRefundDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAdvanceRefundDetailsCoordinator> advanceRefundDetailsCoordinatorProvider) {
    return new AdvanceRefundDetailsFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, advanceRefundDetailsCoordinatorProvider);
  }

  @Override
  public void injectMembers(AdvanceRefundDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers the factory lookup until the fragment first calls get() on the Lazy,
    // then caches that instance for later calls on the same handle. Each injectMembers call
    // creates a new Lazy.
    FragmentBaseDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectAdvanceRefundDetailsCoordinator(instance, advanceRefundDetailsCoordinatorProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the coordinator field must stay
   * visible within this package. Making the field private would break this method.
   */
  public static void injectAdvanceRefundDetailsCoordinator(
      AdvanceRefundDetailsFragment instance,
      IAdvanceRefundDetailsCoordinator advanceRefundDetailsCoordinator) {
    instance.advanceRefundDetailsCoordinator = advanceRefundDetailsCoordinator;
  }
}
