/*
 * Builds the mixed refund coordinator from the refund fragment alone, through the module's
 * Companion, reading the fragment from its provider whenever get runs.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.IMixedRefundCoordinator;
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.MixedRefundFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MixedRefundFragmentModule_Companion_CoordinatorFactory implements Factory<IMixedRefundCoordinator> {
  private final Provider<MixedRefundFragment> fragmentProvider;

  public MixedRefundFragmentModule_Companion_CoordinatorFactory(
      Provider<MixedRefundFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Each call asks the module for a coordinator again, with nothing kept from earlier calls.
   */
  @Override
  public IMixedRefundCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static MixedRefundFragmentModule_Companion_CoordinatorFactory create(
      Provider<MixedRefundFragment> fragmentProvider) {
    return new MixedRefundFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  /**
   * Static path. A null coordinator from the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static IMixedRefundCoordinator coordinator(MixedRefundFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MixedRefundFragmentModule.Companion.coordinator(fragment));
  }
}
