/*
 * Builds the bonuses coordinator from three inputs: the BonusesFragment, an IPojoResourceDelegate
 * and BonusChangeArgs. get() resolves them in that order and hands them to the static coordinator
 * method. That method delegates to the module Companion and throws a NullPointerException on a
 * null result. The args arrive through their own provider instead of being read from the fragment
 * here.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.view.bonus.BonusChangeArgs;
import com.evdano.mobile.pos.view.bonus.BonusesFragment;
import com.evdano.mobile.pos.view.bonus.coordinator.IBonusesCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BonusesFragmentModule_Companion_CoordinatorFactory implements Factory<IBonusesCoordinator> {
  private final Provider<BonusesFragment> fragmentProvider;

  /**
   * The resource delegate is passed unchanged to the Companion alongside the fragment and args.
   */
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<BonusChangeArgs> argsProvider;

  public BonusesFragmentModule_Companion_CoordinatorFactory(
      Provider<BonusesFragment> fragmentProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<BonusChangeArgs> argsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public IBonusesCoordinator get() {
    return coordinator(fragmentProvider.get(), resourcesProvider.get(), argsProvider.get());
  }

  public static BonusesFragmentModule_Companion_CoordinatorFactory create(
      Provider<BonusesFragment> fragmentProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<BonusChangeArgs> argsProvider) {
    return new BonusesFragmentModule_Companion_CoordinatorFactory(fragmentProvider, resourcesProvider, argsProvider);
  }

  /**
   * The parameter order (fragment, resources, args) must match the Companion method. All three are
   * passed straight through with no checks of their own.
   */
  public static IBonusesCoordinator coordinator(BonusesFragment fragment,
      IPojoResourceDelegate resources, BonusChangeArgs args) {
    return Preconditions.checkNotNullFromProvides(
        BonusesFragmentModule.Companion.coordinator(fragment, resources, args));
  }
}
