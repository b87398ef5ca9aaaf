/*
 * Supplies the TrackingCodeValidationLoggingDatabase by passing the application Context to
 * DatabaseModule.Companion.provideTrackingCodeValidationLoggingRoom. The path runs from get() to
 * the provider, then to the static method and then to the module. No instance is kept here, so
 * sharing one database relies on the scope given to the binding.
 */
package com.evdano.mobile.api_impl.database.di;

import android.content.Context;

import com.evdano.mobile.api_impl.database.TrackingCodeValidationLoggingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_Companion_ProvideTrackingCodeValidationLoggingRoomFactory implements Factory<TrackingCodeValidationLoggingDatabase> {
  private final Provider<Context> applicationContextProvider;

  public DatabaseModule_Companion_ProvideTrackingCodeValidationLoggingRoomFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TrackingCodeValidationLoggingDatabase get() {
    // Each call resolves the Context anew, and nothing is remembered between calls.
    return provideTrackingCodeValidationLoggingRoom(applicationContextProvider.get());
  }

  public static DatabaseModule_Companion_ProvideTrackingCodeValidationLoggingRoomFactory create(
      Provider<Context> applicationContextProvider) {
    return new DatabaseModule_Companion_ProvideTrackingCodeValidationLoggingRoomFactory(applicationContextProvider);
  }

  /**
   * Static route with no provider; checkNotNullFromProvides throws NullPointerException rather
   * than let a null database reach dependants.
   */
  public static TrackingCodeValidationLoggingDatabase provideTrackingCodeValidationLoggingRoom(
      Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideTrackingCodeValidationLoggingRoom(applicationContext));
  }
}
