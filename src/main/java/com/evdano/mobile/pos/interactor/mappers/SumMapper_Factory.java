/*
 * Dagger factory that hands out a new SumMapper on every get(), through one shared factory
 * instance.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class SumMapper_Factory implements Factory<SumMapper> {
  @Override
  public SumMapper get() {
    return newInstance();
  }

  public static SumMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SumMapper newInstance() {
    return new SumMapper();
  }

  /**
   * The holder defers creating the shared factory until create() first runs, relying on JVM class
   * initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final SumMapper_Factory INSTANCE = new SumMapper_Factory();
  }
}
