/*
 * Produces the coordinator for the gift-card input screen on demand. get() takes the current
 * GiftCardInputFragment from its provider and passes it to
 * GiftCardInputFragmentModule.Companion.coordinator, then null-checks the result. The static
 * create wraps a provider in this factory, while coordinator builds directly from a fragment
 * already in hand.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.GiftCardInputFragment;
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.IGiftCardInputCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GiftCardInputFragmentModule_Companion_CoordinatorFactory implements Factory<IGiftCardInputCoordinator> {
  private final Provider<GiftCardInputFragment> fragmentProvider;

  public GiftCardInputFragmentModule_Companion_CoordinatorFactory(
      Provider<GiftCardInputFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IGiftCardInputCoordinator get() {
    // This factory holds only the provider, so each call builds a new coordinator from whatever
    // fragment the provider returns.
    return coordinator(fragmentProvider.get());
  }

  public static GiftCardInputFragmentModule_Companion_CoordinatorFactory create(
      Provider<GiftCardInputFragment> fragmentProvider) {
    return new GiftCardInputFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  public static IGiftCardInputCoordinator coordinator(GiftCardInputFragment fragment) {
    // A null coordinator from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GiftCardInputFragmentModule.Companion.coordinator(fragment));
  }
}
