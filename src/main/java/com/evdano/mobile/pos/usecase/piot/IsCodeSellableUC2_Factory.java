/*
 * Builds IsCodeSellableUC2 objects for Dagger by combining two collaborators: an
 * IIsCodeSellableByPriceUC and an IsCodeSellableUC. get resolves each provider and passes both to
 * newInstance, with the price-based check first, so each call produces a new object.
 */
package com.evdano.mobile.pos.usecase.piot;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsCodeSellableUC2_Factory implements Factory<IsCodeSellableUC2> {
  private final Provider<IIsCodeSellableByPriceUC> isCodeSellableByPriceUCProvider;

  /**
   * This field is typed to the concrete IsCodeSellableUC class rather than an interface, so the
   * provider must yield that class or a subclass.
   */
  private final Provider<IsCodeSellableUC> isCodeSellableUCProvider;

  public IsCodeSellableUC2_Factory(Provider<IIsCodeSellableByPriceUC> isCodeSellableByPriceUCProvider,
      Provider<IsCodeSellableUC> isCodeSellableUCProvider) {
    this.isCodeSellableByPriceUCProvider = isCodeSellableByPriceUCProvider;
    this.isCodeSellableUCProvider = isCodeSellableUCProvider;
  }

  @Override
  public IsCodeSellableUC2 get() {
    return newInstance(isCodeSellableByPriceUCProvider.get(), isCodeSellableUCProvider.get());
  }

  public static IsCodeSellableUC2_Factory create(
      Provider<IIsCodeSellableByPriceUC> isCodeSellableByPriceUCProvider,
      Provider<IsCodeSellableUC> isCodeSellableUCProvider) {
    return new IsCodeSellableUC2_Factory(isCodeSellableByPriceUCProvider, isCodeSellableUCProvider);
  }

  public static IsCodeSellableUC2 newInstance(
      IIsCodeSellableByPriceUC isCodeSellableByPriceUC, IsCodeSellableUC isCodeSellableUC) {
    return new IsCodeSellableUC2(isCodeSellableByPriceUC, isCodeSellableUC);
  }
}
