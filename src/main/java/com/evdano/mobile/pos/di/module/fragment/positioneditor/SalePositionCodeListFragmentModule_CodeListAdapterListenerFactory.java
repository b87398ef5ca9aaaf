/*
 * Supplies a MarkingCodeListAdapter.MarkingCodeListListener by handing the injected
 * SalePositionCodeListFragment to the codeListAdapterListener method of the module's INSTANCE. Its
 * output has the listener type that the code list adapter factory in this package takes as input,
 * so the two can chain from fragment to listener to adapter.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionCodeListFragment;
import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SalePositionCodeListFragmentModule_CodeListAdapterListenerFactory implements Factory<MarkingCodeListAdapter.MarkingCodeListListener> {
  /**
   * Consulted on every get; no fragment is kept here.
   */
  private final Provider<SalePositionCodeListFragment> fragmentProvider;

  public SalePositionCodeListFragmentModule_CodeListAdapterListenerFactory(
      Provider<SalePositionCodeListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MarkingCodeListAdapter.MarkingCodeListListener get() {
    return codeListAdapterListener(fragmentProvider.get());
  }

  public static SalePositionCodeListFragmentModule_CodeListAdapterListenerFactory create(
      Provider<SalePositionCodeListFragment> fragmentProvider) {
    return new SalePositionCodeListFragmentModule_CodeListAdapterListenerFactory(fragmentProvider);
  }

  /**
   * Static path for callers that already hold the fragment. A null listener from the module throws
   * NullPointerException.
   */
  public static MarkingCodeListAdapter.MarkingCodeListListener codeListAdapterListener(
      SalePositionCodeListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(SalePositionCodeListFragmentModule.INSTANCE.codeListAdapterListener(fragment));
  }
}
