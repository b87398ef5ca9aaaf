/*
 * Creates the cash in/out viewer coordinator from the viewer fragment and its params, calling the
 * module's singleton INSTANCE rather than a Companion. Both inputs come from providers that are
 * read only when get is called. The params value has the type that the params factory in this
 * package derives from the same fragment.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.IMsCashInOutViewerCoordinator;
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerFragment;
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsCashInOutViewerFragmentModule_ProvideMsCashInOutViewerCoordinatorFactory implements Factory<IMsCashInOutViewerCoordinator> {
  private final Provider<MsCashInOutViewerFragment> fragmentProvider;

  /**
   * Viewer params are passed to the coordinator together with the fragment they belong to.
   */
  private final Provider<MsCashInOutViewerParams> paramsProvider;

  public MsCashInOutViewerFragmentModule_ProvideMsCashInOutViewerCoordinatorFactory(
      Provider<MsCashInOutViewerFragment> fragmentProvider,
      Provider<MsCashInOutViewerParams> paramsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.paramsProvider = paramsProvider;
  }

  /**
   * The fragment is resolved before the params. If either provider throws, the module is never
   * called.
   */
  @Override
  public IMsCashInOutViewerCoordinator get() {
    return provideMsCashInOutViewerCoordinator(fragmentProvider.get(), paramsProvider.get());
  }

  public static MsCashInOutViewerFragmentModule_ProvideMsCashInOutViewerCoordinatorFactory create(
      Provider<MsCashInOutViewerFragment> fragmentProvider,
      Provider<MsCashInOutViewerParams> paramsProvider) {
    return new MsCashInOutViewerFragmentModule_ProvideMsCashInOutViewerCoordinatorFactory(fragmentProvider, paramsProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module's INSTANCE method returns
   * null instead of a coordinator.
   */
  public static IMsCashInOutViewerCoordinator provideMsCashInOutViewerCoordinator(
      MsCashInOutViewerFragment fragment, MsCashInOutViewerParams params) {
    return Preconditions.checkNotNullFromProvides(MsCashInOutViewerFragmentModule.INSTANCE.provideMsCashInOutViewerCoordinator(fragment, params));
  }
}
