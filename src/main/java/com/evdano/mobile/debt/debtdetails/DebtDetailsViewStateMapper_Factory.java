/*
 * Factory for DebtDetailsViewStateMapper, a class that needs no dependencies. One shared factory
 * instance is handed out, while get() builds a new mapper on every call.
 */
package com.evdano.mobile.debt.debtdetails;

import dagger.internal.Factory;

public final class DebtDetailsViewStateMapper_Factory implements Factory<DebtDetailsViewStateMapper> {
  @Override
  public DebtDetailsViewStateMapper get() {
    return newInstance();
  }

  public static DebtDetailsViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebtDetailsViewStateMapper newInstance() {
    return new DebtDetailsViewStateMapper();
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create(), and class loading makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    static final DebtDetailsViewStateMapper_Factory INSTANCE = new DebtDetailsViewStateMapper_Factory();
  }
}
