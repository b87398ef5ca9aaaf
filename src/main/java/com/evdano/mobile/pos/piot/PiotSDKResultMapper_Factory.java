/*
 * Supplies PiotSDKResultMapper, which has no constructor arguments: get() and newInstance() build
 * a fresh mapper each time, and create() returns one shared factory.
 */
package com.evdano.mobile.pos.piot;

import dagger.internal.Factory;

public final class PiotSDKResultMapper_Factory implements Factory<PiotSDKResultMapper> {
  @Override
  public PiotSDKResultMapper get() {
    return newInstance();
  }

  public static PiotSDKResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PiotSDKResultMapper newInstance() {
    return new PiotSDKResultMapper();
  }

  /**
   * Lazily initialized by the JVM on first access, with no explicit locking.
   */
  private static final class InstanceHolder {
    static final PiotSDKResultMapper_Factory INSTANCE = new PiotSDKResultMapper_Factory();
  }
}
