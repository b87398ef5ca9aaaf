/*
 * Fills the injectable fields of a GiftCardInputFragment that already exists; the injector never
 * creates one. injectMembers runs three steps in order. It sets the Android injector through
 * DaggerFragment's injector, then sets the view-model factory through FragmentBaseDagger's
 * injector as a lazy value. Finally it assigns the coordinator field directly via
 * injectCoordinator.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class GiftCardInputFragment_MembersInjector implements MembersInjector<GiftCardInputFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IGiftCardInputCoordinator> coordinatorProvider;

  public GiftCardInputFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGiftCardInputCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<GiftCardInputFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGiftCardInputCoordinator> coordinatorProvider) {
    return new GiftCardInputFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(GiftCardInputFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers building the view-model factory until the fragment first asks for
    // it, then keeps returning that same instance, so the factory is not created during injection.
    FragmentBaseDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Writes the field directly, so coordinator must stay visible to this package; making it private
   * would break this assignment.
   */
  public static void injectCoordinator(GiftCardInputFragment instance,
      IGiftCardInputCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
