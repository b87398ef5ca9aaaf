/*
 * Supplies a LogDatabase to the dependency graph. It takes an application Context from its
 * provider and passes it to LogModule.Companion.provideActionsRoom.
 */
package com.evdano.mobile.logger.di;

import android.content.Context;

import com.evdano.mobile.logger.database.LogDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogModule_Companion_ProvideActionsRoomFactory implements Factory<LogDatabase> {
  private final Provider<Context> applicationContextProvider;

  public LogModule_Companion_ProvideActionsRoomFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LogDatabase get() {
    // The Context is fetched and the module method called on every get, so this factory keeps no
    // database of its own between calls.
    return provideActionsRoom(applicationContextProvider.get());
  }

  public static LogModule_Companion_ProvideActionsRoomFactory create(
      Provider<Context> applicationContextProvider) {
    return new LogModule_Companion_ProvideActionsRoomFactory(applicationContextProvider);
  }

  public static LogDatabase provideActionsRoom(Context applicationContext) {
    // If the module method returns null, checkNotNullFromProvides throws at once instead of
    // passing null on to a caller.
    return Preconditions.checkNotNullFromProvides(LogModule.Companion.provideActionsRoom(applicationContext));
  }
}
