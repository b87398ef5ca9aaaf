/*
 * Room table of notifications: each row stores versions, a level, text, an optional date range, an
 * update action, button text and a link, and its countries are the RegionRoom rows whose owner_id
 * equals this row's _id.
 */
package com.evdano.mobile.notification_config.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.evdano.mobile.core_room.entities.NotificationLevelRoom
import com.evdano.mobile.core_room.entities.RegionRoom
import java.util.Date

@Entity(
    tableName = NotificationConfigRoom.NAME,
    indices = [
        Index("type"),
        Index("startDate"),
        Index("endDate"),
        Index("versions")
    ]
)
/**
 * Room cannot store Date directly, so these columns depend on the RoomTypeConverters that
 * ConfigDatabase registers.
 */
class NotificationConfigRoom(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val _id : Long = 0,
    @ColumnInfo(name = "versions")
    val versions: String,
    @ColumnInfo(name = "type")
    val type: NotificationLevelRoom,
    @ColumnInfo(name = "text")
    val text: String,
    @ColumnInfo(name = "start_date")
    val startDate: Date?,
    @ColumnInfo(name = "end_date")
    val endDate: Date?,
    @ColumnInfo(name = "onUpdateAction")
    val onUpdateAction: String?,
    @ColumnInfo(name = "button_text")
    val buttonText: String?,
    @Relation(parentColumn = "_id", entityColumn = "owner_id")
    val countries: List<RegionRoom>,
    @ColumnInfo(name = "link")
    val link: String?
) {
    companion object {
        /**
         * Table name that ConfigDao's queries build on, so renaming it changes them too.
         */
        const val NAME = "NotificationConfig"
    }
}
