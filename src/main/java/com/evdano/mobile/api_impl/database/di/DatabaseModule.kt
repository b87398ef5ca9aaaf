/*
 * Sets up the two local Room databases for sync actions and tracking-code validation logging as
 * Dagger singletons and hands out their DAOs. It also decides which sync-actions repository
 * callers receive and binds the logging repository interface to its Room implementation. Each
 * database is built with its full chain of schema migrations. Multi-instance invalidation is
 * enabled, so change notifications reach other instances that open the same file. The DAO
 * providers depend on the database providers, so a DAO injection opens or reuses the singleton
 * database first.
 */
package com.evdano.mobile.api_impl.database.di

import android.content.Context

import androidx.room.Room

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.api_impl.database.EmptySyncActionsRepository
import com.evdano.mobile.api_impl.database.ITrackingCodeValidationLoggingRepository
import com.evdano.mobile.api_impl.database.RoomSyncActionsRepository
import com.evdano.mobile.api_impl.database.RoomTrackingCodeValidationLoggingRepository
import com.evdano.mobile.api_impl.database.SyncActionsDatabase
import com.evdano.mobile.api_impl.database.TrackingCodeValidationLoggingDatabase
import com.evdano.mobile.api_impl.database.dao.SyncActionsDao
import com.evdano.mobile.api_impl.database.dao.TrackingCodeValidationLoggingDao
import com.evdano.mobile.api_impl.database.migrations.SyncActionsMigration_1_2
import com.evdano.mobile.api_impl.database.migrations.SyncActionsMigration_2_3
import com.evdano.mobile.api_impl.database.migrations.SyncActionsMigration_3_4
import com.evdano.mobile.api_impl.database.migrations.SyncActionsMigration_4_5
import com.evdano.mobile.api_impl.database.migrations.SyncActionsMigration_5_6
import com.evdano.mobile.api_impl.database.migrations.SyncActionsMigration_6_7
import com.evdano.mobile.api_impl.database.migrations.SyncActionsMigration_7_8
import com.evdano.mobile.api_impl.database.migrations.SyncActionsMigration_8_9
import com.evdano.mobile.api_impl.database.migrations.SyncActionsMigration_9_10
import com.evdano.mobile.api_impl.database.migrations.TrackingCodeValidationLoggingMigration_1_2
import com.evdano.mobile.api_impl.database.migrations.TrackingCodeValidationLoggingMigration_2_3
import com.evdano.mobile.api_impl.database.migrations.TrackingCodeValidationLoggingMigration_3_4
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface DatabaseModule {
    companion object {
        /**
         * File name Room opens on disk; renaming it would open a new, empty database instead of
         * the existing data.
         */
        private const val SYNC_ACTIONS_DATABASE = "sync_actions"
        private const val CALRERA_LOGGING_DATABASE = "calrera_logging"

        @[Provides Singleton]
        /**
         * Room runs the migrations in sequence from the version stored on the device. An install
         * at version 3 runs 3_4 through 9_10. No destructive fallback is set here, so a gap in
         * this chain makes opening fail instead of wiping data.
         */
        fun provideActionsRoom(applicationContext: Context): SyncActionsDatabase {
            return Room.databaseBuilder(applicationContext, SyncActionsDatabase::class.java, SYNC_ACTIONS_DATABASE)
                    .addMigrations(
                            SyncActionsMigration_1_2,
                            SyncActionsMigration_2_3,
                            SyncActionsMigration_3_4,
                            SyncActionsMigration_4_5,
                            SyncActionsMigration_5_6,
                            SyncActionsMigration_6_7,
                            SyncActionsMigration_7_8,
                            SyncActionsMigration_8_9,
                            SyncActionsMigration_9_10
                    ).enableMultiInstanceInvalidation()
                    .build()
        }

        /**
         * Not scoped, so each injection asks the singleton database for its DAO again; the
         * database itself is built only once.
         */
        @[Provides]
        fun syncActionsDao(syncActionsDatabase: SyncActionsDatabase): SyncActionsDao {
            return syncActionsDatabase.syncActionsDao()
        }

        @[Provides Singleton]
        fun provideTrackingCodeValidationLoggingRoom(
            applicationContext: Context
        ): TrackingCodeValidationLoggingDatabase {
            // Same pattern as the sync actions database, with a migration chain from version 1 up
            // to 4 and its own file name.
            return Room.databaseBuilder(
                    applicationContext,
                    TrackingCodeValidationLoggingDatabase::class.java,
                    CALRERA_LOGGING_DATABASE
            ).addMigrations(
                    TrackingCodeValidationLoggingMigration_1_2,
                    TrackingCodeValidationLoggingMigration_2_3,
                    TrackingCodeValidationLoggingMigration_3_4
            ).enableMultiInstanceInvalidation()
                    .build()
        }

        @[Provides]
        fun trackingCodeValidationLoggingDao(
            trackingCodeValidationLoggingDatabase: TrackingCodeValidationLoggingDatabase
        ): TrackingCodeValidationLoggingDao {
            return trackingCodeValidationLoggingDatabase.trackingCodeValidationLoggingDao()
        }

        // Cloud fiscalization keeps no local sync actions
        @[Provides]
        fun syncActionsRepository(
            fiscalSettingsRepo: IFiscalSettingsRepo,
            roomSyncActionsRepository: RoomSyncActionsRepository,
            emptySyncActionsRepository: EmptySyncActionsRepository
        ): ISyncActionsRepository {
            // Unscoped, so fiscalType is read at every injection. CLOUD yields the empty
            // repository, and every other value yields the Room-backed one. An object injected
            // earlier keeps whichever repository was chosen then.
            return if (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD)
                emptySyncActionsRepository
            else
                roomSyncActionsRepository
        }
    }

    /**
     * Wires ITrackingCodeValidationLoggingRepository straight to the Room implementation, with no
     * condition, unlike the sync actions repository above.
     */
    @Binds
    fun bindTrackingCodeValidationLogging(
        roomTrackingCodeValidationLoggingRepository: RoomTrackingCodeValidationLoggingRepository
    ): ITrackingCodeValidationLoggingRepository
}
