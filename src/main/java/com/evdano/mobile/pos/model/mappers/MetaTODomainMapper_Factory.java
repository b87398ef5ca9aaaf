/*
 * Dependency-free factory for MetaTODomainMapper. create() always returns the holder's single
 * factory, while get() always makes a new mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class MetaTODomainMapper_Factory implements Factory<MetaTODomainMapper> {
  @Override
  public MetaTODomainMapper get() {
    return newInstance();
  }

  public static MetaTODomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetaTODomainMapper newInstance() {
    return new MetaTODomainMapper();
  }

  private static final class InstanceHolder {
    static final MetaTODomainMapper_Factory INSTANCE = new MetaTODomainMapper_Factory();
  }
}
