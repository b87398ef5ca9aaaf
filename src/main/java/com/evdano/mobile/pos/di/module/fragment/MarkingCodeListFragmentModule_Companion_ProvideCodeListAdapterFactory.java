/*
 * Creates the MarkingCodeListAdapter for the marking-code list by passing a
 * MarkingCodeListListener to MarkingCodeListFragmentModule.Companion.provideCodeListAdapter and
 * refusing a null adapter. The listener provider is read only when get runs. Each get invokes the
 * module method again, so any sharing of one adapter has to come from scoping outside this class.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MarkingCodeListFragmentModule_Companion_ProvideCodeListAdapterFactory implements Factory<MarkingCodeListAdapter> {
  private final Provider<MarkingCodeListAdapter.MarkingCodeListListener> listenerProvider;

  public MarkingCodeListFragmentModule_Companion_ProvideCodeListAdapterFactory(
      Provider<MarkingCodeListAdapter.MarkingCodeListListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public MarkingCodeListAdapter get() {
    // The listener is resolved first and handed straight to the module method.
    return provideCodeListAdapter(listenerProvider.get());
  }

  public static MarkingCodeListFragmentModule_Companion_ProvideCodeListAdapterFactory create(
      Provider<MarkingCodeListAdapter.MarkingCodeListListener> listenerProvider) {
    return new MarkingCodeListFragmentModule_Companion_ProvideCodeListAdapterFactory(listenerProvider);
  }

  public static MarkingCodeListAdapter provideCodeListAdapter(MarkingCodeListAdapter.MarkingCodeListListener listener) {
    // checkNotNullFromProvides throws NullPointerException if the module method yields no adapter.
    return Preconditions.checkNotNullFromProvides(MarkingCodeListFragmentModule.Companion.provideCodeListAdapter(listener));
  }
}
