/*
 * Holds one cash-out record with its composite sum, cashier, optional shift, cheque and
 * environment, and a mutable upload status. It supplies the retail store id that ISyncAction
 * requires.
 */
package com.evdano.mobile.api_impl.database.entities

import com.evdano.mobile.core_room.entities.ChequeRoom
import com.evdano.mobile.core_room.entities.ComplexSumRoom
import com.evdano.mobile.core_room.entities.EnvironmentRoom
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.UploadingStatusRoom
import java.util.Date

class CashOutSyncActionRoom(
    override val retailStoreId: String,
    var _id: Long = 0,
    val id: IdRoom,
    val shiftId: IdRoom? = null,
    val name: String? = null,
    val date: Date,
    val description: String? = null,
    val sum: ComplexSumRoom,
    val cashierUid: String,
    var uploadingStatus: UploadingStatusRoom,
    val isExpenseReceipt: Boolean,
    val cheque: ChequeRoom?,
    val environment: EnvironmentRoom?
) : ISyncAction {
    /**
     * NAME is a compile-time string constant for this action type, so other code can use it
     * without an instance.
     */
    companion object {
        const val NAME = "CashOutSyncAction"
    }
}
