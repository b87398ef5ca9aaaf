/*
 * Supplies ConfigDomainTOMapper objects to Dagger. It takes a VersionConstraintParser from the
 * stored provider at each get() and hands it to newInstance, which calls the mapper's constructor;
 * create is the static entry point that captures the provider.
 */
package com.evdano.mobile.notification_config.api;

import com.evdano.mobile.notification_config.mapper.VersionConstraintParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigDomainTOMapper_Factory implements Factory<ConfigDomainTOMapper> {
  private final Provider<VersionConstraintParser> versionConstraintParserProvider;

  public ConfigDomainTOMapper_Factory(
      Provider<VersionConstraintParser> versionConstraintParserProvider) {
    this.versionConstraintParserProvider = versionConstraintParserProvider;
  }

  @Override
  public ConfigDomainTOMapper get() {
    // Nothing is cached, so each call builds a new mapper around whatever parser the provider
    // returns.
    return newInstance(versionConstraintParserProvider.get());
  }

  public static ConfigDomainTOMapper_Factory create(
      Provider<VersionConstraintParser> versionConstraintParserProvider) {
    return new ConfigDomainTOMapper_Factory(versionConstraintParserProvider);
  }

  public static ConfigDomainTOMapper newInstance(
      VersionConstraintParser versionConstraintParser) {
    return new ConfigDomainTOMapper(versionConstraintParser);
  }
}
