/*
 * Adapts CodeScannerViewModel_Main_Factory to the CodeScannerViewModel.Main.Factory interface, so
 * holders of that interface can build the view model from a SavedStateHandle. Both static methods
 * wrap a single new adapter in an InstanceFactory, which hands back that same adapter on every
 * get.
 */
package com.evdano.mobile.pos.view.main.codeScanner;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CodeScannerViewModel_Main_Factory_Impl implements CodeScannerViewModel.Main.Factory {
  private final CodeScannerViewModel_Main_Factory delegateFactory;

  CodeScannerViewModel_Main_Factory_Impl(CodeScannerViewModel_Main_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CodeScannerViewModel.Main create(SavedStateHandle handle) {
    // Passes the handle straight to the delegate, which performs every dependency lookup.
    return delegateFactory.get(handle);
  }

  public static Provider<CodeScannerViewModel.Main.Factory> create(CodeScannerViewModel_Main_Factory delegateFactory) {
    return InstanceFactory.create(new CodeScannerViewModel_Main_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CodeScannerViewModel.Main.Factory> createFactoryProvider(CodeScannerViewModel_Main_Factory delegateFactory) {
    // Identical to create except that it is typed as Dagger's internal Provider.
    return InstanceFactory.create(new CodeScannerViewModel_Main_Factory_Impl(delegateFactory));
  }
}
