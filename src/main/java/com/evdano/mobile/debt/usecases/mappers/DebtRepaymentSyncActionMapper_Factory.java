/*
 * Supplies DebtRepaymentSyncActionMapper objects, which have no dependencies, to Dagger. One
 * factory object is shared, while get() builds a new mapper on each call.
 */
package com.evdano.mobile.debt.usecases.mappers;

import dagger.internal.Factory;

public final class DebtRepaymentSyncActionMapper_Factory implements Factory<DebtRepaymentSyncActionMapper> {
  @Override
  public DebtRepaymentSyncActionMapper get() {
    return newInstance();
  }

  public static DebtRepaymentSyncActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebtRepaymentSyncActionMapper newInstance() {
    return new DebtRepaymentSyncActionMapper();
  }

  /**
   * With the holder idiom, INSTANCE is created only when create() first touches this class, and
   * the JVM's class-initialisation rules make that step thread-safe.
   */
  private static final class InstanceHolder {
    static final DebtRepaymentSyncActionMapper_Factory INSTANCE = new DebtRepaymentSyncActionMapper_Factory();
  }
}
