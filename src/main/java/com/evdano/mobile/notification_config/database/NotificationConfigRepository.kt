/*
 * Repository behind INotificationConfigRepository that turns Room rows into domain objects and
 * back. Every method passes straight to ConfigDao, and the two mappers are the only place where
 * domain and Room shapes meet. Saving inserts without clearing first, so to replace the stored set
 * completely a caller deletes the table before saving.
 */
package com.evdano.mobile.notification_config.database

import com.evdano.mobile.notification_config.INotificationConfigRepository
import com.evdano.mobile.notification_config.database.mapper.BlockedVersionConfigDomainRoomMapper
import com.evdano.mobile.notification_config.database.mapper.NotificationConfigDomainRoomMapper
import com.evdano.mobile.notification_config.domain.BlockedVersionConfig
import com.evdano.mobile.notification_config.domain.NotificationConfig
import javax.inject.Inject

class NotificationConfigRepository @Inject internal constructor(
    private val dao: ConfigDao,
    private val blockedVersionConfigMapper: BlockedVersionConfigDomainRoomMapper,
    private val notificationConfigMapper: NotificationConfigDomainRoomMapper
) : INotificationConfigRepository {

    /**
     * Maps the rows one by one in query order; an empty table yields an empty list.
     */
    override suspend fun getNotificationConfigs(): List<NotificationConfig> =
        dao.getNotificationConfigs().map {
            notificationConfigMapper.toDomain(it)
        }

    override suspend fun getBlockedVersionConfigs(): List<BlockedVersionConfig> =
        dao.getBlockedVersionConfigs().map {
            blockedVersionConfigMapper.toDomain(it)
        }

    /**
     * Rows whose _id is not in the new list stay stored; only matching _id values are replaced.
     */
    override suspend fun saveNotificationConfigs(notifications: List<NotificationConfig>) {
        dao.saveNotificationConfigs(
            notifications.map {
                notificationConfigMapper.toRoom(it)
            }
        )
    }

    override suspend fun saveBlockedVersionConfigs(blockedVersions: List<BlockedVersionConfig>) {
        dao.saveBlockedVersionConfigs(
            blockedVersions.map {
                blockedVersionConfigMapper.toRoom(it)
            }
        )
    }

    /**
     * Empties only the notification table; the blocked version table keeps its rows.
     */
    override suspend fun deleteAllNotificationConfigs() {
        dao.deleteAllNotificationConfigs()
    }

    override suspend fun deleteAllBlockedVersionConfigs() {
        dao.deleteAllBlockedVersionConfigs()
    }
}
