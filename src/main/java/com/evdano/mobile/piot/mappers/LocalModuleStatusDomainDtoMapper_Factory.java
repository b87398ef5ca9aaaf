/*
 * Supplies LocalModuleStatusDomainDtoMapper instances, which take no dependencies, from one
 * factory object kept in a lazily loaded holder.
 */
package com.evdano.mobile.piot.mappers;

import dagger.internal.Factory;

public final class LocalModuleStatusDomainDtoMapper_Factory implements Factory<LocalModuleStatusDomainDtoMapper> {
  @Override
  public LocalModuleStatusDomainDtoMapper get() {
    return newInstance();
  }

  public static LocalModuleStatusDomainDtoMapper_Factory create() {
    // Returns the holder's factory rather than a new one; the holder class loads on the first call
    // here.
    return InstanceHolder.INSTANCE;
  }

  public static LocalModuleStatusDomainDtoMapper newInstance() {
    return new LocalModuleStatusDomainDtoMapper();
  }

  private static final class InstanceHolder {
    static final LocalModuleStatusDomainDtoMapper_Factory INSTANCE = new LocalModuleStatusDomainDtoMapper_Factory();
  }
}
