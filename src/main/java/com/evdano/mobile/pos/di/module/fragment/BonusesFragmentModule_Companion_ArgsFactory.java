/*
 * Supplies BonusChangeArgs for the bonuses screen. On each get() it resolves the BonusesFragment
 * and asks the module Companion's args for them.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.bonus.BonusChangeArgs;
import com.evdano.mobile.pos.view.bonus.BonusesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BonusesFragmentModule_Companion_ArgsFactory implements Factory<BonusChangeArgs> {
  private final Provider<BonusesFragment> fragmentProvider;

  public BonusesFragmentModule_Companion_ArgsFactory(Provider<BonusesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BonusChangeArgs get() {
    return args(fragmentProvider.get());
  }

  public static BonusesFragmentModule_Companion_ArgsFactory create(
      Provider<BonusesFragment> fragmentProvider) {
    return new BonusesFragmentModule_Companion_ArgsFactory(fragmentProvider);
  }

  /**
   * A null from args becomes a NullPointerException through checkNotNullFromProvides, so anything
   * injecting BonusChangeArgs by this path never receives null.
   */
  public static BonusChangeArgs args(BonusesFragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        BonusesFragmentModule.Companion.args(fragment));
  }
}
