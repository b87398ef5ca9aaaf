/*
 * Builds CalculateTotalWithGiftCardUC objects for Dagger from a provider of ITotalToPayUC. get
 * reads the provider when it is called and passes the result to newInstance, so each get yields a
 * new use case object.
 */
package com.evdano.mobile.pos.usecase.payment.giftcard;

import com.evdano.mobile.cart.uc.ITotalToPayUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalculateTotalWithGiftCardUC_Factory implements Factory<CalculateTotalWithGiftCardUC> {
  /**
   * The provider is stored rather than resolved in the constructor, so the dependency is looked up
   * only when get runs.
   */
  private final Provider<ITotalToPayUC> totalToPayUCProvider;

  public CalculateTotalWithGiftCardUC_Factory(Provider<ITotalToPayUC> totalToPayUCProvider) {
    this.totalToPayUCProvider = totalToPayUCProvider;
  }

  @Override
  public CalculateTotalWithGiftCardUC get() {
    return newInstance(totalToPayUCProvider.get());
  }

  public static CalculateTotalWithGiftCardUC_Factory create(Provider<ITotalToPayUC> totalToPayUCProvider) {
    return new CalculateTotalWithGiftCardUC_Factory(totalToPayUCProvider);
  }

  public static CalculateTotalWithGiftCardUC newInstance(ITotalToPayUC totalToPayUC) {
    return new CalculateTotalWithGiftCardUC(totalToPayUC);
  }
}
