package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the MsDemandViewerFragmentArgs that the module reads from the demand viewer fragment.
 */
public final class MsDemandViewerFragmentModule_ArgsFactory implements Factory<MsDemandViewerFragmentArgs> {
  private final Provider<MsDemandViewerFragment> fragmentProvider;

  public MsDemandViewerFragmentModule_ArgsFactory(Provider<MsDemandViewerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MsDemandViewerFragmentArgs get() {
    // The fragment is resolved again on each call, and no result is cached.
    return args(fragmentProvider.get());
  }

  public static MsDemandViewerFragmentModule_ArgsFactory create(
      Provider<MsDemandViewerFragment> fragmentProvider) {
    return new MsDemandViewerFragmentModule_ArgsFactory(fragmentProvider);
  }

  public static MsDemandViewerFragmentArgs args(MsDemandViewerFragment fragment) {
    // A null MsDemandViewerFragmentArgs from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MsDemandViewerFragmentModule.INSTANCE.args(fragment));
  }
}
