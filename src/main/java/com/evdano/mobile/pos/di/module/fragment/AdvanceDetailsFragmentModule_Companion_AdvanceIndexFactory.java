/*
 * Yields the advance index string for AdvanceDetailsFragment injection by calling
 * AdvanceDetailsFragmentModule.Companion.advanceIndex on the fragment the provider returns.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.advancedetails.AdvanceDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdvanceDetailsFragmentModule_Companion_AdvanceIndexFactory implements Factory<String> {
  private final Provider<AdvanceDetailsFragment> fragmentProvider;

  public AdvanceDetailsFragmentModule_Companion_AdvanceIndexFactory(
      Provider<AdvanceDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return advanceIndex(fragmentProvider.get());
  }

  /**
   * Static factory method; it is equivalent to the constructor and keeps the provider for later
   * get() calls.
   */
  public static AdvanceDetailsFragmentModule_Companion_AdvanceIndexFactory create(
      Provider<AdvanceDetailsFragment> fragmentProvider) {
    return new AdvanceDetailsFragmentModule_Companion_AdvanceIndexFactory(fragmentProvider);
  }

  public static String advanceIndex(AdvanceDetailsFragment fragment) {
    // A null index from the companion raises NullPointerException here, so an injected String is
    // never null.
    return Preconditions.checkNotNullFromProvides(AdvanceDetailsFragmentModule.Companion.advanceIndex(fragment));
  }
}
