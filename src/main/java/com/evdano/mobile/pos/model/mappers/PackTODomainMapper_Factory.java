/*
 * Dependency-free factory for PackTODomainMapper. The factory instance is shared through
 * InstanceHolder, and get() builds a fresh mapper per call.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class PackTODomainMapper_Factory implements Factory<PackTODomainMapper> {
  @Override
  public PackTODomainMapper get() {
    return newInstance();
  }

  public static PackTODomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackTODomainMapper newInstance() {
    return new PackTODomainMapper();
  }

  private static final class InstanceHolder {
    static final PackTODomainMapper_Factory INSTANCE = new PackTODomainMapper_Factory();
  }
}
