/*
 * Fills the injectable fields of a MixedPaymentFragment from three held providers. Each
 * injectMembers call sets the two inherited fields first, through the parent classes' own
 * injectors, and then sets the fragment's own coordinator field. The Android injector and the
 * coordinator are resolved at injection time. The view-model factory is handed over wrapped as a
 * lazy value.
 */
package com.evdano.mobile.pos.view.payment.mixed;

import com.evdano.mobile.mvibase.BaseDialogFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.payment.mixed.coordinator.IMixedPaymentCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class MixedPaymentFragment_MembersInjector implements MembersInjector<MixedPaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IMixedPaymentCoordinator> coordinatorProvider;

  public MixedPaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IMixedPaymentCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<MixedPaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IMixedPaymentCoordinator> coordinatorProvider) {
    return new MixedPaymentFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(MixedPaymentFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers the factory lookup until the fragment first calls get on the
    // wrapper, then reuses that one value for later calls on the same wrapper.
    BaseDialogFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(MixedPaymentFragment instance,
      IMixedPaymentCoordinator coordinator) {
    // Static and a direct field write, so the coordinator field cannot be private. Nothing here
    // checks the value, so passing null leaves the fragment with no coordinator.
    instance.coordinator = coordinator;
  }
}
