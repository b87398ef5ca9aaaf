/*
 * Provides the IAdvanceDetailsCoordinator for AdvanceDetailsFragment injection. Its get() takes
 * the fragment from the provider and returns whatever
 * AdvanceDetailsFragmentModule.Companion.coordinator builds from it, after a non-null check.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.advancedetails.AdvanceDetailsFragment;
import com.evdano.mobile.pos.view.advancedetails.coordinator.IAdvanceDetailsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdvanceDetailsFragmentModule_Companion_CoordinatorFactory implements Factory<IAdvanceDetailsCoordinator> {
  private final Provider<AdvanceDetailsFragment> fragmentProvider;

  public AdvanceDetailsFragmentModule_Companion_CoordinatorFactory(
      Provider<AdvanceDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Every call fetches the fragment anew and invokes the companion again; whether the same
   * coordinator comes back depends on that method, not on this class.
   */
  @Override
  public IAdvanceDetailsCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static AdvanceDetailsFragmentModule_Companion_CoordinatorFactory create(
      Provider<AdvanceDetailsFragment> fragmentProvider) {
    return new AdvanceDetailsFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  public static IAdvanceDetailsCoordinator coordinator(AdvanceDetailsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(AdvanceDetailsFragmentModule.Companion.coordinator(fragment));
  }
}
