/*
 * Builds TotalToPayUCRx around a single ITotalToPayUC taken from its provider on each get() call.
 * Each TotalToPayUCRx it makes wraps whatever instance that provider returns at that moment.
 */
package com.evdano.mobile.pos.usecase.payment.total;

import com.evdano.mobile.cart.uc.ITotalToPayUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TotalToPayUCRx_Factory implements Factory<TotalToPayUCRx> {
  private final Provider<ITotalToPayUC> totalToPayUCProvider;

  public TotalToPayUCRx_Factory(Provider<ITotalToPayUC> totalToPayUCProvider) {
    this.totalToPayUCProvider = totalToPayUCProvider;
  }

  @Override
  public TotalToPayUCRx get() {
    return newInstance(totalToPayUCProvider.get());
  }

  public static TotalToPayUCRx_Factory create(Provider<ITotalToPayUC> totalToPayUCProvider) {
    return new TotalToPayUCRx_Factory(totalToPayUCProvider);
  }

  /**
   * The direct path that get() uses, taking an ITotalToPayUC that is already resolved.
   */
  public static TotalToPayUCRx newInstance(ITotalToPayUC totalToPayUC) {
    return new TotalToPayUCRx(totalToPayUC);
  }
}
