/*
 * Creates CalculateTotalWithGiftCardUC instances for Dagger, handing each one an ITotalToPayUC
 * taken from its provider.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.domain;

import com.evdano.mobile.cart.uc.ITotalToPayUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalculateTotalWithGiftCardUC_Factory implements Factory<CalculateTotalWithGiftCardUC> {
  private final Provider<ITotalToPayUC> totalToPayUCProvider;

  public CalculateTotalWithGiftCardUC_Factory(Provider<ITotalToPayUC> totalToPayUCProvider) {
    this.totalToPayUCProvider = totalToPayUCProvider;
  }

  @Override
  public CalculateTotalWithGiftCardUC get() {
    // A new use case is built on every get(), with a fresh lookup of the ITotalToPayUC provider.
    // newInstance makes the same constructor call for callers that already hold the dependency.
    return newInstance(totalToPayUCProvider.get());
  }

  public static CalculateTotalWithGiftCardUC_Factory create(
      Provider<ITotalToPayUC> totalToPayUCProvider) {
    return new CalculateTotalWithGiftCardUC_Factory(totalToPayUCProvider);
  }

  public static CalculateTotalWithGiftCardUC newInstance(ITotalToPayUC totalToPayUC) {
    return new CalculateTotalWithGiftCardUC(totalToPayUC);
  }
}
