/*
 * Provides NotificationConfigApi through a parameterless companion method of
 * SharedNotificationConfigModule. With no dependencies the factory holds no state, so create hands
 * every caller the same factory instance.
 */
package com.evdano.mobile.notification_config.di;

import com.evdano.mobile.notification_config.api.NotificationConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedNotificationConfigModule_Companion_ProvideNotificationConfigApiFactory implements Factory<NotificationConfigApi> {
  @Override
  public NotificationConfigApi get() {
    return provideNotificationConfigApi();
  }

  public static SharedNotificationConfigModule_Companion_ProvideNotificationConfigApiFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationConfigApi provideNotificationConfigApi() {
    return Preconditions.checkNotNullFromProvides(SharedNotificationConfigModule.Companion.provideNotificationConfigApi());
  }

  /**
   * The holder class is loaded, and INSTANCE created, on the first create call. JVM class
   * initialization makes that one-time creation thread-safe without locks.
   */
  private static final class InstanceHolder {
    static final SharedNotificationConfigModule_Companion_ProvideNotificationConfigApiFactory INSTANCE = new SharedNotificationConfigModule_Companion_ProvideNotificationConfigApiFactory();
  }
}
