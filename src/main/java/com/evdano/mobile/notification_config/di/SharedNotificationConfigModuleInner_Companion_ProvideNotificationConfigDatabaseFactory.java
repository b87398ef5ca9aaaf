/*
 * Exposes to Dagger the ConfigDatabase built by the SharedNotificationConfigModuleInner companion,
 * and needs only an Android Context. get reads the context from its provider and passes it to
 * provideNotificationConfigDatabase, which delegates to the module method.
 */
package com.evdano.mobile.notification_config.di;

import android.content.Context;

import com.evdano.mobile.notification_config.database.ConfigDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedNotificationConfigModuleInner_Companion_ProvideNotificationConfigDatabaseFactory implements Factory<ConfigDatabase> {
  private final Provider<Context> contextProvider;

  public SharedNotificationConfigModuleInner_Companion_ProvideNotificationConfigDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigDatabase get() {
    return provideNotificationConfigDatabase(contextProvider.get());
  }

  public static SharedNotificationConfigModuleInner_Companion_ProvideNotificationConfigDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new SharedNotificationConfigModuleInner_Companion_ProvideNotificationConfigDatabaseFactory(contextProvider);
  }

  public static ConfigDatabase provideNotificationConfigDatabase(Context context) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null database.
    return Preconditions.checkNotNullFromProvides(SharedNotificationConfigModuleInner.Companion.provideNotificationConfigDatabase(context));
  }
}
