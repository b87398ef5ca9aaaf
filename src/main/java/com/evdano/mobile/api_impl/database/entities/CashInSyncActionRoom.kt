/*
 * Sync action for a cash-in during a shift. It holds an optional shift, name and description, a
 * sum, and the cashier as a plain string uid.
 */
package com.evdano.mobile.api_impl.database.entities

import com.evdano.mobile.core_room.entities.ComplexSumRoom
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.UploadingStatusRoom

import java.util.Date

/**
 * uploadingStatus is var here, unlike the advance classes, so it can be changed on an existing
 * object.
 */
class CashInSyncActionRoom(
        override val retailStoreId: String,
        var _id: Long = 0,

        val id: IdRoom,
        val shiftId: IdRoom? = null,
        val name: String? = null,
        val date: Date,
        val description: String? = null,
        val sum: ComplexSumRoom,
        val cashierUid: String,
        var uploadingStatus: UploadingStatusRoom
) : ISyncAction {
    companion object {
        /**
         * Label constant, unique among the sync action classes.
         */
        const val NAME = "CashInSyncAction"
    }
}
