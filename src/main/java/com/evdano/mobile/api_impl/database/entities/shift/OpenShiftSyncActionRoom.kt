/*
 * Room entity that records a shift opening as a sync action for one retail store. A row holds the
 * open moment, the cashier, the upload status and optional fiscal parameters for the start and end
 * of the shift.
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
 * Room assigns the key on insert when _id is left at 0, and the embedded shift IdRoom columns are
 * stored with the shift_ prefix.
 */
@Entity(tableName = OpenShiftSyncActionRoom.NAME)
class OpenShiftSyncActionRoom(
        override val retailStoreId: String,
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = BaseHasIdRoom.FIELD_ID)
        val _id: Long = 0,
        @Embedded(prefix = "shift_")
        val id: IdRoom,
        val name: String?,
        val openmoment: Date,
        val start: ShiftFiscalParamsDataRoom?,
        val end: ShiftFiscalParamsDataRoom?,
        val cashierUid: String,
        val uploadingStatus: UploadingStatusRoom
) : ISyncAction {
    companion object {
        const val NAME = "OpenShiftSyncAction"
    }
}
