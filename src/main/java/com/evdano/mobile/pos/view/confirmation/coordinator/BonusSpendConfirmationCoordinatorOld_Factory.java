/*
 * Builds BonusSpendConfirmationCoordinatorOld objects for Dagger by pairing a
 * BonusSpendConfirmationFragment with a String request key, both taken from providers when get()
 * runs.
 */
package com.evdano.mobile.pos.view.confirmation.coordinator;

import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusSpendConfirmationCoordinatorOld_Factory implements Factory<BonusSpendConfirmationCoordinatorOld> {
  private final Provider<BonusSpendConfirmationFragment> fragmentProvider;

  /**
   * The key is bound by the plain String type, so the provider passed in decides which key is
   * used; a provider of the wrong string would still compile.
   */
  private final Provider<String> requestKeyProvider;

  public BonusSpendConfirmationCoordinatorOld_Factory(
      Provider<BonusSpendConfirmationFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.requestKeyProvider = requestKeyProvider;
  }

  @Override
  public BonusSpendConfirmationCoordinatorOld get() {
    // The fragment is resolved before the key, and each get() returns a new coordinator built from
    // freshly requested values.
    return newInstance(fragmentProvider.get(), requestKeyProvider.get());
  }

  public static BonusSpendConfirmationCoordinatorOld_Factory create(
      Provider<BonusSpendConfirmationFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    return new BonusSpendConfirmationCoordinatorOld_Factory(fragmentProvider, requestKeyProvider);
  }

  public static BonusSpendConfirmationCoordinatorOld newInstance(
      BonusSpendConfirmationFragment fragment, String requestKey) {
    return new BonusSpendConfirmationCoordinatorOld(fragment, requestKey);
  }
}
