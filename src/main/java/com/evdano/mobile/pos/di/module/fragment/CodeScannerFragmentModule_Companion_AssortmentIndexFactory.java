/*
 * Provides the CodeScannerMode used by the scanner screen by passing a CodeScannerFragment.Default
 * from its provider to the assortmentIndex method of CodeScannerFragmentModule's companion object.
 * The value bound is a CodeScannerMode, taken from the Default variant of the fragment.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.feature_scanner.CodeScannerMode;
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CodeScannerFragmentModule_Companion_AssortmentIndexFactory implements Factory<CodeScannerMode> {
  private final Provider<CodeScannerFragment.Default> fragmentProvider;

  public CodeScannerFragmentModule_Companion_AssortmentIndexFactory(
      Provider<CodeScannerFragment.Default> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CodeScannerMode get() {
    // Each call fetches the fragment anew and re-runs the module method, because nothing is stored
    // between calls.
    return assortmentIndex(fragmentProvider.get());
  }

  public static CodeScannerFragmentModule_Companion_AssortmentIndexFactory create(
      Provider<CodeScannerFragment.Default> fragmentProvider) {
    return new CodeScannerFragmentModule_Companion_AssortmentIndexFactory(fragmentProvider);
  }

  public static CodeScannerMode assortmentIndex(CodeScannerFragment.Default fragment) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(CodeScannerFragmentModule.Companion.assortmentIndex(fragment));
  }
}
