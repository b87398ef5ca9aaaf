/*
 * Derives MsSalesReturnViewerParams from the MsSalesReturnViewerFragment by handing the fragment
 * to MsSalesReturnViewerFragmentModule.provideParams. The params are therefore read from whichever
 * fragment instance the provider returns at the time get() is called.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerFragment;
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsSalesReturnViewerFragmentModule_ProvideParamsFactory implements Factory<MsSalesReturnViewerParams> {
  private final Provider<MsSalesReturnViewerFragment> fragmentProvider;

  public MsSalesReturnViewerFragmentModule_ProvideParamsFactory(
      Provider<MsSalesReturnViewerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MsSalesReturnViewerParams get() {
    return provideParams(fragmentProvider.get());
  }

  public static MsSalesReturnViewerFragmentModule_ProvideParamsFactory create(
      Provider<MsSalesReturnViewerFragment> fragmentProvider) {
    return new MsSalesReturnViewerFragmentModule_ProvideParamsFactory(fragmentProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException, so anything
   * injected with these params never receives null.
   */
  public static MsSalesReturnViewerParams provideParams(MsSalesReturnViewerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MsSalesReturnViewerFragmentModule.INSTANCE.provideParams(fragment));
  }
}
