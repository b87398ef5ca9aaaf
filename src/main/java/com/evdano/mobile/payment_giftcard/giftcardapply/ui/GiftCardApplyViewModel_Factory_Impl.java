/*
 * Adapts GiftCardApplyViewModel_Factory to the GiftCardApplyViewModel.Factory interface by
 * forwarding create(handle) to the delegate's get(handle).
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GiftCardApplyViewModel_Factory_Impl implements GiftCardApplyViewModel.Factory {
  private final GiftCardApplyViewModel_Factory delegateFactory;

  GiftCardApplyViewModel_Factory_Impl(GiftCardApplyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GiftCardApplyViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<GiftCardApplyViewModel.Factory> create(
      GiftCardApplyViewModel_Factory delegateFactory) {
    // InstanceFactory wraps a single Impl, so every get() on the returned provider yields that
    // same factory object. The two static methods differ only in whether they return a
    // javax.inject Provider or a dagger.internal Provider.
    return InstanceFactory.create(new GiftCardApplyViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GiftCardApplyViewModel.Factory> createFactoryProvider(
      GiftCardApplyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GiftCardApplyViewModel_Factory_Impl(delegateFactory));
  }
}
