/*
 * Builds the AcquiringDatabase for injection by pulling an application Context from its provider
 * and handing it to the database module's provideRoom method. The static provideRoom helper lets
 * callers skip the factory object, while get() and create() serve the injection graph.
 */
package com.evdano.mobile.acquiring.di;

import android.content.Context;

import com.evdano.mobile.acquiring.database.AcquiringDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcquiringDatabaseModule_Companion_ProvideRoomFactory implements Factory<AcquiringDatabase> {
  private final Provider<Context> applicationContextProvider;

  public AcquiringDatabaseModule_Companion_ProvideRoomFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AcquiringDatabase get() {
    // Resolves the Context afresh on every call; this factory keeps no instance of its own.
    return provideRoom(applicationContextProvider.get());
  }

  public static AcquiringDatabaseModule_Companion_ProvideRoomFactory create(
      Provider<Context> applicationContextProvider) {
    return new AcquiringDatabaseModule_Companion_ProvideRoomFactory(applicationContextProvider);
  }

  public static AcquiringDatabase provideRoom(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(AcquiringDatabaseModule.Companion.provideRoom(applicationContext));
  }
}
