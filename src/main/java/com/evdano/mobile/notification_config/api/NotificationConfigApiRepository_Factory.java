/*
 * Supplies NotificationConfigApiRepository objects to Dagger from three providers: the API
 * service, the ConfigDomainTOMapper and the ModuleConfiguration. create captures the providers,
 * get() resolves all three on every call, and newInstance passes them to the repository
 * constructor in that same order.
 */
package com.evdano.mobile.notification_config.api;

import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationConfigApiRepository_Factory implements Factory<NotificationConfigApiRepository> {
  private final Provider<NotificationConfigApi> serviceProvider;

  private final Provider<ConfigDomainTOMapper> configMapperProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public NotificationConfigApiRepository_Factory(Provider<NotificationConfigApi> serviceProvider,
      Provider<ConfigDomainTOMapper> configMapperProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.serviceProvider = serviceProvider;
    this.configMapperProvider = configMapperProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public NotificationConfigApiRepository get() {
    // Dependencies are resolved in argument order, service first, and a new repository is built on
    // every call. Any scoping must come from whoever holds this factory.
    return newInstance(serviceProvider.get(), configMapperProvider.get(), moduleConfigurationProvider.get());
  }

  public static NotificationConfigApiRepository_Factory create(
      Provider<NotificationConfigApi> serviceProvider,
      Provider<ConfigDomainTOMapper> configMapperProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new NotificationConfigApiRepository_Factory(serviceProvider, configMapperProvider, moduleConfigurationProvider);
  }

  /**
   * Builds the repository directly from dependencies already in hand, without going through the
   * providers.
   */
  public static NotificationConfigApiRepository newInstance(NotificationConfigApi service,
      ConfigDomainTOMapper configMapper, ModuleConfiguration moduleConfiguration) {
    return new NotificationConfigApiRepository(service, configMapper, moduleConfiguration);
  }
}
