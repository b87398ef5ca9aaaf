/*
 * Produces the coordinator for the gift-card apply screen on demand. get() asks the fragment
 * provider for the current GiftCardApplyFragment and hands it to
 * GiftCardApplyFragmentModule.Companion.coordinator, then null-checks the result before returning
 * it. The static create and coordinator methods let the component wire this factory, or call the
 * module method without one.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.GiftCardApplyFragment;
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.IGiftCardApplyCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GiftCardApplyFragmentModule_Companion_CoordinatorFactory implements Factory<IGiftCardApplyCoordinator> {
  private final Provider<GiftCardApplyFragment> fragmentProvider;

  public GiftCardApplyFragmentModule_Companion_CoordinatorFactory(
      Provider<GiftCardApplyFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IGiftCardApplyCoordinator get() {
    // Nothing is cached here. Each get() fetches the fragment again and calls the module method
    // again.
    return coordinator(fragmentProvider.get());
  }

  public static GiftCardApplyFragmentModule_Companion_CoordinatorFactory create(
      Provider<GiftCardApplyFragment> fragmentProvider) {
    return new GiftCardApplyFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  public static IGiftCardApplyCoordinator coordinator(GiftCardApplyFragment fragment) {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(GiftCardApplyFragmentModule.Companion.coordinator(fragment));
  }
}
