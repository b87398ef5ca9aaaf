/*
 * Supplies the BaseId of the document shown by an MsCashInOutViewerFragment. get() resolves the
 * fragment from its provider and passes it to provideDocumentId on
 * MsCashInOutViewerFragmentModule.INSTANCE, and a null result is rejected.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerFragment;
import com.evdano.mobile.poscore.model.BaseId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsCashInOutViewerFragmentModule_ProvideDocumentIdFactory implements Factory<BaseId> {
  private final Provider<MsCashInOutViewerFragment> fragmentProvider;

  public MsCashInOutViewerFragmentModule_ProvideDocumentIdFactory(
      Provider<MsCashInOutViewerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseId get() {
    return provideDocumentId(fragmentProvider.get());
  }

  public static MsCashInOutViewerFragmentModule_ProvideDocumentIdFactory create(
      Provider<MsCashInOutViewerFragment> fragmentProvider) {
    return new MsCashInOutViewerFragmentModule_ProvideDocumentIdFactory(fragmentProvider);
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides turns a null id from the module
   * into a NullPointerException, so consumers of BaseId never receive null.
   */
  public static BaseId provideDocumentId(MsCashInOutViewerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MsCashInOutViewerFragmentModule.INSTANCE.provideDocumentId(fragment));
  }
}
