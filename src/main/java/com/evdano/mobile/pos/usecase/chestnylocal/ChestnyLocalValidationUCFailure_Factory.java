/*
 * Dagger factory for ChestnyLocalValidationUCFailure, which takes no dependencies. A single lazily
 * created factory is shared, but each get() builds a new object.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import dagger.internal.Factory;

public final class ChestnyLocalValidationUCFailure_Factory implements Factory<ChestnyLocalValidationUCFailure> {
  @Override
  public ChestnyLocalValidationUCFailure get() {
    return newInstance();
  }

  public static ChestnyLocalValidationUCFailure_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChestnyLocalValidationUCFailure newInstance() {
    return new ChestnyLocalValidationUCFailure();
  }

  /**
   * The holder class delays building this instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ChestnyLocalValidationUCFailure_Factory INSTANCE = new ChestnyLocalValidationUCFailure_Factory();
  }
}
