/*
 * Derives the RegFinishScreenState for the KKT registration finish screen from its fragment. get()
 * takes the KktRegFinishFragment from the provider and passes it to
 * KktRegFinishFragmentModule.INSTANCE.regFinishScreenState. That state type is the first argument
 * of the finish-screen presenter.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.settings.orangebox.RegFinishScreenState;
import com.evdano.mobile.pos.view.settings.orangebox.finish.KktRegFinishFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KktRegFinishFragmentModule_RegFinishScreenStateFactory implements Factory<RegFinishScreenState> {
  private final Provider<KktRegFinishFragment> fragmentProvider;

  public KktRegFinishFragmentModule_RegFinishScreenStateFactory(
      Provider<KktRegFinishFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RegFinishScreenState get() {
    // Each get() resolves the fragment again and asks the module for its state; no earlier state
    // is reused.
    return regFinishScreenState(fragmentProvider.get());
  }

  public static KktRegFinishFragmentModule_RegFinishScreenStateFactory create(
      Provider<KktRegFinishFragment> fragmentProvider) {
    return new KktRegFinishFragmentModule_RegFinishScreenStateFactory(fragmentProvider);
  }

  public static RegFinishScreenState regFinishScreenState(KktRegFinishFragment fragment) {
    // If the fragment provides no state, a NullPointerException is thrown here instead of a null
    // being injected.
    return Preconditions.checkNotNullFromProvides(KktRegFinishFragmentModule.INSTANCE.regFinishScreenState(fragment));
  }
}
