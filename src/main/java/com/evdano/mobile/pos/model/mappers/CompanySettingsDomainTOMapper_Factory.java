/*
 * Hands out new CompanySettingsDomainTOMapper objects. The factory has no state, so create()
 * returns one shared factory kept in a lazily loaded holder class.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public  final class CompanySettingsDomainTOMapper_Factory implements Factory<CompanySettingsDomainTOMapper> {
  @Override
  public CompanySettingsDomainTOMapper get() {
    return newInstance();
  }

  public static CompanySettingsDomainTOMapper_Factory create() {
    // The JVM initializes InstanceHolder only once, on first access, so every create() call
    // returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static CompanySettingsDomainTOMapper newInstance() {
    return new CompanySettingsDomainTOMapper();
  }

  private static final class InstanceHolder {
    static final CompanySettingsDomainTOMapper_Factory INSTANCE = new CompanySettingsDomainTOMapper_Factory();
  }
}
