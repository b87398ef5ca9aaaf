/*
 * Room table of blocked version entries: each row keeps a versions string and a block reason, and
 * its countries are the RegionRoom rows whose owner_id equals this row's _id.
 */
package com.evdano.mobile.notification_config.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.evdano.mobile.core_room.entities.RegionRoom

@Entity(
    tableName = BlockedVersionConfigRoom.NAME,
    indices = [Index("versions")]
)
class BlockedVersionConfigRoom(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val _id : Long = 0,
    @ColumnInfo(name = "versions")
    val versions: String,
    @ColumnInfo(name = "block_reason")
    val blockReason: String,
    @Relation(parentColumn = "_id", entityColumn = "owner_id")
    val countries: List<RegionRoom>
) {
    companion object {
        /**
         * Table name that ConfigDao's select and delete queries build on, so renaming it changes
         * them too.
         */
        const val NAME = "BlockedVersionConfig"
    }
}
