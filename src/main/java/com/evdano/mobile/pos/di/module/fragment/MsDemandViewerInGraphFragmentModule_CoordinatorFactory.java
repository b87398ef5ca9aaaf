/*
 * Supplies the IMsDemandViewerCoordinator for an MsDemandViewerInGraphFragment. get() resolves the
 * fragment and passes it to coordinator on MsDemandViewerInGraphFragmentModule.INSTANCE, and a
 * null result is rejected.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.demand.IMsDemandViewerCoordinator;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerInGraphFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsDemandViewerInGraphFragmentModule_CoordinatorFactory implements Factory<IMsDemandViewerCoordinator> {
  private final Provider<MsDemandViewerInGraphFragment> fragmentProvider;

  public MsDemandViewerInGraphFragmentModule_CoordinatorFactory(
      Provider<MsDemandViewerInGraphFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IMsDemandViewerCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static MsDemandViewerInGraphFragmentModule_CoordinatorFactory create(
      Provider<MsDemandViewerInGraphFragment> fragmentProvider) {
    return new MsDemandViewerInGraphFragmentModule_CoordinatorFactory(fragmentProvider);
  }

  /**
   * The coordinator comes entirely from the module method given the fragment, and this factory
   * holds no reference to it between calls. A null return raises NullPointerException here, so
   * dependents never receive a null coordinator.
   */
  public static IMsDemandViewerCoordinator coordinator(MsDemandViewerInGraphFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MsDemandViewerInGraphFragmentModule.INSTANCE.coordinator(fragment));
  }
}
