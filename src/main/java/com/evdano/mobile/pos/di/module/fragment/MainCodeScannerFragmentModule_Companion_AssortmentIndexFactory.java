/*
 * Supplies the CodeScannerMode for the main code-scanner screen by passing the
 * CodeScannerFragment.Main instance to MainCodeScannerFragmentModule.Companion.assortmentIndex and
 * rejecting a null result. get reads the fragment provider on each call and recomputes the mode
 * without caching it.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.feature_scanner.CodeScannerMode;
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainCodeScannerFragmentModule_Companion_AssortmentIndexFactory implements Factory<CodeScannerMode> {
  private final Provider<CodeScannerFragment.Main> fragmentProvider;

  public MainCodeScannerFragmentModule_Companion_AssortmentIndexFactory(
      Provider<CodeScannerFragment.Main> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CodeScannerMode get() {
    // The mode is derived from the fragment each time, so it follows whatever state the fragment
    // holds when injection happens.
    return assortmentIndex(fragmentProvider.get());
  }

  public static MainCodeScannerFragmentModule_Companion_AssortmentIndexFactory create(
      Provider<CodeScannerFragment.Main> fragmentProvider) {
    return new MainCodeScannerFragmentModule_Companion_AssortmentIndexFactory(fragmentProvider);
  }

  public static CodeScannerMode assortmentIndex(CodeScannerFragment.Main fragment) {
    // A null from assortmentIndex raises NullPointerException here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(MainCodeScannerFragmentModule.Companion.assortmentIndex(fragment));
  }
}
