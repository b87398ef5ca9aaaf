/*
 * Dagger wiring for log storage: binds GetLogsUC, WriteLogUC and RoomLogRepository to their
 * interfaces, and builds the logs database that the LogDao provider reads from.
 */
package com.evdano.mobile.logger.di

import android.content.Context

import androidx.room.Room

import com.evdano.mobile.logger.database.LogDao
import com.evdano.mobile.logger.database.LogDatabase
import com.evdano.mobile.logger.repository.ILogRepository
import com.evdano.mobile.logger.repository.RoomLogRepository
import com.evdano.mobile.logger.uc.GetLogsUC
import com.evdano.mobile.logger.uc.IGetLogsUC
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.logger.uc.WriteLogUC

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal interface LogModule {

    @Binds
    fun bindGetLogsUC(uc: GetLogsUC): IGetLogsUC

    @Binds
    fun bindWriteLogUC(uc: WriteLogUC): IWriteLogUC

    @Binds
    fun bindLogRepository(roomLogRepository: RoomLogRepository): ILogRepository

    companion object {

        private const val LOGS_DATABASE = "logs"

        /**
         * Singleton, so every injected LogDao comes from one database object; multi-instance
         * invalidation tells observers about writes made through another instance of the same
         * database file, such as one opened in another process.
         */
        @Provides
        @Singleton
        fun provideActionsRoom(applicationContext: Context): LogDatabase {
            return Room
                .databaseBuilder(
                    applicationContext,
                    LogDatabase::class.java,
                    LOGS_DATABASE
                )
                .enableMultiInstanceInvalidation()
                .build()
        }

        /**
         * Unscoped; each request asks the Singleton database for its DAO.
         */
        @Provides
        fun syncActionsDao(logDatabase: LogDatabase): LogDao {
            return logDatabase.logDao()
        }
    }
}
