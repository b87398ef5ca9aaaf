/*
 * Builds a BonusSpendConfirmationCoordinator from two values: the fragment it works with and a
 * request key string. get() takes each value from its provider, while newInstance passes
 * already-resolved values straight to the constructor.
 */
package com.evdano.mobile.pos.view.confirmation.coordinator;

import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BonusSpendConfirmationCoordinator_Factory implements Factory<BonusSpendConfirmationCoordinator> {
  private final Provider<BonusSpendConfirmationFragment> fragmentProvider;

  /**
   * The key arrives through a plain String provider and reaches the coordinator unchanged.
   */
  private final Provider<String> requestKeyProvider;

  public BonusSpendConfirmationCoordinator_Factory(
      Provider<BonusSpendConfirmationFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.requestKeyProvider = requestKeyProvider;
  }

  @Override
  public BonusSpendConfirmationCoordinator get() {
    return newInstance(fragmentProvider.get(), requestKeyProvider.get());
  }

  public static BonusSpendConfirmationCoordinator_Factory create(
      Provider<BonusSpendConfirmationFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    return new BonusSpendConfirmationCoordinator_Factory(fragmentProvider, requestKeyProvider);
  }

  public static BonusSpendConfirmationCoordinator newInstance(
      BonusSpendConfirmationFragment fragment, String requestKey) {
    return new BonusSpendConfirmationCoordinator(fragment, requestKey);
  }
}
