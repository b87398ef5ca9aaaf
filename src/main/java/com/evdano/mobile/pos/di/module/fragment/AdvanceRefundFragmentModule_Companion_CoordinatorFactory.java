/*
 * Provides the IAdvanceRefundCoordinator for AdvanceRefundFragment. Its get() passes the
 * provider's fragment to AdvanceRefundFragmentModule.Companion.coordinator and returns the result
 * once it is known to be non-null.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.refund.advance.AdvanceRefundFragment;
import com.evdano.mobile.pos.view.refund.advance.IAdvanceRefundCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdvanceRefundFragmentModule_Companion_CoordinatorFactory implements Factory<IAdvanceRefundCoordinator> {
  /**
   * The only state; it decides which fragment the coordinator is derived from on each get().
   */
  private final Provider<AdvanceRefundFragment> fragmentProvider;

  public AdvanceRefundFragmentModule_Companion_CoordinatorFactory(
      Provider<AdvanceRefundFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IAdvanceRefundCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static AdvanceRefundFragmentModule_Companion_CoordinatorFactory create(
      Provider<AdvanceRefundFragment> fragmentProvider) {
    return new AdvanceRefundFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  /**
   * Static path for callers that already hold the fragment; a null coordinator raises
   * NullPointerException.
   */
  public static IAdvanceRefundCoordinator coordinator(AdvanceRefundFragment fragment) {
    return Preconditions.checkNotNullFromProvides(AdvanceRefundFragmentModule.Companion.coordinator(fragment));
  }
}
