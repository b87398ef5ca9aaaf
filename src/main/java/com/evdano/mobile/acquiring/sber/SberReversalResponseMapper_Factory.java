/*
 * Provides SberReversalResponseMapper objects to Dagger; create() returns one shared factory, and
 * each get() builds a new mapper with no arguments.
 */
package com.evdano.mobile.acquiring.sber;

import dagger.internal.Factory;

public final class SberReversalResponseMapper_Factory implements Factory<SberReversalResponseMapper> {
  @Override
  public SberReversalResponseMapper get() {
    return newInstance();
  }

  public static SberReversalResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SberReversalResponseMapper newInstance() {
    return new SberReversalResponseMapper();
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, and it initializes the
   * shared factory exactly once.
   */
  private static final class InstanceHolder {
    static final SberReversalResponseMapper_Factory INSTANCE = new SberReversalResponseMapper_Factory();
  }
}
