/*
 * Supplies the BaseId of the document for an MsDemandViewerFragment. get() resolves the fragment
 * and passes it to provideDocumentId on MsDemandViewerFragmentModule.INSTANCE, and a null result
 * is rejected.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment;
import com.evdano.mobile.poscore.model.BaseId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsDemandViewerFragmentModule_ProvideDocumentIdFactory implements Factory<BaseId> {
  private final Provider<MsDemandViewerFragment> fragmentProvider;

  public MsDemandViewerFragmentModule_ProvideDocumentIdFactory(
      Provider<MsDemandViewerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseId get() {
    return provideDocumentId(fragmentProvider.get());
  }

  public static MsDemandViewerFragmentModule_ProvideDocumentIdFactory create(
      Provider<MsDemandViewerFragment> fragmentProvider) {
    return new MsDemandViewerFragmentModule_ProvideDocumentIdFactory(fragmentProvider);
  }

  /**
   * The factory caches nothing, so each call reaches the module method again. A null id raises
   * NullPointerException here.
   */
  public static BaseId provideDocumentId(MsDemandViewerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MsDemandViewerFragmentModule.INSTANCE.provideDocumentId(fragment));
  }
}
