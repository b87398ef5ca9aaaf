/*
 * Provides the number String for AdvanceRefundDetailsFragment by reading the fragment from its
 * provider and calling the module companion's number method, with a non-null check on the result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.advancerefunddetails.AdvanceRefundDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdvanceRefundDetailsFragmentModule_Companion_NumberFactory implements Factory<String> {
  private final Provider<AdvanceRefundDetailsFragment> fragmentProvider;

  public AdvanceRefundDetailsFragmentModule_Companion_NumberFactory(
      Provider<AdvanceRefundDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is cached, so each call repeats the provider lookup and the companion call.
   */
  @Override
  public String get() {
    return number(fragmentProvider.get());
  }

  public static AdvanceRefundDetailsFragmentModule_Companion_NumberFactory create(
      Provider<AdvanceRefundDetailsFragment> fragmentProvider) {
    return new AdvanceRefundDetailsFragmentModule_Companion_NumberFactory(fragmentProvider);
  }

  public static String number(AdvanceRefundDetailsFragment fragment) {
    // NullPointerException is thrown if the companion returns null.
    return Preconditions.checkNotNullFromProvides(AdvanceRefundDetailsFragmentModule.Companion.number(fragment));
  }
}
