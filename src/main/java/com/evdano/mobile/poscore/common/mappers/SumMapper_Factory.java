/*
 * Makes SumMapper objects with no dependencies. create() returns one shared factory, and each
 * get() call constructs a new mapper.
 */
package com.evdano.mobile.poscore.common.mappers;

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

  private static final class InstanceHolder {
    static final SumMapper_Factory INSTANCE = new SumMapper_Factory();
  }
}
