/*
 * Injects the fields of a CreateCounterpartyFragment after it is constructed. injectMembers runs
 * three steps in a fixed order: the Android injector goes in through the DaggerFragment injector,
 * the view-model factory through the BaseFragment injector, and the coordinator is written by this
 * class's own injectCoordinator.
 */
package com.evdano.mobile.pos.view.createcounterparty;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.createcounterparty.coordinator.ICreateCounterpartyCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CreateCounterpartyFragment_MembersInjector implements MembersInjector<CreateCounterpartyFragment> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call does a fresh get on
   * it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ICreateCounterpartyCoordinator> coordinatorProvider;

  public CreateCounterpartyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ICreateCounterpartyCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<CreateCounterpartyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ICreateCounterpartyCoordinator> coordinatorProvider) {
    return new CreateCounterpartyFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(CreateCounterpartyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers the factory: the provider is not called now, only on the Lazy's
    // first use, and later uses return that first result.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(CreateCounterpartyFragment instance,
      ICreateCounterpartyCoordinator coordinator) {
    // This is a plain assignment, so coordinator must be reachable from this package; calling
    // injectCoordinator again replaces the earlier value.
    instance.coordinator = coordinator;
  }
}
