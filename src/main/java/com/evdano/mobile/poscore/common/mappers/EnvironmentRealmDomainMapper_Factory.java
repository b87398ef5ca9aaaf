/*
 * Dagger factory for the dependency-free EnvironmentRealmDomainMapper; ExpenseMapper's factory
 * takes this mapper through a provider as one of its dependencies.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class EnvironmentRealmDomainMapper_Factory implements Factory<EnvironmentRealmDomainMapper> {
  @Override
  public EnvironmentRealmDomainMapper get() {
    return newInstance();
  }

  public static EnvironmentRealmDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentRealmDomainMapper newInstance() {
    return new EnvironmentRealmDomainMapper();
  }

  private static final class InstanceHolder {
    static final EnvironmentRealmDomainMapper_Factory INSTANCE = new EnvironmentRealmDomainMapper_Factory();
  }
}
