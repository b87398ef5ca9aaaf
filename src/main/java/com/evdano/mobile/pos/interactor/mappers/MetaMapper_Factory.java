/*
 * Provides MetaMapper through a single lazily held factory instance. Each get() or newInstance()
 * call constructs a separate mapper with no arguments.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class MetaMapper_Factory implements Factory<MetaMapper> {
  @Override
  public MetaMapper get() {
    return newInstance();
  }

  public static MetaMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetaMapper newInstance() {
    return new MetaMapper();
  }

  private static final class InstanceHolder {
    private static final MetaMapper_Factory INSTANCE = new MetaMapper_Factory();
  }
}
