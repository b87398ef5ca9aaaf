/*
 * Provides SberThrowableMapper objects to Dagger; create() hands back one shared factory, and both
 * get() and newInstance() build a new argument-free mapper on each call.
 */
package com.evdano.mobile.acquiring.sber;

import dagger.internal.Factory;

public final class SberThrowableMapper_Factory implements Factory<SberThrowableMapper> {
  @Override
  public SberThrowableMapper get() {
    return newInstance();
  }

  public static SberThrowableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SberThrowableMapper newInstance() {
    return new SberThrowableMapper();
  }

  private static final class InstanceHolder {
    static final SberThrowableMapper_Factory INSTANCE = new SberThrowableMapper_Factory();
  }
}
