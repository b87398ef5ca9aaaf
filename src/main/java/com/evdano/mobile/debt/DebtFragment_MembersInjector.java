/*
 * Fills the injectable fields of a DebtFragment that already exists. injectMembers first sets the
 * view-model factory, through the base fragment's injector, as a lazy handle, and then sets the
 * app coordinator directly. The two providers are stored at construction and read only when
 * injectMembers runs.
 */
package com.evdano.mobile.debt;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DebtFragment_MembersInjector implements MembersInjector<DebtFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public DebtFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  public static MembersInjector<DebtFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new DebtFragment_MembersInjector(abstractFactoryProvider, appCoordinatorProvider);
  }

  @Override
  public void injectMembers(DebtFragment instance) {
    // DoubleCheck.lazy wraps the provider so the view-model factory is created only when the
    // fragment first asks for it, and then the same value is reused for that fragment.
    FragmentBaseNoneDagger_MembersInjector.injectAbstractFactory(instance,
        DoubleCheck.lazy(abstractFactoryProvider));
    // The coordinator is resolved eagerly, at injection time, unlike the view-model factory above.
    injectAppCoordinator(instance, appCoordinatorProvider.get());
  }

  /**
   * Writes straight to the field, so appCoordinator must stay visible to this package, or this
   * assignment stops compiling.
   */
  public static void injectAppCoordinator(DebtFragment instance, IAppCoordinator appCoordinator) {
    instance.appCoordinator = appCoordinator;
  }
}
