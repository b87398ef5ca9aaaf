/*
 * Hands out CheckMarkingPriceUC objects, which need no dependencies, through one shared factory
 * object.
 */
package com.evdano.mobile.pos.usecase.marking;

import dagger.internal.Factory;

public final class CheckMarkingPriceUC_Factory implements Factory<CheckMarkingPriceUC> {
  @Override
  public CheckMarkingPriceUC get() {
    return newInstance();
  }

  public static CheckMarkingPriceUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckMarkingPriceUC newInstance() {
    return new CheckMarkingPriceUC();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first reads it, once and
   * thread-safely through class initialization.
   */
  private static final class InstanceHolder {
    static final CheckMarkingPriceUC_Factory INSTANCE = new CheckMarkingPriceUC_Factory();
  }
}
