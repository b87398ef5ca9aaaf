/*
 * Supplies LocalDebtCounterpartiesRepository objects to Dagger, using its no-argument constructor.
 */
package com.evdano.mobile.poscore.local;

import dagger.internal.Factory;

public final class LocalDebtCounterpartiesRepository_Factory implements Factory<LocalDebtCounterpartiesRepository> {
  @Override
  public LocalDebtCounterpartiesRepository get() {
    return newInstance();
  }

  public static LocalDebtCounterpartiesRepository_Factory create() {
    // Returns the shared holder instance instead of a new factory, since the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static LocalDebtCounterpartiesRepository newInstance() {
    return new LocalDebtCounterpartiesRepository();
  }

  /**
   * The nested holder class delays building INSTANCE until create first reads it, relying on lazy
   * class initialisation in Java.
   */
  private static final class InstanceHolder {
    static final LocalDebtCounterpartiesRepository_Factory INSTANCE = new LocalDebtCounterpartiesRepository_Factory();
  }
}
