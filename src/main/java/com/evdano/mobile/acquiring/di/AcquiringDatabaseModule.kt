/*
 * Gives Dagger one Room database for acquiring and hands out its device-info DAO. The DAO provider
 * takes the database as input, so every DAO comes from that singleton database.
 */
package com.evdano.mobile.acquiring.di

import android.content.Context
import androidx.room.Room
import com.evdano.mobile.acquiring.database.AcquiringDatabase
import com.evdano.mobile.acquiring.database.AcquiringDeviceInfoDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface AcquiringDatabaseModule {

    companion object {
        private const val ACQUIRING_DATABASE = "acquiring"

        @Singleton
        @Provides
        fun provideRoom(applicationContext: Context): AcquiringDatabase {
            // With multi-instance invalidation, Room tells observers in other processes that open
            // the same database file when its tables change.
            return Room.databaseBuilder(
                applicationContext,
                AcquiringDatabase::class.java,
                ACQUIRING_DATABASE
            )
                .enableMultiInstanceInvalidation()
                .build()
        }

        @Provides
        fun syncActionsDao(database: AcquiringDatabase): AcquiringDeviceInfoDao {
            return database.acquiringDeviceInfoDao()
        }
    }
}
