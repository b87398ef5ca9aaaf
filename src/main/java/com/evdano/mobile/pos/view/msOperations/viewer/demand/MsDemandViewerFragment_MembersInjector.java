/*
 * Fills the four injected fields of the demand viewer fragment from providers. create or the
 * constructor store one provider for each field, and injectMembers takes a value from each
 * provider in turn and hands it to the matching static method, which writes the fragment's
 * package-private field directly. The static methods can also set a single field on their own, and
 * the InjectedFieldSignature annotation names the field each one targets.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class MsDemandViewerFragment_MembersInjector implements MembersInjector<MsDemandViewerFragment> {
  /**
   * There is one provider for each injected field; nothing is read from them until injectMembers
   * runs.
   */
  private final Provider<MsDemandViewProtocol.MsDemandViewerPresenter> mPresenterProvider;

  private final Provider<IGlideRepository> mGlideRepositoryProvider;

  private final Provider<IMsDemandViewerCoordinator> coordinatorProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  public MsDemandViewerFragment_MembersInjector(
      Provider<MsDemandViewProtocol.MsDemandViewerPresenter> mPresenterProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider,
      Provider<IMsDemandViewerCoordinator> coordinatorProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGlideRepositoryProvider = mGlideRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * This is a static factory equivalent to the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<MsDemandViewerFragment> create(
      Provider<MsDemandViewProtocol.MsDemandViewerPresenter> mPresenterProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider,
      Provider<IMsDemandViewerCoordinator> coordinatorProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new MsDemandViewerFragment_MembersInjector(mPresenterProvider, mGlideRepositoryProvider, coordinatorProvider, configurationProvider);
  }

  @Override
  public void injectMembers(MsDemandViewerFragment instance) {
    // A value is taken from each provider on every call, so whether instances are shared depends
    // on the providers themselves.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMGlideRepository(instance, mGlideRepositoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this method assigns.
   */
  @InjectedFieldSignature("com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment.mPresenter")
  public static void injectMPresenter(MsDemandViewerFragment instance,
      MsDemandViewProtocol.MsDemandViewerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment.mGlideRepository")
  public static void injectMGlideRepository(MsDemandViewerFragment instance,
      IGlideRepository mGlideRepository) {
    instance.mGlideRepository = mGlideRepository;
  }

  @InjectedFieldSignature("com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment.coordinator")
  public static void injectCoordinator(MsDemandViewerFragment instance,
      IMsDemandViewerCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment.configuration")
  public static void injectConfiguration(MsDemandViewerFragment instance,
      ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
