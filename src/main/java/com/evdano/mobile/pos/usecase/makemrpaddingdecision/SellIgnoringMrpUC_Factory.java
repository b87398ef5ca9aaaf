/*
 * Hands out SellIgnoringMrpUC objects, which take no dependencies. create() returns one shared
 * factory, yet each get() builds a new use case.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision;

import dagger.internal.Factory;

public final class SellIgnoringMrpUC_Factory implements Factory<SellIgnoringMrpUC> {
  @Override
  public SellIgnoringMrpUC get() {
    return newInstance();
  }

  public static SellIgnoringMrpUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellIgnoringMrpUC newInstance() {
    return new SellIgnoringMrpUC();
  }

  /**
   * The JVM initialises this holder lazily, exactly once.
   */
  private static final class InstanceHolder {
    static final SellIgnoringMrpUC_Factory INSTANCE = new SellIgnoringMrpUC_Factory();
  }
}
