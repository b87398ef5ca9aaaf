/*
 * Fills the injectable members of a DeleteAccountFragment from three providers. injectMembers sets
 * the Android injector declared by the DaggerFragment base, then the view model factory declared
 * by BaseFragment, then the fragment's own coordinator field, in that order. The static helpers
 * let each member be injected on its own.
 */
package com.evdano.mobile.pos.view.deleteaccount;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.deleteaccount.coordinator.IDeleteAccountCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IDeleteAccountCoordinator> coordinatorProvider;

  public DeleteAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IDeleteAccountCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IDeleteAccountCoordinator> coordinatorProvider) {
    return new DeleteAccountFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory provider is wrapped with DoubleCheck.lazy instead of being called, so nothing is
    // fetched until the fragment first asks for the factory, and later requests reuse that first
    // value.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(DeleteAccountFragment instance,
      IDeleteAccountCoordinator coordinator) {
    // Writes the field directly, so the coordinator field must stay visible to this package and
    // cannot be private.
    instance.coordinator = coordinator;
  }
}
