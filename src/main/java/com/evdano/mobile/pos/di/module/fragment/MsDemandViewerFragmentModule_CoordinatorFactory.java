/*
 * Supplies an IMsDemandViewerCoordinator to Dagger by taking a MsDemandViewerFragment and an Args
 * from two providers and passing both to the coordinator method of the
 * MsDemandViewerFragmentModule singleton. Nothing is cached here, so each get() call fetches both
 * inputs again and asks the module for a new result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.demand.Args;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.IMsDemandViewerCoordinator;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDemandViewerFragmentModule_CoordinatorFactory implements Factory<IMsDemandViewerCoordinator> {
  private final Provider<MsDemandViewerFragment> fragmentProvider;

  private final Provider<Args> argsProvider;

  public MsDemandViewerFragmentModule_CoordinatorFactory(
      Provider<MsDemandViewerFragment> fragmentProvider, Provider<Args> argsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public IMsDemandViewerCoordinator get() {
    // Java evaluates arguments left to right, so the fragment is resolved before the args, and if
    // the fragment provider throws, the args provider is never called.
    return coordinator(fragmentProvider.get(), argsProvider.get());
  }

  public static MsDemandViewerFragmentModule_CoordinatorFactory create(
      Provider<MsDemandViewerFragment> fragmentProvider, Provider<Args> argsProvider) {
    return new MsDemandViewerFragmentModule_CoordinatorFactory(fragmentProvider, argsProvider);
  }

  /**
   * This can be called directly with ready instances and no providers; a null from the module
   * method is turned into a NullPointerException by checkNotNullFromProvides, so no null
   * coordinator is ever injected.
   */
  public static IMsDemandViewerCoordinator coordinator(MsDemandViewerFragment fragment, Args args) {
    return Preconditions.checkNotNullFromProvides(MsDemandViewerFragmentModule.INSTANCE.coordinator(fragment, args));
  }
}
