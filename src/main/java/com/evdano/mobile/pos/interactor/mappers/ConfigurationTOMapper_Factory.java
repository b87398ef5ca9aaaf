/*
 * Supplies ConfigurationTOMapper instances to Dagger. The factory itself is one lazily built
 * instance reached through create(), but each get() call returns a newly constructed mapper with
 * no dependencies.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class ConfigurationTOMapper_Factory implements Factory<ConfigurationTOMapper> {
  @Override
  public ConfigurationTOMapper get() {
    return newInstance();
  }

  public static ConfigurationTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationTOMapper newInstance() {
    return new ConfigurationTOMapper();
  }

  private static final class InstanceHolder {
    private static final ConfigurationTOMapper_Factory INSTANCE = new ConfigurationTOMapper_Factory();
  }
}
