/*
 * Produces ShortTrackingCodeMapper objects that take no constructor arguments. create() always
 * yields the same lazily created factory, and get() and newInstance build a new mapper each time.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class ShortTrackingCodeMapper_Factory implements Factory<ShortTrackingCodeMapper> {
  @Override
  public ShortTrackingCodeMapper get() {
    return newInstance();
  }

  public static ShortTrackingCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortTrackingCodeMapper newInstance() {
    return new ShortTrackingCodeMapper();
  }

  private static final class InstanceHolder {
    static final ShortTrackingCodeMapper_Factory INSTANCE = new ShortTrackingCodeMapper_Factory();
  }
}
