/*
 * Builds BonusSpendConfirmationCoordinatorNew from the BonusSpendConfirmationFragment it works
 * with and a String request key. Both come from providers resolved on every get() and are passed,
 * fragment first, to the constructor through newInstance.
 */
package com.evdano.mobile.pos.view.confirmation.coordinator;

import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BonusSpendConfirmationCoordinatorNew_Factory implements Factory<BonusSpendConfirmationCoordinatorNew> {
  private final Provider<BonusSpendConfirmationFragment> fragmentProvider;

  private final Provider<String> requestKeyProvider;

  public BonusSpendConfirmationCoordinatorNew_Factory(Provider<BonusSpendConfirmationFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.requestKeyProvider = requestKeyProvider;
  }

  /**
   * Each call makes a new coordinator for whatever fragment and key the providers return at that
   * time.
   */
  @Override
  public BonusSpendConfirmationCoordinatorNew get() {
    return newInstance(fragmentProvider.get(), requestKeyProvider.get());
  }

  public static BonusSpendConfirmationCoordinatorNew_Factory create(
      Provider<BonusSpendConfirmationFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    return new BonusSpendConfirmationCoordinatorNew_Factory(fragmentProvider, requestKeyProvider);
  }

  /**
   * Static path for building the coordinator from a fragment and request key already in hand,
   * without going through providers.
   */
  public static BonusSpendConfirmationCoordinatorNew newInstance(
      BonusSpendConfirmationFragment fragment, String requestKey) {
    return new BonusSpendConfirmationCoordinatorNew(fragment, requestKey);
  }
}
