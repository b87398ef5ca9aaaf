/*
 * Hands out a new IdMapper on every get or newInstance call, and needs no dependencies.
 */
package com.evdano.mobile.pos.model.domain;

import dagger.internal.Factory;

public final class IdMapper_Factory implements Factory<IdMapper> {
  @Override
  public IdMapper get() {
    return newInstance();
  }

  public static IdMapper_Factory create() {
    // Every create call returns the same stateless factory, which the holder class builds once.
    return InstanceHolder.INSTANCE;
  }

  public static IdMapper newInstance() {
    return new IdMapper();
  }

  private static final class InstanceHolder {
    private static final IdMapper_Factory INSTANCE = new IdMapper_Factory();
  }
}
