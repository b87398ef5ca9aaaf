/*
 * Reads the cash in/out viewer params out of the viewer fragment through the module's INSTANCE,
 * fetching the fragment from its provider each time get is called. The coordinator and presenter
 * factories both take a params value of this type.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerFragment;
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsCashInOutViewerFragmentModule_ProvideParamsFactory implements Factory<MsCashInOutViewerParams> {
  private final Provider<MsCashInOutViewerFragment> fragmentProvider;

  public MsCashInOutViewerFragmentModule_ProvideParamsFactory(
      Provider<MsCashInOutViewerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is cached, so each call goes back to the fragment provider and the module.
   */
  @Override
  public MsCashInOutViewerParams get() {
    return provideParams(fragmentProvider.get());
  }

  public static MsCashInOutViewerFragmentModule_ProvideParamsFactory create(
      Provider<MsCashInOutViewerFragment> fragmentProvider) {
    return new MsCashInOutViewerFragmentModule_ProvideParamsFactory(fragmentProvider);
  }

  /**
   * A null params object from the module raises NullPointerException here rather than being handed
   * to the coordinator or presenter.
   */
  public static MsCashInOutViewerParams provideParams(MsCashInOutViewerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MsCashInOutViewerFragmentModule.INSTANCE.provideParams(fragment));
  }
}
