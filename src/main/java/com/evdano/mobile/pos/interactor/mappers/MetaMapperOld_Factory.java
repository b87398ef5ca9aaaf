/*
 * Dagger factory for MetaMapperOld. One shared factory comes from create(), and get() makes a new
 * argument-free mapper on each call.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class MetaMapperOld_Factory implements Factory<MetaMapperOld> {
  @Override
  public MetaMapperOld get() {
    return newInstance();
  }

  public static MetaMapperOld_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetaMapperOld newInstance() {
    return new MetaMapperOld();
  }

  private static final class InstanceHolder {
    private static final MetaMapperOld_Factory INSTANCE = new MetaMapperOld_Factory();
  }
}
