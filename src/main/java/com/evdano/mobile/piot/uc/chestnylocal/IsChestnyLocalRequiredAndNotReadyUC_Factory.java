/*
 * Supplies IsChestnyLocalRequiredAndNotReadyUC instances to Dagger by combining two use cases: one
 * giving the ChestnyLocal state and one telling whether ChestnyLocal is required. Each get call
 * resolves both providers and forwards the results to newInstance. That method calls the
 * constructor in the same state-then-required order.
 */
package com.evdano.mobile.piot.uc.chestnylocal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsChestnyLocalRequiredAndNotReadyUC_Factory implements Factory<IsChestnyLocalRequiredAndNotReadyUC> {
  /**
   * The field and parameter names say status, but the declared type is IChestnyLocalStateUC, and
   * that type decides what gets injected.
   */
  private final Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider;

  private final Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider;

  public IsChestnyLocalRequiredAndNotReadyUC_Factory(
      Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider) {
    this.chestnyLocalStatusUCProvider = chestnyLocalStatusUCProvider;
    this.isChestnyLocalRequiredUCProvider = isChestnyLocalRequiredUCProvider;
  }

  @Override
  public IsChestnyLocalRequiredAndNotReadyUC get() {
    return newInstance(chestnyLocalStatusUCProvider.get(), isChestnyLocalRequiredUCProvider.get());
  }

  /**
   * Wraps the providers only; no dependency is resolved until get runs.
   */
  public static IsChestnyLocalRequiredAndNotReadyUC_Factory create(
      Provider<IChestnyLocalStateUC> chestnyLocalStatusUCProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider) {
    return new IsChestnyLocalRequiredAndNotReadyUC_Factory(chestnyLocalStatusUCProvider, isChestnyLocalRequiredUCProvider);
  }

  public static IsChestnyLocalRequiredAndNotReadyUC newInstance(
      IChestnyLocalStateUC chestnyLocalStatusUC,
      IIsChestnyLocalRequiredUC isChestnyLocalRequiredUC) {
    return new IsChestnyLocalRequiredAndNotReadyUC(chestnyLocalStatusUC, isChestnyLocalRequiredUC);
  }
}
