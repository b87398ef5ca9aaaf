/*
 * Provides the CodeScannerMode for MockCodeScannerMainFragment by passing the fragment from its
 * provider to MockCodeScannerMainFragmentModule.Companion.assortmentIndex and rejecting a null
 * result.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.feature_scanner.CodeScannerMode;
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MockCodeScannerMainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MockCodeScannerMainFragmentModule_Companion_AssortmentIndexFactory implements Factory<CodeScannerMode> {
  private final Provider<MockCodeScannerMainFragment> fragmentProvider;

  public MockCodeScannerMainFragmentModule_Companion_AssortmentIndexFactory(
      Provider<MockCodeScannerMainFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * No value is cached here: each call asks the provider for the fragment and calls the companion
   * method again.
   */
  @Override
  public CodeScannerMode get() {
    return assortmentIndex(fragmentProvider.get());
  }

  public static MockCodeScannerMainFragmentModule_Companion_AssortmentIndexFactory create(
      Provider<MockCodeScannerMainFragment> fragmentProvider) {
    return new MockCodeScannerMainFragmentModule_Companion_AssortmentIndexFactory(fragmentProvider);
  }

  /**
   * Static entry point usable without a provider; a null return from the companion ends in
   * NullPointerException instead of reaching the caller.
   */
  public static CodeScannerMode assortmentIndex(MockCodeScannerMainFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MockCodeScannerMainFragmentModule.Companion.assortmentIndex(fragment));
  }
}
