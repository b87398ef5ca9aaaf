/*
 * Derives the BonusChangeArgs from the BonusChangeFragment: get fetches the fragment from its
 * provider and passes it to BonusChangeFragmentModule.INSTANCE.args. Nothing is cached here, so
 * each get call repeats the lookup.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.bonus.BonusChangeArgs;
import com.evdano.mobile.pos.view.bonus.BonusChangeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusChangeFragmentModule_ArgsFactory implements Factory<BonusChangeArgs> {
  private final Provider<BonusChangeFragment> fragmentProvider;

  public BonusChangeFragmentModule_ArgsFactory(Provider<BonusChangeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BonusChangeArgs get() {
    return args(fragmentProvider.get());
  }

  public static BonusChangeFragmentModule_ArgsFactory create(
      Provider<BonusChangeFragment> fragmentProvider) {
    return new BonusChangeFragmentModule_ArgsFactory(fragmentProvider);
  }

  /**
   * Callers that already hold a fragment can use this directly, without a provider, and it keeps
   * the same null guard as get.
   */
  public static BonusChangeArgs args(BonusChangeFragment fragment) {
    return Preconditions.checkNotNullFromProvides(BonusChangeFragmentModule.INSTANCE.args(fragment));
  }
}
