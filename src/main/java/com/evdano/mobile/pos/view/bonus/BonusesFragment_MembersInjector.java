/*
 * Fills the injectable fields of a BonusesFragment after the fragment already exists, because the
 * platform, not Dagger, constructs fragments. injectMembers first delegates to the injectors of
 * DaggerDialogFragment and BaseDialogFragment for the inherited fields, then sets the fragment's
 * own coordinator and args. The view-model factory is handed over lazily, so it is resolved on
 * first use and that single instance is reused afterwards.
 */
package com.evdano.mobile.pos.view.bonus;

import com.evdano.mobile.mvibase.BaseDialogFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.bonus.coordinator.IBonusesCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class BonusesFragment_MembersInjector implements MembersInjector<BonusesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IBonusesCoordinator> coordinatorProvider;

  private final Provider<BonusChangeArgs> argsProvider;

  public BonusesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IBonusesCoordinator> coordinatorProvider, Provider<BonusChangeArgs> argsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<BonusesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IBonusesCoordinator> coordinatorProvider, Provider<BonusChangeArgs> argsProvider) {
    return new BonusesFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider, argsProvider);
  }

  @Override
  public void injectMembers(BonusesFragment instance) {
    // Inherited fields are set before the fragment's own fields.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers resolving the factory until first access and then returns the same
    // instance on every later access.
    BaseDialogFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
    injectArgs(instance, argsProvider.get());
  }

  /**
   * Writes the field directly, so the coordinator field cannot be private and must be reachable
   * from this package.
   */
  public static void injectCoordinator(BonusesFragment instance,
      IBonusesCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Args are taken from the provider on each injectMembers call, not captured when the injector is
   * built.
   */
  public static void injectArgs(BonusesFragment instance, BonusChangeArgs args) {
    instance.args = args;
  }
}
