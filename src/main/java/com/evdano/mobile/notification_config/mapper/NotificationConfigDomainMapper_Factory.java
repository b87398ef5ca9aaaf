/*
 * Hands out NotificationConfigDomainMapper, which takes no constructor arguments, through a
 * stateless factory that create returns as one lazily created shared instance. Every get still
 * constructs a new mapper.
 */
package com.evdano.mobile.notification_config.mapper;

import dagger.internal.Factory;

public final class NotificationConfigDomainMapper_Factory implements Factory<NotificationConfigDomainMapper> {
  @Override
  public NotificationConfigDomainMapper get() {
    return newInstance();
  }

  public static NotificationConfigDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationConfigDomainMapper newInstance() {
    return new NotificationConfigDomainMapper();
  }

  private static final class InstanceHolder {
    static final NotificationConfigDomainMapper_Factory INSTANCE = new NotificationConfigDomainMapper_Factory();
  }
}
