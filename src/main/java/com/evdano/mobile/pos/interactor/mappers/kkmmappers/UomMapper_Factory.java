/*
 * Supplies new UomMapper instances to Dagger; the mapper takes no dependencies.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers;

import dagger.internal.Factory;

public final class UomMapper_Factory implements Factory<UomMapper> {
  @Override
  public UomMapper get() {
    return newInstance();
  }

  public static UomMapper_Factory create() {
    // One shared factory, created lazily through InstanceHolder; each get() builds a fresh mapper.
    return InstanceHolder.INSTANCE;
  }

  public static UomMapper newInstance() {
    return new UomMapper();
  }

  private static final class InstanceHolder {
    static final UomMapper_Factory INSTANCE = new UomMapper_Factory();
  }
}
