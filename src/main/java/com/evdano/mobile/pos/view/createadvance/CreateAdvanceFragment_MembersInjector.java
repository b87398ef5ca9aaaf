/*
 * Fills the injectable fields of a CreateAdvanceFragment once the fragment exists. It keeps three
 * providers, and injectMembers hands their values over in a fixed order: the Android injector goes
 * to the DaggerFragment injector, the view-model factory goes to the BaseFragment injector, and
 * the coordinator is written straight into the fragment's coordinator field.
 */
package com.evdano.mobile.pos.view.createadvance;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.createadvance.coordinator.ICreateAdvanceCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CreateAdvanceFragment_MembersInjector implements MembersInjector<CreateAdvanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ICreateAdvanceCoordinator> coordinatorProvider;

  public CreateAdvanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ICreateAdvanceCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<CreateAdvanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ICreateAdvanceCoordinator> coordinatorProvider) {
    return new CreateAdvanceFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(CreateAdvanceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory provider is wrapped in DoubleCheck.lazy, so it is not resolved here; the
    // fragment gets a Lazy that calls the provider on first use and reuses that result afterwards.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Writes the field directly, so coordinator must be visible from this package; being static, it
   * can be called without an instance of this class.
   */
  public static void injectCoordinator(CreateAdvanceFragment instance,
      ICreateAdvanceCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
