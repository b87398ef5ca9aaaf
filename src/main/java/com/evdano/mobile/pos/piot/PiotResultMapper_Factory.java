/*
 * Supplies PiotResultMapper, which has no dependencies: get() and newInstance() construct a new
 * mapper per call, and create() shares one factory.
 */
package com.evdano.mobile.pos.piot;

import dagger.internal.Factory;

public final class PiotResultMapper_Factory implements Factory<PiotResultMapper> {
  @Override
  public PiotResultMapper get() {
    return newInstance();
  }

  public static PiotResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PiotResultMapper newInstance() {
    return new PiotResultMapper();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final PiotResultMapper_Factory INSTANCE = new PiotResultMapper_Factory();
  }
}
