/*
 * Builds the repository that records failed tracking-code validations, with a Room-backed logging
 * repository as its only input. get() resolves that input from the stored provider on each call
 * and hands it to RepositoryModuleInner.Companion. The static method lets a caller that already
 * holds the logging repository skip the provider.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository;
import com.evdano.mobile.api_impl.database.RoomTrackingCodeValidationLoggingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_OfflineTrackingCodeValidationFailRepositoryFactory implements Factory<IChestnyCodeValidationFailRepository> {
  private final Provider<RoomTrackingCodeValidationLoggingRepository> loggingRepositoryProvider;

  public RepositoryModuleInner_Companion_OfflineTrackingCodeValidationFailRepositoryFactory(
      Provider<RoomTrackingCodeValidationLoggingRepository> loggingRepositoryProvider) {
    this.loggingRepositoryProvider = loggingRepositoryProvider;
  }

  @Override
  public IChestnyCodeValidationFailRepository get() {
    // The logging repository is resolved here, when the binding is requested, not when the factory
    // is built, so the factory can be wired before that dependency exists.
    return offlineTrackingCodeValidationFailRepository(loggingRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_OfflineTrackingCodeValidationFailRepositoryFactory create(
      Provider<RoomTrackingCodeValidationLoggingRepository> loggingRepositoryProvider) {
    return new RepositoryModuleInner_Companion_OfflineTrackingCodeValidationFailRepositoryFactory(loggingRepositoryProvider);
  }

  public static IChestnyCodeValidationFailRepository offlineTrackingCodeValidationFailRepository(
      RoomTrackingCodeValidationLoggingRepository loggingRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.offlineTrackingCodeValidationFailRepository(loggingRepository));
  }
}
