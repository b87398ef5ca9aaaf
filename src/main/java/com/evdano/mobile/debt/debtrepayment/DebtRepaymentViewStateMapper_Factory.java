/*
 * Factory for DebtRepaymentViewStateMapper, which takes no dependencies. create() always returns
 * the one shared factory, and each get() builds a new mapper.
 */
package com.evdano.mobile.debt.debtrepayment;

import dagger.internal.Factory;

public final class DebtRepaymentViewStateMapper_Factory implements Factory<DebtRepaymentViewStateMapper> {
  @Override
  public DebtRepaymentViewStateMapper get() {
    return newInstance();
  }

  public static DebtRepaymentViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebtRepaymentViewStateMapper newInstance() {
    return new DebtRepaymentViewStateMapper();
  }

  /**
   * Holder idiom: the shared factory is created when create() first touches this class, and class
   * loading guarantees it is created only once.
   */
  private static final class InstanceHolder {
    static final DebtRepaymentViewStateMapper_Factory INSTANCE = new DebtRepaymentViewStateMapper_Factory();
  }
}
