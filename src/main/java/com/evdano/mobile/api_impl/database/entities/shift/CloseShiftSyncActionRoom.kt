/*
 * Room entity that records a closed shift as a sync action for one retail store. A row holds the
 * open and close moments, the cashier, an optional cashout id, the upload status, and optional
 * fiscal parameters for the start and end of the shift.
 */
package com.evdano.mobile.api_impl.database.entities.shift

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdano.mobile.api_impl.database.entities.ISyncAction
import com.evdano.mobile.core_room.entities.BaseHasIdRoom
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.UploadingStatusRoom
import java.util.Date

/**
 * The embedded shift IdRoom gets the shift_ prefix on its column names, so they cannot clash with
 * this table's own columns such as _id.
 */
@Entity(tableName = CloseShiftSyncActionRoom.NAME)
class CloseShiftSyncActionRoom(
        override val retailStoreId: String,
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = BaseHasIdRoom.FIELD_ID)
        val _id: Long = 0,
        @Embedded(prefix = "shift_")
        val id: IdRoom,
        val name: String?,
        val openmoment: Date,
        val closemoment: Date,
        val start: ShiftFiscalParamsDataRoom?,
        val end: ShiftFiscalParamsDataRoom?,
        val cashierUid: String,
        val cashoutId: IdRoom?,
        val uploadingStatus: UploadingStatusRoom
) : ISyncAction {
    companion object {
        const val NAME = "CloseShiftSyncAction"
    }
}
