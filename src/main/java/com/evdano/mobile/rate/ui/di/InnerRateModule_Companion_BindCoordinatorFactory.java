/*
 * Dagger factory that supplies the IInnerRateCoordinator for an InnerRateFragment. get takes the
 * fragment from its provider and passes it through the static bindCoordinator, which calls
 * InnerRateModule.Companion.bindCoordinator and rejects a null result.
 */
package com.evdano.mobile.rate.ui.di;

import com.evdano.mobile.rate.ui.innerrate.InnerRateFragment;
import com.evdano.mobile.rate.ui.innerrate.coordinator.IInnerRateCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InnerRateModule_Companion_BindCoordinatorFactory implements Factory<IInnerRateCoordinator> {
  private final Provider<InnerRateFragment> fragmentProvider;

  public InnerRateModule_Companion_BindCoordinatorFactory(
      Provider<InnerRateFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IInnerRateCoordinator get() {
    // Each get asks the provider for the fragment and calls the module method again; nothing is
    // cached here.
    return bindCoordinator(fragmentProvider.get());
  }

  public static InnerRateModule_Companion_BindCoordinatorFactory create(
      Provider<InnerRateFragment> fragmentProvider) {
    return new InnerRateModule_Companion_BindCoordinatorFactory(fragmentProvider);
  }

  public static IInnerRateCoordinator bindCoordinator(InnerRateFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so a null coordinator is
    // never handed on.
    return Preconditions.checkNotNullFromProvides(InnerRateModule.Companion.bindCoordinator(fragment));
  }
}
