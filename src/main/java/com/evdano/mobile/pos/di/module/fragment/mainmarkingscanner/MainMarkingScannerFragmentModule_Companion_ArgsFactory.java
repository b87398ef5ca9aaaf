/*
 * Supplies MarkingScanViewModel.Args for the main marking scanner by handing the injected
 * MainMarkingScannerFragment to the module companion's args method. Each get fetches the fragment
 * and builds the arguments anew.
 */
package com.evdano.mobile.pos.di.module.fragment.mainmarkingscanner;

import com.evdano.mobile.pos.view.main.markingScanner.MainMarkingScannerFragment;
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainMarkingScannerFragmentModule_Companion_ArgsFactory implements Factory<MarkingScanViewModel.Args> {
  private final Provider<MainMarkingScannerFragment> fragmentProvider;

  public MainMarkingScannerFragmentModule_Companion_ArgsFactory(
      Provider<MainMarkingScannerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MarkingScanViewModel.Args get() {
    return args(fragmentProvider.get());
  }

  public static MainMarkingScannerFragmentModule_Companion_ArgsFactory create(
      Provider<MainMarkingScannerFragment> fragmentProvider) {
    return new MainMarkingScannerFragmentModule_Companion_ArgsFactory(fragmentProvider);
  }

  /**
   * Lets a caller build the arguments from a fragment it already holds. A null return from the
   * companion method throws NullPointerException.
   */
  public static MarkingScanViewModel.Args args(MainMarkingScannerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MainMarkingScannerFragmentModule.Companion.args(fragment));
  }
}
