/*
 * Dagger factory for ChestnyLocalValidationUCNotChecked, which takes no dependencies. create()
 * returns one shared factory, and get() and newInstance() each construct a fresh object.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import dagger.internal.Factory;

public final class ChestnyLocalValidationUCNotChecked_Factory implements Factory<ChestnyLocalValidationUCNotChecked> {
  @Override
  public ChestnyLocalValidationUCNotChecked get() {
    return newInstance();
  }

  public static ChestnyLocalValidationUCNotChecked_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChestnyLocalValidationUCNotChecked newInstance() {
    return new ChestnyLocalValidationUCNotChecked();
  }

  /**
   * This is initialised once, on first access through create(), by the holder class.
   */
  private static final class InstanceHolder {
    private static final ChestnyLocalValidationUCNotChecked_Factory INSTANCE = new ChestnyLocalValidationUCNotChecked_Factory();
  }
}
