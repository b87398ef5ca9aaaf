/*
 * Supplies an ISalePositionCodeListCoordinator by passing the injected
 * SalePositionCodeListFragment to the coordinator method of the module's INSTANCE. Each get
 * requests the fragment again and calls the module again, so this class keeps no coordinator
 * between calls.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.pos.view.cheque.editor.coordinator.ISalePositionCodeListCoordinator;
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionCodeListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SalePositionCodeListFragmentModule_CoordinatorFactory implements Factory<ISalePositionCodeListCoordinator> {
  private final Provider<SalePositionCodeListFragment> fragmentProvider;

  public SalePositionCodeListFragmentModule_CoordinatorFactory(
      Provider<SalePositionCodeListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ISalePositionCodeListCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static SalePositionCodeListFragmentModule_CoordinatorFactory create(
      Provider<SalePositionCodeListFragment> fragmentProvider) {
    return new SalePositionCodeListFragmentModule_CoordinatorFactory(fragmentProvider);
  }

  /**
   * Can be called directly with a fragment in hand. A null coordinator throws NullPointerException
   * instead of being injected.
   */
  public static ISalePositionCodeListCoordinator coordinator(SalePositionCodeListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(SalePositionCodeListFragmentModule.INSTANCE.coordinator(fragment));
  }
}
