/*
 * Supplies a CodeScannerMode for MockCodeScannerDefaultFragment injection. Its get() obtains the
 * fragment from the provider and hands it to the module companion's assortmentIndex method, then
 * checks the result is non-null.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.feature_scanner.CodeScannerMode;
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MockCodeScannerDefaultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MockCodeScannerDefaultFragmentModule_Companion_AssortmentIndexFactory implements Factory<CodeScannerMode> {
  /**
   * Source of the fragment the mode is derived from; it is read on every get().
   */
  private final Provider<MockCodeScannerDefaultFragment> fragmentProvider;

  public MockCodeScannerDefaultFragmentModule_Companion_AssortmentIndexFactory(
      Provider<MockCodeScannerDefaultFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CodeScannerMode get() {
    return assortmentIndex(fragmentProvider.get());
  }

  public static MockCodeScannerDefaultFragmentModule_Companion_AssortmentIndexFactory create(
      Provider<MockCodeScannerDefaultFragment> fragmentProvider) {
    return new MockCodeScannerDefaultFragmentModule_Companion_AssortmentIndexFactory(fragmentProvider);
  }

  public static CodeScannerMode assortmentIndex(MockCodeScannerDefaultFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so callers never receive a null mode.
    return Preconditions.checkNotNullFromProvides(MockCodeScannerDefaultFragmentModule.Companion.assortmentIndex(fragment));
  }
}
