/*
 * Fills the presenter, IGlideRepository and coordinator fields of an MsDemandViewerInGraphFragment
 * under Dagger's MembersInjector contract. The three providers are kept from construction, and
 * each one is queried on every injectMembers call, so whether objects are shared depends only on
 * what each provider returns. The static setters assign the fragment's fields directly, so they
 * need those fields to be reachable from this package.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand;

import com.evdano.mobile.pos.repository.IGlideRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsDemandViewerInGraphFragment_MembersInjector implements MembersInjector<MsDemandViewerInGraphFragment> {
  private final Provider<MsDemandViewProtocol.MsDemandViewerPresenter> mPresenterProvider;

  private final Provider<IGlideRepository> mGlideRepositoryProvider;

  private final Provider<IMsDemandViewerCoordinator> coordinatorProvider;

  public MsDemandViewerInGraphFragment_MembersInjector(
      Provider<MsDemandViewProtocol.MsDemandViewerPresenter> mPresenterProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider,
      Provider<IMsDemandViewerCoordinator> coordinatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGlideRepositoryProvider = mGlideRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<MsDemandViewerInGraphFragment> create(
      Provider<MsDemandViewProtocol.MsDemandViewerPresenter> mPresenterProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider,
      Provider<IMsDemandViewerCoordinator> coordinatorProvider) {
    return new MsDemandViewerInGraphFragment_MembersInjector(mPresenterProvider, mGlideRepositoryProvider, coordinatorProvider);
  }

  /**
   * Fields are filled in a fixed order: presenter, then repository, then coordinator, each one
   * right after its provider's get() returns.
   */
  @Override
  public void injectMembers(MsDemandViewerInGraphFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMGlideRepository(instance, mGlideRepositoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectMPresenter(MsDemandViewerInGraphFragment instance,
      MsDemandViewProtocol.MsDemandViewerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The setter name follows the field's m prefix, so it is injectMGlideRepository, not
   * injectGlideRepository.
   */
  public static void injectMGlideRepository(MsDemandViewerInGraphFragment instance,
      IGlideRepository mGlideRepository) {
    instance.mGlideRepository = mGlideRepository;
  }

  public static void injectCoordinator(MsDemandViewerInGraphFragment instance,
      IMsDemandViewerCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
