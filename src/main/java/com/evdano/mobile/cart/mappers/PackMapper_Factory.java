/*
 * Supplies PackMapper instances through one shared, stateless factory; create() always returns the
 * holder-held factory, while each get() or newInstance() call builds a fresh mapper.
 */
package com.evdano.mobile.cart.mappers;

import dagger.internal.Factory;

public final class PackMapper_Factory implements Factory<PackMapper> {
  @Override
  public PackMapper get() {
    return newInstance();
  }

  public static PackMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackMapper newInstance() {
    return new PackMapper();
  }

  private static final class InstanceHolder {
    static final PackMapper_Factory INSTANCE = new PackMapper_Factory();
  }
}
