/*
 * Supplies the document id for the sales-return viewer by taking the fragment from its provider
 * and asking the MsSalesReturnViewerFragmentModule singleton for the id. Each get call reads the
 * fragment again and recomputes the id.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerFragment;
import com.evdano.mobile.poscore.model.BaseId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsSalesReturnViewerFragmentModule_ProvideDocumentIdFactory implements Factory<BaseId> {
  private final Provider<MsSalesReturnViewerFragment> fragmentProvider;

  public MsSalesReturnViewerFragmentModule_ProvideDocumentIdFactory(
      Provider<MsSalesReturnViewerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseId get() {
    return provideDocumentId(fragmentProvider.get());
  }

  public static MsSalesReturnViewerFragmentModule_ProvideDocumentIdFactory create(
      Provider<MsSalesReturnViewerFragment> fragmentProvider) {
    return new MsSalesReturnViewerFragmentModule_ProvideDocumentIdFactory(fragmentProvider);
  }

  public static BaseId provideDocumentId(MsSalesReturnViewerFragment fragment) {
    // A null id from the module is turned into a NullPointerException here instead of being handed
    // to whatever depends on the id.
    return Preconditions.checkNotNullFromProvides(MsSalesReturnViewerFragmentModule.INSTANCE.provideDocumentId(fragment));
  }
}
