/*
 * Dependency-free factory for ImageTODomainMapper. create() hands out one shared factory, and
 * get() constructs a fresh mapper each time.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class ImageTODomainMapper_Factory implements Factory<ImageTODomainMapper> {
  @Override
  public ImageTODomainMapper get() {
    return newInstance();
  }

  public static ImageTODomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageTODomainMapper newInstance() {
    return new ImageTODomainMapper();
  }

  private static final class InstanceHolder {
    static final ImageTODomainMapper_Factory INSTANCE = new ImageTODomainMapper_Factory();
  }
}
