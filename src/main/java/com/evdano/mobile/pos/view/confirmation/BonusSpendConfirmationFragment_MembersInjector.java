/*
 * Fills the injectable fields of a BonusSpendConfirmationFragment that has already been created.
 * The three providers are stored at construction. injectMembers first sets the Android injector
 * and the view model factory through the base classes' own injectors, then sets the fragment's
 * coordinator field directly. The view model factory is passed as a lazy handle rather than a
 * resolved value.
 */
package com.evdano.mobile.pos.view.confirmation;

import com.evdano.mobile.mvibase.BaseDialogFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.confirmation.coordinator.IBonusSpendConfirmationCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class BonusSpendConfirmationFragment_MembersInjector implements MembersInjector<BonusSpendConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IBonusSpendConfirmationCoordinator> coordinatorProvider;

  public BonusSpendConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IBonusSpendConfirmationCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<BonusSpendConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IBonusSpendConfirmationCoordinator> coordinatorProvider) {
    return new BonusSpendConfirmationFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(BonusSpendConfirmationFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers resolving the factory until the fragment first uses it, then caches
    // that single value for later calls.
    BaseDialogFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * This writes straight to the field, so the fragment's coordinator field must be reachable from
   * this package.
   */
  public static void injectCoordinator(BonusSpendConfirmationFragment instance,
      IBonusSpendConfirmationCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
