/*
 * Produces an IMsSalesReturnCoordinator for Dagger by combining the MsSalesReturnViewerFragment
 * with a MsSalesReturnViewerParams and delegating construction to the
 * MsSalesReturnViewerFragmentModule singleton. get() pulls both inputs from their providers on
 * every call and keeps nothing between calls.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.IMsSalesReturnCoordinator;
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerFragment;
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsSalesReturnViewerFragmentModule_ProvideMsSalesReturnCoordinatorFactory implements Factory<IMsSalesReturnCoordinator> {
  private final Provider<MsSalesReturnViewerFragment> fragmentProvider;

  private final Provider<MsSalesReturnViewerParams> paramsProvider;

  public MsSalesReturnViewerFragmentModule_ProvideMsSalesReturnCoordinatorFactory(
      Provider<MsSalesReturnViewerFragment> fragmentProvider,
      Provider<MsSalesReturnViewerParams> paramsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public IMsSalesReturnCoordinator get() {
    // The fragment is requested before the params because of left-to-right argument evaluation; an
    // exception from the fragment provider means the params provider is not consulted.
    return provideMsSalesReturnCoordinator(fragmentProvider.get(), paramsProvider.get());
  }

  public static MsSalesReturnViewerFragmentModule_ProvideMsSalesReturnCoordinatorFactory create(
      Provider<MsSalesReturnViewerFragment> fragmentProvider,
      Provider<MsSalesReturnViewerParams> paramsProvider) {
    return new MsSalesReturnViewerFragmentModule_ProvideMsSalesReturnCoordinatorFactory(fragmentProvider, paramsProvider);
  }

  /**
   * Callers holding both objects can skip the providers; a null coordinator from the module ends
   * in a NullPointerException from checkNotNullFromProvides rather than a null injection.
   */
  public static IMsSalesReturnCoordinator provideMsSalesReturnCoordinator(
      MsSalesReturnViewerFragment fragment, MsSalesReturnViewerParams params) {
    return Preconditions.checkNotNullFromProvides(MsSalesReturnViewerFragmentModule.INSTANCE.provideMsSalesReturnCoordinator(fragment, params));
  }
}
