/*
 * Fills the injectable fields of a CartFragment after it has been constructed. injectMembers first
 * hands a lazy view-model factory to the base fragment's injector and then assigns the coordinator
 * from its provider. Both fields stay unset until injectMembers has run on the instance.
 */
package com.evdano.mobile.cart;

import com.evdano.mobile.cart.navigation.ICartCoordinator;
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ICartCoordinator> coordinatorProvider;

  public CartFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ICartCoordinator> coordinatorProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ICartCoordinator> coordinatorProvider) {
    return new CartFragment_MembersInjector(abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // DoubleCheck.lazy defers resolving the view-model factory until first use and then returns
    // that same instance on later calls.
    FragmentBaseNoneDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Unlike the factory, the coordinator is resolved immediately.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * This writes straight to the field, so coordinator must not be private in CartFragment.
   */
  public static void injectCoordinator(CartFragment instance, ICartCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
