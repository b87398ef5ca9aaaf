/*
 * Provides CalculateAdvanceRefundSumUC, which takes no dependencies. create() returns one shared
 * factory, and each get() constructs a new use case.
 */
package com.evdano.mobile.pos.usecase.advance;

import dagger.internal.Factory;

public final class CalculateAdvanceRefundSumUC_Factory implements Factory<CalculateAdvanceRefundSumUC> {
  @Override
  public CalculateAdvanceRefundSumUC get() {
    return newInstance();
  }

  public static CalculateAdvanceRefundSumUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateAdvanceRefundSumUC newInstance() {
    return new CalculateAdvanceRefundSumUC();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the single factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final CalculateAdvanceRefundSumUC_Factory INSTANCE = new CalculateAdvanceRefundSumUC_Factory();
  }
}
