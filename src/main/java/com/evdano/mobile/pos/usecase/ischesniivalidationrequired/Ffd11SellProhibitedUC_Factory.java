/*
 * Supplies Ffd11SellProhibitedUC instances from three providers: one for
 * IIsChesniiValidationRequiredUC, one for IKkmPrefHelper and one for the CoroutineDispatcher
 * passed as ioDispatcher. get resolves all three on each call and hands them to newInstance, which
 * constructs a fresh Ffd11SellProhibitedUC, so the factory itself caches nothing.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired;

import com.evdano.mobile.components.common.IKkmPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Ffd11SellProhibitedUC_Factory implements Factory<Ffd11SellProhibitedUC> {
  private final Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUCProvider;

  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public Ffd11SellProhibitedUC_Factory(
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUCProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.isChesniiValidationRequiredUCProvider = isChesniiValidationRequiredUCProvider;
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call resolves the three providers again and returns a new object; whether the
   * dependencies are reused depends only on what those providers return.
   */
  @Override
  public Ffd11SellProhibitedUC get() {
    return newInstance(
        isChesniiValidationRequiredUCProvider.get(),
        kkmPrefHelperProvider.get(),
        ioDispatcherProvider.get());
  }

  public static Ffd11SellProhibitedUC_Factory create(
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUCProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new Ffd11SellProhibitedUC_Factory(
        isChesniiValidationRequiredUCProvider,
        kkmPrefHelperProvider,
        ioDispatcherProvider);
  }

  /**
   * Lets callers build the object from values already resolved, given in the constructor's
   * positional order.
   */
  public static Ffd11SellProhibitedUC newInstance(
      IIsChesniiValidationRequiredUC isChesniiValidationRequiredUC,
      IKkmPrefHelper kkmPrefHelper,
      CoroutineDispatcher ioDispatcher) {
    return new Ffd11SellProhibitedUC(isChesniiValidationRequiredUC, kkmPrefHelper, ioDispatcher);
  }
}
