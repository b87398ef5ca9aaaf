/*
 * Supplies the ISyncActionsRepository by passing the fiscal settings repo and two concrete
 * repositories, a Room one and an empty one, to DatabaseModule.Companion.syncActionsRepository.
 * Which object comes back is decided by that module method, not here. The factory only gathers the
 * three inputs and checks the result for null.
 */
package com.evdano.mobile.api_impl.database.di;

import com.evdano.mobile.api.database.ISyncActionsRepository;
import com.evdano.mobile.api_impl.database.EmptySyncActionsRepository;
import com.evdano.mobile.api_impl.database.RoomSyncActionsRepository;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_Companion_SyncActionsRepositoryFactory implements Factory<ISyncActionsRepository> {
  /**
   * Passed to the module method along with both repository implementations.
   */
  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<RoomSyncActionsRepository> roomSyncActionsRepositoryProvider;

  private final Provider<EmptySyncActionsRepository> emptySyncActionsRepositoryProvider;

  public DatabaseModule_Companion_SyncActionsRepositoryFactory(
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<RoomSyncActionsRepository> roomSyncActionsRepositoryProvider,
      Provider<EmptySyncActionsRepository> emptySyncActionsRepositoryProvider) {
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.roomSyncActionsRepositoryProvider = roomSyncActionsRepositoryProvider;
    this.emptySyncActionsRepositoryProvider = emptySyncActionsRepositoryProvider;
  }

  @Override
  public ISyncActionsRepository get() {
    // All three providers are resolved before the module method runs, and Java evaluates the
    // arguments left to right. So each get() obtains both the Room and the empty repository,
    // whatever the module then does with them.
    return syncActionsRepository(fiscalSettingsRepoProvider.get(), roomSyncActionsRepositoryProvider.get(), emptySyncActionsRepositoryProvider.get());
  }

  public static DatabaseModule_Companion_SyncActionsRepositoryFactory create(
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<RoomSyncActionsRepository> roomSyncActionsRepositoryProvider,
      Provider<EmptySyncActionsRepository> emptySyncActionsRepositoryProvider) {
    return new DatabaseModule_Companion_SyncActionsRepositoryFactory(fiscalSettingsRepoProvider, roomSyncActionsRepositoryProvider, emptySyncActionsRepositoryProvider);
  }

  /**
   * The parameters follow the module method's order of settings repo, Room repository and then
   * empty repository. The result is declared as the interface type, so callers cannot tell which
   * implementation they received. A null return is turned into NullPointerException by
   * checkNotNullFromProvides.
   */
  public static ISyncActionsRepository syncActionsRepository(IFiscalSettingsRepo fiscalSettingsRepo,
      RoomSyncActionsRepository roomSyncActionsRepository,
      EmptySyncActionsRepository emptySyncActionsRepository) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.syncActionsRepository(fiscalSettingsRepo, roomSyncActionsRepository, emptySyncActionsRepository));
  }
}
