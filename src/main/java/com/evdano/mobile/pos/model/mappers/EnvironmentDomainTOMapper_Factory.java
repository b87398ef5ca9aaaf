/*
 * Factory for EnvironmentDomainTOMapper, which needs no dependencies. create() returns one shared
 * factory, and get() still builds a new mapper on every call.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class EnvironmentDomainTOMapper_Factory implements Factory<EnvironmentDomainTOMapper> {
  @Override
  public EnvironmentDomainTOMapper get() {
    return newInstance();
  }

  public static EnvironmentDomainTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentDomainTOMapper newInstance() {
    return new EnvironmentDomainTOMapper();
  }

  /**
   * The JVM initialises this holder on the first call to create(). That gives lazy, thread-safe
   * creation of the single factory without explicit locking.
   */
  private static final class InstanceHolder {
    static final EnvironmentDomainTOMapper_Factory INSTANCE = new EnvironmentDomainTOMapper_Factory();
  }
}
