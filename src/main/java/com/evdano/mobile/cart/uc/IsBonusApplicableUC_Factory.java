/*
 * Provides IsBonusApplicableUC, which takes no arguments, through a single shared factory from
 * create(); the factory holds no state, and get() forwards to newInstance for a new object.
 */
package com.evdano.mobile.cart.uc;

import dagger.internal.Factory;

public final class IsBonusApplicableUC_Factory implements Factory<IsBonusApplicableUC> {
  @Override
  public IsBonusApplicableUC get() {
    return newInstance();
  }

  public static IsBonusApplicableUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsBonusApplicableUC newInstance() {
    return new IsBonusApplicableUC();
  }

  private static final class InstanceHolder {
    static final IsBonusApplicableUC_Factory INSTANCE = new IsBonusApplicableUC_Factory();
  }
}
