/*
 * Creates IdMapper objects, which take no dependencies. One shared factory instance serves all
 * callers because the factory holds no state.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class IdMapper_Factory implements Factory<IdMapper> {
  @Override
  public IdMapper get() {
    return newInstance();
  }

  public static IdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdMapper newInstance() {
    return new IdMapper();
  }

  private static final class InstanceHolder {
    static final IdMapper_Factory INSTANCE = new IdMapper_Factory();
  }
}
