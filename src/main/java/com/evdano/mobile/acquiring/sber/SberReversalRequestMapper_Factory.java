/*
 * Supplies SberReversalRequestMapper objects to Dagger from one lazily created, shared factory
 * instance, and builds a fresh mapper with no arguments every time get() runs.
 */
package com.evdano.mobile.acquiring.sber;

import dagger.internal.Factory;

public final class SberReversalRequestMapper_Factory implements Factory<SberReversalRequestMapper> {
  @Override
  public SberReversalRequestMapper get() {
    return newInstance();
  }

  public static SberReversalRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SberReversalRequestMapper newInstance() {
    return new SberReversalRequestMapper();
  }

  private static final class InstanceHolder {
    static final SberReversalRequestMapper_Factory INSTANCE = new SberReversalRequestMapper_Factory();
  }
}
