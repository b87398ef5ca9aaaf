/*
 * Turns a ConfigDatabase into the ConfigDao that NotificationConfigRepository_Factory asks for,
 * and leaves the lookup itself to the companion of SharedNotificationConfigModuleInner. The
 * database provider is asked on every get, and the dao comes from whichever database instance it
 * returns.
 */
package com.evdano.mobile.notification_config.di;

import com.evdano.mobile.notification_config.database.ConfigDao;
import com.evdano.mobile.notification_config.database.ConfigDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedNotificationConfigModuleInner_Companion_ProvideNotificationDaoFactory implements Factory<ConfigDao> {
  private final Provider<ConfigDatabase> databaseProvider;

  public SharedNotificationConfigModuleInner_Companion_ProvideNotificationDaoFactory(
      Provider<ConfigDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigDao get() {
    return provideNotificationDao(databaseProvider.get());
  }

  public static SharedNotificationConfigModuleInner_Companion_ProvideNotificationDaoFactory create(
      Provider<ConfigDatabase> databaseProvider) {
    return new SharedNotificationConfigModuleInner_Companion_ProvideNotificationDaoFactory(databaseProvider);
  }

  public static ConfigDao provideNotificationDao(ConfigDatabase database) {
    // A null dao from the module method is rejected here with a NullPointerException, so it never
    // reaches the repository.
    return Preconditions.checkNotNullFromProvides(SharedNotificationConfigModuleInner.Companion.provideNotificationDao(database));
  }
}
