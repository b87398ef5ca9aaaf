/*
 * Gives Dagger a new KkmDeviceTypeMapper on every get(), built with no dependencies, from one
 * lazily created shared factory.
 */
package com.evdano.mobile.components.kkm;

import dagger.internal.Factory;

public final class KkmDeviceTypeMapper_Factory implements Factory<KkmDeviceTypeMapper> {
  @Override
  public KkmDeviceTypeMapper get() {
    return newInstance();
  }

  public static KkmDeviceTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KkmDeviceTypeMapper newInstance() {
    return new KkmDeviceTypeMapper();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first access.
   */
  private static final class InstanceHolder {
    static final KkmDeviceTypeMapper_Factory INSTANCE = new KkmDeviceTypeMapper_Factory();
  }
}
