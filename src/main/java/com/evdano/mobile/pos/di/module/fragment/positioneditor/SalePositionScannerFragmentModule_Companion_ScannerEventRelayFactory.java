/*
 * Supplies a CodeScannerRelay from the module companion's scannerEventRelay method, which takes no
 * inputs, so this factory has no dependencies.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalePositionScannerFragmentModule_Companion_ScannerEventRelayFactory implements Factory<CodeScannerRelay> {
  @Override
  public CodeScannerRelay get() {
    return scannerEventRelay();
  }

  public static SalePositionScannerFragmentModule_Companion_ScannerEventRelayFactory create() {
    // Returns one shared factory instance held by InstanceHolder, which is created on first use of
    // that holder class.
    return InstanceHolder.INSTANCE;
  }

  public static CodeScannerRelay scannerEventRelay() {
    // A null relay throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SalePositionScannerFragmentModule.Companion.scannerEventRelay());
  }

  private static final class InstanceHolder {
    static final SalePositionScannerFragmentModule_Companion_ScannerEventRelayFactory INSTANCE = new SalePositionScannerFragmentModule_Companion_ScannerEventRelayFactory();
  }
}
