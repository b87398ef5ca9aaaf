/*
 * Hands out new AdvanceVatMapper objects through one shared, stateless factory that is held in a
 * lazily loaded holder class.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public  final class AdvanceVatMapper_Factory implements Factory<AdvanceVatMapper> {
  @Override
  public AdvanceVatMapper get() {
    return newInstance();
  }

  public static AdvanceVatMapper_Factory create() {
    // The JVM initializes InstanceHolder on first access, so every create() call returns the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static AdvanceVatMapper newInstance() {
    return new AdvanceVatMapper();
  }

  private static final class InstanceHolder {
    static final AdvanceVatMapper_Factory INSTANCE = new AdvanceVatMapper_Factory();
  }
}
