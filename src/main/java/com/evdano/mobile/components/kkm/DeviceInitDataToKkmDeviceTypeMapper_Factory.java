/*
 * Supplies Dagger with a fresh DeviceInitDataToKkmDeviceTypeMapper on each get(). The mapper needs
 * no dependencies.
 */
package com.evdano.mobile.components.kkm;

import dagger.internal.Factory;

public final class DeviceInitDataToKkmDeviceTypeMapper_Factory implements Factory<DeviceInitDataToKkmDeviceTypeMapper> {
  @Override
  public DeviceInitDataToKkmDeviceTypeMapper get() {
    return newInstance();
  }

  public static DeviceInitDataToKkmDeviceTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInitDataToKkmDeviceTypeMapper newInstance() {
    return new DeviceInitDataToKkmDeviceTypeMapper();
  }

  /**
   * Loaded only on the first create() call, so class initialization builds the single shared
   * factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final DeviceInitDataToKkmDeviceTypeMapper_Factory INSTANCE =
        new DeviceInitDataToKkmDeviceTypeMapper_Factory();
  }
}
