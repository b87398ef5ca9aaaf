/*
 * Adapts CodeScannerViewModel_Default_Factory to the CodeScannerViewModel.Default.Factory
 * interface, so code holding only that interface can build the view model from a SavedStateHandle.
 * The two static methods each wrap one new adapter in an InstanceFactory, which returns that same
 * adapter on every get.
 */
package com.evdano.mobile.pos.view.main.codeScanner;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CodeScannerViewModel_Default_Factory_Impl implements CodeScannerViewModel.Default.Factory {
  private final CodeScannerViewModel_Default_Factory delegateFactory;

  CodeScannerViewModel_Default_Factory_Impl(CodeScannerViewModel_Default_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CodeScannerViewModel.Default create(SavedStateHandle handle) {
    // Forwards the handle unchanged; all dependency lookup happens inside the delegate's get.
    return delegateFactory.get(handle);
  }

  public static Provider<CodeScannerViewModel.Default.Factory> create(CodeScannerViewModel_Default_Factory delegateFactory) {
    return InstanceFactory.create(new CodeScannerViewModel_Default_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CodeScannerViewModel.Default.Factory> createFactoryProvider(CodeScannerViewModel_Default_Factory delegateFactory) {
    // Same as create, but typed as Dagger's internal Provider instead of javax.inject.Provider.
    return InstanceFactory.create(new CodeScannerViewModel_Default_Factory_Impl(delegateFactory));
  }
}
