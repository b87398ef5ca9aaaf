/*
 * Fills the injectable members of a QrPaymentFragment after it has been constructed. injectMembers
 * first sets the view model factory declared by the base dialog fragment, through that base
 * class's own injector. It then assigns the fragment's coordinator field.
 */
package com.evdano.mobile.paymentqr.ui;

import com.evdano.mobile.mvibase.basefragment.BaseDialogFragmentNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.paymentqr.ui.coordinator.IQrPaymentCoordinator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class QrPaymentFragment_MembersInjector implements MembersInjector<QrPaymentFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IQrPaymentCoordinator> coordinatorProvider;

  public QrPaymentFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IQrPaymentCoordinator> coordinatorProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<QrPaymentFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IQrPaymentCoordinator> coordinatorProvider) {
    return new QrPaymentFragment_MembersInjector(abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(QrPaymentFragment instance) {
    // DoubleCheck.lazy passes the view model factory as a Lazy, so the provider is not queried
    // here. It is resolved on the first get of that Lazy, and the result is kept for later calls.
    BaseDialogFragmentNoneDagger_MembersInjector.injectAbstractFactory(instance,
        DoubleCheck.lazy(abstractFactoryProvider));
    // Unlike the factory, the coordinator is resolved at once.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(QrPaymentFragment instance,
      IQrPaymentCoordinator coordinator) {
    // Writes the field directly, so coordinator has to stay visible to this package.
    instance.coordinator = coordinator;
  }
}
