/*
 * Fills the three @Inject fields of MsSalesReturnViewerFragment from providers. injectMembers asks
 * each provider for a value and passes it to a static inject method, which assigns the fragment's
 * package-level field directly. The fragment triggers this in onAttach, before super.onAttach, so
 * the presenter, image repository and coordinator are set before onCreate runs.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.salesreturn;

import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MsSalesReturnViewerFragment_MembersInjector implements MembersInjector<MsSalesReturnViewerFragment> {
  private final Provider<MsSalesReturnProtocol.IMsSalesReturnPresenter> mPresenterProvider;

  private final Provider<IGlideRepository> mGlideRepositoryProvider;

  private final Provider<IMsSalesReturnCoordinator> coordinatorProvider;

  public MsSalesReturnViewerFragment_MembersInjector(
      Provider<MsSalesReturnProtocol.IMsSalesReturnPresenter> mPresenterProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider,
      Provider<IMsSalesReturnCoordinator> coordinatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGlideRepositoryProvider = mGlideRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<MsSalesReturnViewerFragment> create(
      Provider<MsSalesReturnProtocol.IMsSalesReturnPresenter> mPresenterProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider,
      Provider<IMsSalesReturnCoordinator> coordinatorProvider) {
    return new MsSalesReturnViewerFragment_MembersInjector(mPresenterProvider, mGlideRepositoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(MsSalesReturnViewerFragment instance) {
    // Each injection calls get again. Whether that returns a new or a shared object depends on how
    // the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMGlideRepository(instance, mGlideRepositoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * The static setters are usable without an injector instance. They rely on being in the
   * fragment's package, because the fields have no access modifier.
   */
  public static void injectMPresenter(MsSalesReturnViewerFragment instance,
      MsSalesReturnProtocol.IMsSalesReturnPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMGlideRepository(MsSalesReturnViewerFragment instance,
      IGlideRepository mGlideRepository) {
    instance.mGlideRepository = mGlideRepository;
  }

  public static void injectCoordinator(MsSalesReturnViewerFragment instance,
      IMsSalesReturnCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
