/*
 * Supplies MarkingScanViewModel.Args for the assortment marking scanner by passing the injected
 * MarkingScannerFragment to the companion's args method. Each get fetches the fragment again and
 * rebuilds the arguments, with no caching.
 */
package com.evdano.mobile.pos.di.module.fragment.markingscanner;

import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel;
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MarkingScannerAssortmentFragmentModule_Companion_ArgsFactory implements Factory<MarkingScanViewModel.Args> {
  private final Provider<MarkingScannerFragment> fragmentProvider;

  public MarkingScannerAssortmentFragmentModule_Companion_ArgsFactory(
      Provider<MarkingScannerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MarkingScanViewModel.Args get() {
    return args(fragmentProvider.get());
  }

  public static MarkingScannerAssortmentFragmentModule_Companion_ArgsFactory create(
      Provider<MarkingScannerFragment> fragmentProvider) {
    return new MarkingScannerAssortmentFragmentModule_Companion_ArgsFactory(fragmentProvider);
  }

  /**
   * Can be used directly with a fragment already in hand. A null from the companion's args method
   * throws NullPointerException here instead of being passed on.
   */
  public static MarkingScanViewModel.Args args(MarkingScannerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MarkingScannerAssortmentFragmentModule.Companion.args(fragment));
  }
}
