/*
 * Fills the injected fields of an existing ProcessingFragment rather than constructing it.
 * injectMembers hands the base-fragment injector a lazy wrapper around the view-model factory
 * provider, so that factory is resolved only when the fragment first uses it and is then reused.
 * The app coordinator, by contrast, is fetched immediately and written straight into the
 * fragment's appCoordinator field.
 */
package com.evdano.mobile.processing.root;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ProcessingFragment_MembersInjector implements MembersInjector<ProcessingFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public ProcessingFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  public static MembersInjector<ProcessingFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new ProcessingFragment_MembersInjector(abstractFactoryProvider, appCoordinatorProvider);
  }

  @Override
  public void injectMembers(ProcessingFragment instance) {
    FragmentBaseNoneDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Unlike the view-model factory, the coordinator is resolved eagerly, once per injectMembers
    // call.
    injectAppCoordinator(instance, appCoordinatorProvider.get());
  }

  /**
   * Assigns the field directly, so appCoordinator must stay reachable from this package and not be
   * private.
   */
  public static void injectAppCoordinator(ProcessingFragment instance,
      IAppCoordinator appCoordinator) {
    instance.appCoordinator = appCoordinator;
  }
}
