/*
 * Fills the injectable fields of an already constructed StoryBookFragment. injectMembers first
 * hands the base-fragment injector a lazy wrapper around the view-model factory provider, then
 * sets appCoordinator from its own provider. create() and the static setter let Dagger components
 * reuse these steps without repeating the field logic.
 */
package com.evdano.mobile.storybook.impl.storybook;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class StoryBookFragment_MembersInjector implements MembersInjector<StoryBookFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public StoryBookFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  public static MembersInjector<StoryBookFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new StoryBookFragment_MembersInjector(abstractFactoryProvider, appCoordinatorProvider);
  }

  @Override
  public void injectMembers(StoryBookFragment instance) {
    // DoubleCheck.lazy defers the provider call until the fragment first reads the factory, then
    // caches that single value for every later read.
    FragmentBaseNoneDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Unlike the view-model factory, the coordinator is resolved right away, so its provider runs
    // during injection.
    injectAppCoordinator(instance, appCoordinatorProvider.get());
  }

  public static void injectAppCoordinator(StoryBookFragment instance,
      IAppCoordinator appCoordinator) {
    // A direct field write, which requires appCoordinator to be non-private and reachable from
    // this package.
    instance.appCoordinator = appCoordinator;
  }
}
