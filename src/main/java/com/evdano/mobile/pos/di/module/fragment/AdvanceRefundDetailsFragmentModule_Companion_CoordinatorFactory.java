/*
 * Resolves the IAdvanceRefundDetailsCoordinator for AdvanceRefundDetailsFragment. The fragment
 * from fragmentProvider is passed to the module companion's coordinator method, and a null result
 * is rejected.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.advancerefunddetails.AdvanceRefundDetailsFragment;
import com.evdano.mobile.pos.view.advancerefunddetails.coordinator.IAdvanceRefundDetailsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The delegate is the module's Companion, like the sibling factories. Keep it in step
 * if the module's companion is renamed.
 */
public final class AdvanceRefundDetailsFragmentModule_Companion_CoordinatorFactory implements Factory<IAdvanceRefundDetailsCoordinator> {
  /**
   * Held for the factory's lifetime and queried on each get(), so the coordinator is built from
   * whatever fragment the provider yields at that moment.
   */
  private final Provider<AdvanceRefundDetailsFragment> fragmentProvider;

  public AdvanceRefundDetailsFragmentModule_Companion_CoordinatorFactory(
      Provider<AdvanceRefundDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IAdvanceRefundDetailsCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static AdvanceRefundDetailsFragmentModule_Companion_CoordinatorFactory create(
      Provider<AdvanceRefundDetailsFragment> fragmentProvider) {
    return new AdvanceRefundDetailsFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  /**
   * Callable without a provider; checkNotNullFromProvides turns a null coordinator into a
   * NullPointerException.
   */
  public static IAdvanceRefundDetailsCoordinator coordinator(AdvanceRefundDetailsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(AdvanceRefundDetailsFragmentModule.Companion.coordinator(fragment));
  }
}
