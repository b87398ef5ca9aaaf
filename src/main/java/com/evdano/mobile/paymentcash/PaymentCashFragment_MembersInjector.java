/*
 * Fills the injectable fields of an already constructed PaymentCashFragment. The view-model
 * factory goes through the shared base-fragment injector, and the coordinator is set directly.
 * injectMembers must run before the fragment reads either field, and it sets the factory before
 * the coordinator.
 */
package com.evdano.mobile.paymentcash;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.paymentcash.coordinator.IPaymentCashCoordinator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class PaymentCashFragment_MembersInjector implements MembersInjector<PaymentCashFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IPaymentCashCoordinator> coordinatorProvider;

  public PaymentCashFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IPaymentCashCoordinator> coordinatorProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<PaymentCashFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IPaymentCashCoordinator> coordinatorProvider) {
    return new PaymentCashFragment_MembersInjector(abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(PaymentCashFragment instance) {
    // DoubleCheck.lazy defers the provider call until the fragment first asks for the factory,
    // then caches that one value.
    FragmentBaseNoneDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(PaymentCashFragment instance,
      IPaymentCashCoordinator coordinator) {
    // The field is written directly, so coordinator cannot be private in PaymentCashFragment.
    instance.coordinator = coordinator;
  }
}
