/*
 * Supplies a MarkingCodeListAdapter by passing a MarkingCodeListListener, itself obtained from the
 * graph, to the codeListAdapter method of the module's INSTANCE. Each get asks the listener
 * provider again and builds through the module again.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SalePositionCodeListFragmentModule_CodeListAdapterFactory implements Factory<MarkingCodeListAdapter> {
  private final Provider<MarkingCodeListAdapter.MarkingCodeListListener> listenerProvider;

  public SalePositionCodeListFragmentModule_CodeListAdapterFactory(
      Provider<MarkingCodeListAdapter.MarkingCodeListListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public MarkingCodeListAdapter get() {
    return codeListAdapter(listenerProvider.get());
  }

  public static SalePositionCodeListFragmentModule_CodeListAdapterFactory create(
      Provider<MarkingCodeListAdapter.MarkingCodeListListener> listenerProvider) {
    return new SalePositionCodeListFragmentModule_CodeListAdapterFactory(listenerProvider);
  }

  public static MarkingCodeListAdapter codeListAdapter(
      MarkingCodeListAdapter.MarkingCodeListListener listener) {
    // The module is reached through its INSTANCE field, not through an injected instance. A null
    // adapter from it throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SalePositionCodeListFragmentModule.INSTANCE.codeListAdapter(listener));
  }
}
