/*
 * Supplies the SyncActionsDatabase by passing the application Context from its one provider to
 * DatabaseModule.Companion.provideActionsRoom. The factory caches nothing, so whether one database
 * instance is shared depends on how the binding is scoped elsewhere.
 */
package com.evdano.mobile.api_impl.database.di;

import android.content.Context;

import com.evdano.mobile.api_impl.database.SyncActionsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_Companion_ProvideActionsRoomFactory implements Factory<SyncActionsDatabase> {
  private final Provider<Context> applicationContextProvider;

  public DatabaseModule_Companion_ProvideActionsRoomFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SyncActionsDatabase get() {
    // The Context is fetched again on each get(), and the module method runs again each time.
    return provideActionsRoom(applicationContextProvider.get());
  }

  public static DatabaseModule_Companion_ProvideActionsRoomFactory create(
      Provider<Context> applicationContextProvider) {
    return new DatabaseModule_Companion_ProvideActionsRoomFactory(applicationContextProvider);
  }

  /**
   * Lets callers that already hold a Context skip the provider; a null from the module method
   * becomes a NullPointerException from Dagger's checkNotNullFromProvides.
   */
  public static SyncActionsDatabase provideActionsRoom(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideActionsRoom(applicationContext));
  }
}
