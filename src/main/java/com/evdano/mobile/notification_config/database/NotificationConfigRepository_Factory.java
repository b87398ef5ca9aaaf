/*
 * Builds NotificationConfigRepository instances for Dagger from a ConfigDao and two Room mappers,
 * each supplied through its own Provider. create wraps the three providers in a factory. get pulls
 * one value from each provider and forwards them to newInstance. newInstance is the only place
 * that calls the repository constructor, so any change to that constructor's parameter order has
 * to be made there too.
 */
package com.evdano.mobile.notification_config.database;

import com.evdano.mobile.notification_config.database.mapper.BlockedVersionConfigDomainRoomMapper;
import com.evdano.mobile.notification_config.database.mapper.NotificationConfigDomainRoomMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationConfigRepository_Factory implements Factory<NotificationConfigRepository> {
  private final Provider<ConfigDao> daoProvider;

  private final Provider<BlockedVersionConfigDomainRoomMapper> blockedVersionConfigMapperProvider;

  private final Provider<NotificationConfigDomainRoomMapper> notificationConfigMapperProvider;

  public NotificationConfigRepository_Factory(Provider<ConfigDao> daoProvider,
      Provider<BlockedVersionConfigDomainRoomMapper> blockedVersionConfigMapperProvider,
      Provider<NotificationConfigDomainRoomMapper> notificationConfigMapperProvider) {
    this.daoProvider = daoProvider;
    this.blockedVersionConfigMapperProvider = blockedVersionConfigMapperProvider;
    this.notificationConfigMapperProvider = notificationConfigMapperProvider;
  }

  @Override
  public NotificationConfigRepository get() {
    // Providers are read in this order on every call: dao, blocked-version mapper, notification
    // mapper. Each call yields a new repository, and whether the dao or the mappers are shared
    // depends on their own bindings.
    return newInstance(daoProvider.get(), blockedVersionConfigMapperProvider.get(), notificationConfigMapperProvider.get());
  }

  public static NotificationConfigRepository_Factory create(Provider<ConfigDao> daoProvider,
      Provider<BlockedVersionConfigDomainRoomMapper> blockedVersionConfigMapperProvider,
      Provider<NotificationConfigDomainRoomMapper> notificationConfigMapperProvider) {
    return new NotificationConfigRepository_Factory(daoProvider, blockedVersionConfigMapperProvider, notificationConfigMapperProvider);
  }

  public static NotificationConfigRepository newInstance(ConfigDao dao,
      BlockedVersionConfigDomainRoomMapper blockedVersionConfigMapper,
      NotificationConfigDomainRoomMapper notificationConfigMapper) {
    return new NotificationConfigRepository(dao, blockedVersionConfigMapper, notificationConfigMapper);
  }
}
