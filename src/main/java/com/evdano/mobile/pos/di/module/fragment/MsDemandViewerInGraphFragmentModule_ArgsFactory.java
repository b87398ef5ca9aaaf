/*
 * Supplies the Args object for an MsDemandViewerInGraphFragment. get() resolves the fragment from
 * its provider and passes it to args on MsDemandViewerInGraphFragmentModule.INSTANCE, and a null
 * result is rejected.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.demand.Args;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerInGraphFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsDemandViewerInGraphFragmentModule_ArgsFactory implements Factory<Args> {
  private final Provider<MsDemandViewerInGraphFragment> fragmentProvider;

  public MsDemandViewerInGraphFragmentModule_ArgsFactory(
      Provider<MsDemandViewerInGraphFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Args get() {
    return args(fragmentProvider.get());
  }

  public static MsDemandViewerInGraphFragmentModule_ArgsFactory create(
      Provider<MsDemandViewerInGraphFragment> fragmentProvider) {
    return new MsDemandViewerInGraphFragmentModule_ArgsFactory(fragmentProvider);
  }

  /**
   * Works without a factory instance. If the module returns null Args, checkNotNullFromProvides
   * throws NullPointerException instead of injecting null.
   */
  public static Args args(MsDemandViewerInGraphFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MsDemandViewerInGraphFragmentModule.INSTANCE.args(fragment));
  }
}
