/*
 * Dependency-free factory for MetaMapper. It shares one factory instance and builds a new
 * MetaMapper per get() call.
 */
package com.evdano.mobile.pos.model.mappers;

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
    static final MetaMapper_Factory INSTANCE = new MetaMapper_Factory();
  }
}
