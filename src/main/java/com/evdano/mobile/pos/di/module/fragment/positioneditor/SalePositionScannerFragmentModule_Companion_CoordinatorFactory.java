/*
 * Supplies an ISalePositionScannerCoordinator by handing the injected SalePositionScannerFragment
 * to the module companion's coordinator method. Each get fetches the fragment and calls the
 * companion anew; this class holds nothing but the fragment provider.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.pos.view.cheque.editor.coordinator.ISalePositionScannerCoordinator;
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionScannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SalePositionScannerFragmentModule_Companion_CoordinatorFactory implements Factory<ISalePositionScannerCoordinator> {
  private final Provider<SalePositionScannerFragment> fragmentProvider;

  public SalePositionScannerFragmentModule_Companion_CoordinatorFactory(
      Provider<SalePositionScannerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ISalePositionScannerCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static SalePositionScannerFragmentModule_Companion_CoordinatorFactory create(
      Provider<SalePositionScannerFragment> fragmentProvider) {
    return new SalePositionScannerFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  /**
   * Can be called directly with a fragment. A null coordinator from the companion throws
   * NullPointerException instead of reaching the caller.
   */
  public static ISalePositionScannerCoordinator coordinator(SalePositionScannerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(SalePositionScannerFragmentModule.Companion.coordinator(fragment));
  }
}
