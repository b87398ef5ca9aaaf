/*
 * Supplies SynchronizeStatusFlow objects with no dependencies. One shared factory instance serves
 * every caller, and each get call builds a new flow.
 */
package com.evdano.mobile.pos.usecase.sync;

import dagger.internal.Factory;

public final class SynchronizeStatusFlow_Factory implements Factory<SynchronizeStatusFlow> {
  @Override
  public SynchronizeStatusFlow get() {
    return newInstance();
  }

  public static SynchronizeStatusFlow_Factory create() {
    // The holder class is initialised on first access, and the JVM creates INSTANCE exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static SynchronizeStatusFlow newInstance() {
    return new SynchronizeStatusFlow();
  }

  private static final class InstanceHolder {
    private static final SynchronizeStatusFlow_Factory INSTANCE = new SynchronizeStatusFlow_Factory();
  }
}
