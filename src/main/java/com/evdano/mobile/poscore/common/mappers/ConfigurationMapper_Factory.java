/*
 * Dagger factory for the dependency-free ConfigurationMapper: one shared factory from create, and
 * a new mapper from each get.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class ConfigurationMapper_Factory implements Factory<ConfigurationMapper> {
  @Override
  public ConfigurationMapper get() {
    return newInstance();
  }

  public static ConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationMapper newInstance() {
    return new ConfigurationMapper();
  }

  private static final class InstanceHolder {
    static final ConfigurationMapper_Factory INSTANCE = new ConfigurationMapper_Factory();
  }
}
