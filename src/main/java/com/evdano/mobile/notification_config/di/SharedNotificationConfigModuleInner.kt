/*
 * Binds the repository, the notification use cases and the version filter to their interfaces, and
 * provides the local Room database and its DAO. The database is a singleton. The DAO is fetched
 * from it on each injection, so every DAO works on that one database. Multi-instance invalidation
 * is turned on: in Room, this makes changes written through one instance of the database,
 * including one in another process, notify the observers of the other instances.
 */
package com.evdano.mobile.notification_config.di

import android.content.Context
import androidx.room.Room
import com.evdano.mobile.notification_config.IGetBlockingNotificationForUserUC
import com.evdano.mobile.notification_config.IGetNotificationsForUserUC
import com.evdano.mobile.notification_config.IIsPosUpdateAvailableUC
import com.evdano.mobile.notification_config.INotificationConfigRepository
import com.evdano.mobile.notification_config.database.ConfigDao
import com.evdano.mobile.notification_config.database.ConfigDatabase
import com.evdano.mobile.notification_config.database.NotificationConfigRepository
import com.evdano.mobile.notification_config.uc.AppVersionTypeFilter
import com.evdano.mobile.notification_config.uc.GetBlockingNotificationForUserUC
import com.evdano.mobile.notification_config.uc.GetNotificationsForUserUC
import com.evdano.mobile.notification_config.uc.IAppVersionTypeFilter
import com.evdano.mobile.notification_config.uc.IIsAppVersionInVersionConstraintUC
import com.evdano.mobile.notification_config.uc.IIsDateInDateConstraintsUC
import com.evdano.mobile.notification_config.uc.IsAppVersionInVersionConstraintUC
import com.evdano.mobile.notification_config.uc.IsDateInDateConstraintsUC
import com.evdano.mobile.notification_config.uc.IsPosUpdateAvailableUC
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface SharedNotificationConfigModuleInner {

    @Binds
    fun notificationConfigRepository(repository: NotificationConfigRepository): INotificationConfigRepository

    @Binds
    fun bindGetNotificationsForUserUC(uc: GetNotificationsForUserUC): IGetNotificationsForUserUC

    @Binds
    fun bindGetBlockingNotificationForUserUC(uc: GetBlockingNotificationForUserUC): IGetBlockingNotificationForUserUC

    @Binds
    fun bindIsPosUpdateAvailableUC(uc: IsPosUpdateAvailableUC): IIsPosUpdateAvailableUC

    @Binds
    fun isAppVersionInVersionConstraintUC(uc: IsAppVersionInVersionConstraintUC): IIsAppVersionInVersionConstraintUC

    @Binds
    fun isDateInDateConstraintsUC(uc: IsDateInDateConstraintsUC): IIsDateInDateConstraintsUC

    @Binds
    fun appVersionTypeFilter(filter: AppVersionTypeFilter): IAppVersionTypeFilter

    companion object {

        @Singleton
        @Provides
        fun provideNotificationConfigDatabase(context: Context): ConfigDatabase {
            // This name is the database file that Room opens. Changing it opens a new, empty
            // database and leaves the old file in place.
            return Room.databaseBuilder(context, ConfigDatabase::class.java, "notification_config")
                .enableMultiInstanceInvalidation()
                .build()
        }

        /**
         * Not scoped, so each injection calls configDao() again, while the database it comes from
         * stays the singleton above.
         */
        @Provides
        fun provideNotificationDao(database: ConfigDatabase): ConfigDao {
            return database.configDao()
        }
    }

}
