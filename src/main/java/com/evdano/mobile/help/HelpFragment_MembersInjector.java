/*
 * Fills the injectable fields of a HelpFragment in three steps: the view-model factory inherited
 * from FragmentBaseNoneDagger, then the presenter, then the coordinator. injectMembers works on an
 * already created fragment, and the static inject methods assign the fields directly, so those
 * fields must stay visible to this package.
 */
package com.evdano.mobile.help;

import com.evdano.mobile.help.HelpFragmentProtocol.HelpFragmentPresenter;
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<HelpFragmentPresenter> presenterProvider;

  private final Provider<IHelpCoordinator> coordinatorProvider;

  public HelpFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<HelpFragmentPresenter> presenterProvider,
      Provider<IHelpCoordinator> coordinatorProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<HelpFragmentPresenter> presenterProvider,
      Provider<IHelpCoordinator> coordinatorProvider) {
    return new HelpFragment_MembersInjector(abstractFactoryProvider, presenterProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // The view-model factory is wrapped with DoubleCheck.lazy, so it is not resolved until the
    // fragment first asks for it. After that, the same instance is returned.
    FragmentBaseNoneDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Presenter and coordinator are fetched immediately, unlike the lazily wrapped factory above.
    injectPresenter(instance, presenterProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectPresenter(HelpFragment instance, HelpFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCoordinator(HelpFragment instance, IHelpCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
