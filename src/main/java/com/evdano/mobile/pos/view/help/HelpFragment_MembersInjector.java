/*
 * Fills HelpFragment's injected fields from three providers. injectMembers resolves the presenter,
 * then the help coordinator, then the app coordinator, and writes each directly into the
 * fragment's package-visible field. The static inject methods each set one field and can be used
 * on their own. The fragment must be injected before it touches any of these fields, and
 * HelpFragment does this at the start of onCreate.
 */
package com.evdano.mobile.pos.view.help;

import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<HelpFragmentProtocol.HelpFragmentPresenter> mPresenterProvider;

  private final Provider<IHelpCoordinator> coordinatorProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public HelpFragment_MembersInjector(
      Provider<HelpFragmentProtocol.HelpFragmentPresenter> mPresenterProvider,
      Provider<IHelpCoordinator> coordinatorProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<HelpFragmentProtocol.HelpFragmentPresenter> mPresenterProvider,
      Provider<IHelpCoordinator> coordinatorProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new HelpFragment_MembersInjector(mPresenterProvider, coordinatorProvider, appCoordinatorProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Each call pulls a value from every provider, so injecting the same fragment again replaces
    // all three fields.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectAppCoordinator(instance, appCoordinatorProvider.get());
  }

  public static void injectMPresenter(HelpFragment instance,
      HelpFragmentProtocol.HelpFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCoordinator(HelpFragment instance, IHelpCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectAppCoordinator(HelpFragment instance, IAppCoordinator appCoordinator) {
    instance.appCoordinator = appCoordinator;
  }
}
