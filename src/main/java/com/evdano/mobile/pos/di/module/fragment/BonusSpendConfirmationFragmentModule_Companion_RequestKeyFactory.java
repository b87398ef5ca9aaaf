/*
 * Supplies the String request key for the bonus spend confirmation screen. get() resolves the
 * BonusSpendConfirmationFragment and passes it to the module Companion's requestKey.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BonusSpendConfirmationFragmentModule_Companion_RequestKeyFactory implements Factory<String> {
  private final Provider<BonusSpendConfirmationFragment> fragmentProvider;

  public BonusSpendConfirmationFragmentModule_Companion_RequestKeyFactory(
      Provider<BonusSpendConfirmationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return requestKey(fragmentProvider.get());
  }

  public static BonusSpendConfirmationFragmentModule_Companion_RequestKeyFactory create(
      Provider<BonusSpendConfirmationFragment> fragmentProvider) {
    return new BonusSpendConfirmationFragmentModule_Companion_RequestKeyFactory(fragmentProvider);
  }

  /**
   * The key goes through checkNotNullFromProvides, so a fragment that yields a null key fails here
   * with a NullPointerException instead of being injected as null.
   */
  public static String requestKey(BonusSpendConfirmationFragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        BonusSpendConfirmationFragmentModule.Companion.requestKey(fragment));
  }
}
