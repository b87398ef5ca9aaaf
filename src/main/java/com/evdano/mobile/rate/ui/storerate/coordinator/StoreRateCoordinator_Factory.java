/*
 * Supplies StoreRateCoordinator objects, each built by newInstance around a StoreRateFragment
 * taken from a provider. get asks fragmentProvider on every call, so each coordinator is bound to
 * whichever fragment the provider yields at that moment.
 */
package com.evdano.mobile.rate.ui.storerate.coordinator;

import com.evdano.mobile.rate.ui.storerate.StoreRateFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreRateCoordinator_Factory implements Factory<StoreRateCoordinator> {
  private final Provider<StoreRateFragment> fragmentProvider;

  public StoreRateCoordinator_Factory(Provider<StoreRateFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StoreRateCoordinator get() {
    // A new coordinator is constructed on every get; only the fragment may be shared, depending on
    // its provider.
    return newInstance(fragmentProvider.get());
  }

  public static StoreRateCoordinator_Factory create(Provider<StoreRateFragment> fragmentProvider) {
    return new StoreRateCoordinator_Factory(fragmentProvider);
  }

  public static StoreRateCoordinator newInstance(StoreRateFragment fragment) {
    return new StoreRateCoordinator(fragment);
  }
}
