/*
 * Supplies the IReturnProcessingCoordinator by passing the ReturnProcessingFragment from its
 * provider to ReturnProcessingFragmentModule.Companion.coordinator. The fragment is resolved on
 * each get(), not at construction, and nothing is cached between calls. A null result from the
 * module becomes a NullPointerException at injection time.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingFragment;
import com.evdano.mobile.pos.view.payment.returnprocessing.coordinator.IReturnProcessingCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReturnProcessingFragmentModule_Companion_CoordinatorFactory implements Factory<IReturnProcessingCoordinator> {
  private final Provider<ReturnProcessingFragment> fragmentProvider;

  public ReturnProcessingFragmentModule_Companion_CoordinatorFactory(
      Provider<ReturnProcessingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IReturnProcessingCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static ReturnProcessingFragmentModule_Companion_CoordinatorFactory create(
      Provider<ReturnProcessingFragment> fragmentProvider) {
    return new ReturnProcessingFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  /**
   * Usable directly when a fragment is already at hand; returns the module's coordinator once it
   * passes the non-null check.
   */
  public static IReturnProcessingCoordinator coordinator(ReturnProcessingFragment fragment) {
    return Preconditions.checkNotNullFromProvides(ReturnProcessingFragmentModule.Companion.coordinator(fragment));
  }
}
