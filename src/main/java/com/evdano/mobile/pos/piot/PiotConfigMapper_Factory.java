/*
 * Supplies PiotConfigMapper, which needs no dependencies: get() and newInstance() each construct a
 * new mapper, while create() returns one shared factory.
 */
package com.evdano.mobile.pos.piot;

import dagger.internal.Factory;

public final class PiotConfigMapper_Factory implements Factory<PiotConfigMapper> {
  @Override
  public PiotConfigMapper get() {
    return newInstance();
  }

  public static PiotConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PiotConfigMapper newInstance() {
    return new PiotConfigMapper();
  }

  /**
   * Holder class: the JVM initializes INSTANCE lazily and thread-safely on first access from
   * create().
   */
  private static final class InstanceHolder {
    static final PiotConfigMapper_Factory INSTANCE = new PiotConfigMapper_Factory();
  }
}
