/*
 * Adapts GiftCardInputViewModel_Factory to the GiftCardInputViewModel.Factory interface.
 * create(handle) forwards to the delegate's get(handle), so each call yields a new view model
 * bound to the given handle.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GiftCardInputViewModel_Factory_Impl implements GiftCardInputViewModel.Factory {
  private final GiftCardInputViewModel_Factory delegateFactory;

  GiftCardInputViewModel_Factory_Impl(GiftCardInputViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GiftCardInputViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Wraps a single adapter in InstanceFactory, so every get() on the returned provider yields that
   * same adapter. createFactoryProvider does the same but is typed as the dagger.internal
   * Provider.
   */
  public static Provider<GiftCardInputViewModel.Factory> create(
      GiftCardInputViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GiftCardInputViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GiftCardInputViewModel.Factory> createFactoryProvider(
      GiftCardInputViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GiftCardInputViewModel_Factory_Impl(delegateFactory));
  }
}
