/*
 * Supplies IpCountryMapper instances, which need no dependencies, through one shared factory
 * object.
 */
package com.evdano.mobile.piot.mappers;

import dagger.internal.Factory;

public final class IpCountryMapper_Factory implements Factory<IpCountryMapper> {
  @Override
  public IpCountryMapper get() {
    return newInstance();
  }

  public static IpCountryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IpCountryMapper newInstance() {
    return new IpCountryMapper();
  }

  /**
   * Class initialization runs once, on the first create() call, so every caller receives the same
   * factory object.
   */
  private static final class InstanceHolder {
    static final IpCountryMapper_Factory INSTANCE = new IpCountryMapper_Factory();
  }
}
