/*
 * Produces the demand viewer arguments from the viewer fragment by calling the module's INSTANCE,
 * with the fragment read from its provider on each get call.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.demand.Args;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDemandViewerFragmentModule_ArgsFactory implements Factory<Args> {
  private final Provider<MsDemandViewerFragment> fragmentProvider;

  public MsDemandViewerFragmentModule_ArgsFactory(Provider<MsDemandViewerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Every call asks the module again, with nothing kept between calls.
   */
  @Override
  public Args get() {
    return args(fragmentProvider.get());
  }

  public static MsDemandViewerFragmentModule_ArgsFactory create(
      Provider<MsDemandViewerFragment> fragmentProvider) {
    return new MsDemandViewerFragmentModule_ArgsFactory(fragmentProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null instead of an
   * Args object.
   */
  public static Args args(MsDemandViewerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MsDemandViewerFragmentModule.INSTANCE.args(fragment));
  }
}
