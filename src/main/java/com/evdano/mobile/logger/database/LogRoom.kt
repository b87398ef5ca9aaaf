package com.evdano.mobile.logger.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An _id left at 0 makes Room assign the next key on insert.
 */
@Entity(tableName = LogRoom.NAME)
class LogRoom(
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0,
    val retailStoreId: String,
    val level: String,
    val timestamp: Long,
    val message: String,
) {
    companion object {
        const val NAME = "Log"
        const val FIELD_TIMESTAMP = "timestamp"
        const val FIELD_RETAIL_STORE_ID = "retailStoreId"
    }
}
