/*
 * Supplies the advance index String for AdvanceRefundFragment injection via
 * AdvanceRefundFragmentModule.Companion.advanceIndex, applied to the fragment from the provider.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.refund.advance.AdvanceRefundFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdvanceRefundFragmentModule_Companion_AdvanceIndexFactory implements Factory<String> {
  private final Provider<AdvanceRefundFragment> fragmentProvider;

  public AdvanceRefundFragmentModule_Companion_AdvanceIndexFactory(
      Provider<AdvanceRefundFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Fetches the fragment on each call and recomputes the index; no earlier result is kept.
   */
  @Override
  public String get() {
    return advanceIndex(fragmentProvider.get());
  }

  public static AdvanceRefundFragmentModule_Companion_AdvanceIndexFactory create(
      Provider<AdvanceRefundFragment> fragmentProvider) {
    return new AdvanceRefundFragmentModule_Companion_AdvanceIndexFactory(fragmentProvider);
  }

  public static String advanceIndex(AdvanceRefundFragment fragment) {
    // The non-null check makes a null index fail with NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(AdvanceRefundFragmentModule.Companion.advanceIndex(fragment));
  }
}
