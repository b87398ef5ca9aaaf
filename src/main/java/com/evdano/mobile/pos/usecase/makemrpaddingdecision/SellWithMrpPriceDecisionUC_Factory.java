/*
 * Supplies SellWithMrpPriceDecisionUC objects, which need no dependencies. create() returns a
 * single shared factory, and every get() produces a new use case through newInstance.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision;

import dagger.internal.Factory;

public final class SellWithMrpPriceDecisionUC_Factory implements Factory<SellWithMrpPriceDecisionUC> {
  @Override
  public SellWithMrpPriceDecisionUC get() {
    return newInstance();
  }

  public static SellWithMrpPriceDecisionUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellWithMrpPriceDecisionUC newInstance() {
    return new SellWithMrpPriceDecisionUC();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches InstanceHolder.
     */
    static final SellWithMrpPriceDecisionUC_Factory INSTANCE = new SellWithMrpPriceDecisionUC_Factory();
  }
}
