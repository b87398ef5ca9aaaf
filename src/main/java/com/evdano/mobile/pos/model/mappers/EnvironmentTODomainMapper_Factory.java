/*
 * Dependency-free factory for EnvironmentTODomainMapper. create() always yields the same
 * holder-held factory, but each get() returns a newly constructed mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class EnvironmentTODomainMapper_Factory implements Factory<EnvironmentTODomainMapper> {
  @Override
  public EnvironmentTODomainMapper get() {
    return newInstance();
  }

  public static EnvironmentTODomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentTODomainMapper newInstance() {
    return new EnvironmentTODomainMapper();
  }

  private static final class InstanceHolder {
    static final EnvironmentTODomainMapper_Factory INSTANCE = new EnvironmentTODomainMapper_Factory();
  }
}
