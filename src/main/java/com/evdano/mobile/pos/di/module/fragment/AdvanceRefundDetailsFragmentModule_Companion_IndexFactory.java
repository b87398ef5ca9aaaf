/*
 * Provides the index String bound for AdvanceRefundDetailsFragment injection, delegating to
 * AdvanceRefundDetailsFragmentModule.Companion.index with the fragment from the provider.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.advancerefunddetails.AdvanceRefundDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the index string of AdvanceRefundDetailsFragment through Companion; it is recomputed
 * on each get().
 */
public final class AdvanceRefundDetailsFragmentModule_Companion_IndexFactory implements Factory<String> {
  private final Provider<AdvanceRefundDetailsFragment> fragmentProvider;

  public AdvanceRefundDetailsFragmentModule_Companion_IndexFactory(
      Provider<AdvanceRefundDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return index(fragmentProvider.get());
  }

  /**
   * Static creation helper with the same effect as the constructor; the provider is stored, and is
   * not read until get().
   */
  public static AdvanceRefundDetailsFragmentModule_Companion_IndexFactory create(
      Provider<AdvanceRefundDetailsFragment> fragmentProvider) {
    return new AdvanceRefundDetailsFragmentModule_Companion_IndexFactory(fragmentProvider);
  }

  public static String index(AdvanceRefundDetailsFragment fragment) {
    // A null index returned by the companion is not passed on: checkNotNullFromProvides throws
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(AdvanceRefundDetailsFragmentModule.Companion.index(fragment));
  }
}
