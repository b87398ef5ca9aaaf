/*
 * Builds IsCodeSellableUC objects, which need no dependencies. create hands out one shared factory
 * from a lazily loaded holder, yet get still returns a new object on each call.
 */
package com.evdano.mobile.pos.usecase.piot;

import dagger.internal.Factory;

public final class IsCodeSellableUC_Factory implements Factory<IsCodeSellableUC> {
  @Override
  public IsCodeSellableUC get() {
    return newInstance();
  }

  public static IsCodeSellableUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsCodeSellableUC newInstance() {
    return new IsCodeSellableUC();
  }

  private static final class InstanceHolder {
    static final IsCodeSellableUC_Factory INSTANCE = new IsCodeSellableUC_Factory();
  }
}
