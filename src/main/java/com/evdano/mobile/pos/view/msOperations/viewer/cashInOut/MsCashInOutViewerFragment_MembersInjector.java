/*
 * Sets a MsCashInOutViewerFragment's package-visible presenter and coordinator fields from two
 * providers. injectMembers asks each provider for a value on every call, presenter first and then
 * coordinator, and hands each to its static helper. The helpers can also set one field on its own.
 * The fragment calls the injection from onAttach, before it uses either field.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.cashInOut;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MsCashInOutViewerFragment_MembersInjector implements MembersInjector<MsCashInOutViewerFragment> {
  private final Provider<MsCashInOutViewerProtocol.MsCashInOutPresenter> mPresenterProvider;

  private final Provider<IMsCashInOutViewerCoordinator> coordinatorProvider;

  public MsCashInOutViewerFragment_MembersInjector(
      Provider<MsCashInOutViewerProtocol.MsCashInOutPresenter> mPresenterProvider,
      Provider<IMsCashInOutViewerCoordinator> coordinatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<MsCashInOutViewerFragment> create(
      Provider<MsCashInOutViewerProtocol.MsCashInOutPresenter> mPresenterProvider,
      Provider<IMsCashInOutViewerCoordinator> coordinatorProvider) {
    return new MsCashInOutViewerFragment_MembersInjector(mPresenterProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(MsCashInOutViewerFragment instance) {
    // A value is fetched from each provider per call, so whether two fragments share a presenter
    // depends on the provider bound here.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectMPresenter(MsCashInOutViewerFragment instance,
      MsCashInOutViewerProtocol.MsCashInOutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCoordinator(MsCashInOutViewerFragment instance,
      IMsCashInOutViewerCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
