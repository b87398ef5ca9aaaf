/*
 * Supplies IsChestnyLocalValidationNotRequiredOrReadyUC instances to Dagger, wiring in a local
 * state use case, an IIsChestnyLocalRequiredUC check and an IIsChesniiValidationRequiredUC check.
 * Providers are stored at construction and resolved only inside get(), which forwards the three
 * values to newInstance and so to the use case constructor. create and the public constructor are
 * two interchangeable ways to build the factory.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import com.evdano.mobile.piot.uc.chestnylocal.IChestnyLocalStateUC;
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredUC;
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsChestnyLocalValidationNotRequiredOrReadyUC_Factory implements Factory<IsChestnyLocalValidationNotRequiredOrReadyUC> {
  /**
   * The three providers are passed by position, so keeping this order in get(), create and
   * newInstance is what maps each one to the right constructor parameter.
   */
  private final Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider;

  private final Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider;

  private final Provider<IIsChesniiValidationRequiredUC> chestnyZnakValidationRequiredUCProvider;

  public IsChestnyLocalValidationNotRequiredOrReadyUC_Factory(
      Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<IIsChesniiValidationRequiredUC> chestnyZnakValidationRequiredUCProvider) {
    this.chestnyLocalStatusUCProvider = chestnyLocalStatusUCProvider;
    this.isChestnyLocalRequiredUCProvider = isChestnyLocalRequiredUCProvider;
    this.chestnyZnakValidationRequiredUCProvider = chestnyZnakValidationRequiredUCProvider;
  }

  @Override
  public IsChestnyLocalValidationNotRequiredOrReadyUC get() {
    // Each call resolves all three providers once and builds a fresh use case, because no instance
    // is cached in this factory.
    return newInstance(chestnyLocalStatusUCProvider.get(), isChestnyLocalRequiredUCProvider.get(), chestnyZnakValidationRequiredUCProvider.get());
  }

  public static IsChestnyLocalValidationNotRequiredOrReadyUC_Factory create(
      Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<IIsChesniiValidationRequiredUC> chestnyZnakValidationRequiredUCProvider) {
    return new IsChestnyLocalValidationNotRequiredOrReadyUC_Factory(chestnyLocalStatusUCProvider, isChestnyLocalRequiredUCProvider, chestnyZnakValidationRequiredUCProvider);
  }

  public static IsChestnyLocalValidationNotRequiredOrReadyUC newInstance(
      IChestnyLocalStateUC chestnyLocalStatusUC, IIsChestnyLocalRequiredUC isChestnyLocalRequiredUC,
      IIsChesniiValidationRequiredUC chestnyZnakValidationRequiredUC) {
    return new IsChestnyLocalValidationNotRequiredOrReadyUC(chestnyLocalStatusUC, isChestnyLocalRequiredUC, chestnyZnakValidationRequiredUC);
  }
}
