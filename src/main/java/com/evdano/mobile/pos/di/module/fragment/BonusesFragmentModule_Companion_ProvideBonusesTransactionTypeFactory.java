/*
 * Supplies the TransactionType for the bonuses screen. get() resolves the BonusesFragment and
 * passes it to the module Companion's provideBonusesTransactionType, so the type is chosen per
 * fragment by the Companion on every call.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.domain.TransactionType;
import com.evdano.mobile.pos.view.bonus.BonusesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BonusesFragmentModule_Companion_ProvideBonusesTransactionTypeFactory implements Factory<TransactionType> {
  private final Provider<BonusesFragment> fragmentProvider;

  public BonusesFragmentModule_Companion_ProvideBonusesTransactionTypeFactory(
      Provider<BonusesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TransactionType get() {
    return provideBonusesTransactionType(fragmentProvider.get());
  }

  public static BonusesFragmentModule_Companion_ProvideBonusesTransactionTypeFactory create(
      Provider<BonusesFragment> fragmentProvider) {
    return new BonusesFragmentModule_Companion_ProvideBonusesTransactionTypeFactory(fragmentProvider);
  }

  /**
   * Wraps the Companion's result in checkNotNullFromProvides, which throws a NullPointerException
   * instead of returning a null transaction type.
   */
  public static TransactionType provideBonusesTransactionType(BonusesFragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        BonusesFragmentModule.Companion.provideBonusesTransactionType(fragment));
  }
}
