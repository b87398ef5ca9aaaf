/*
 * Builds EmptySyncActionsRepository instances for Dagger from two providers: a
 * RoomSyncActionsRepository and an IWriteLogUC log writer. get() asks both providers for a value
 * on each call and hands them to newInstance, which calls the repository constructor. Whether two
 * repositories share the same dependencies therefore depends on how the providers are scoped.
 */
package com.evdano.mobile.api_impl.database;

import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EmptySyncActionsRepository_Factory implements Factory<EmptySyncActionsRepository> {
  private final Provider<RoomSyncActionsRepository> roomSyncActionsRepositoryProvider;

  private final Provider<IWriteLogUC> logWriterProvider;

  public EmptySyncActionsRepository_Factory(
      Provider<RoomSyncActionsRepository> roomSyncActionsRepositoryProvider,
      Provider<IWriteLogUC> logWriterProvider) {
    this.roomSyncActionsRepositoryProvider = roomSyncActionsRepositoryProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public EmptySyncActionsRepository get() {
    // Nothing is cached in the factory, so every get() resolves both providers again. If either
    // provider throws, no repository is built.
    return newInstance(roomSyncActionsRepositoryProvider.get(), logWriterProvider.get());
  }

  public static EmptySyncActionsRepository_Factory create(
      Provider<RoomSyncActionsRepository> roomSyncActionsRepositoryProvider,
      Provider<IWriteLogUC> logWriterProvider) {
    return new EmptySyncActionsRepository_Factory(roomSyncActionsRepositoryProvider, logWriterProvider);
  }

  public static EmptySyncActionsRepository newInstance(
      RoomSyncActionsRepository roomSyncActionsRepository, IWriteLogUC logWriter) {
    return new EmptySyncActionsRepository(roomSyncActionsRepository, logWriter);
  }
}
