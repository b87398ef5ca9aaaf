/*
 * Records one debt repayment: the shift, cashier and counterparty ids, a composite sum, optional
 * card payment details and a required environment, along with the store id from ISyncAction.
 */
package com.evdano.mobile.api_impl.database.entities

import com.evdano.mobile.core_room.entities.CardPaymentInfoRoom
import com.evdano.mobile.core_room.entities.ComplexSumRoom
import com.evdano.mobile.core_room.entities.EnvironmentRoom
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.UploadingStatusRoom
import java.util.Date

/**
 * Unlike the other actions here, uploadingStatus is a val, so the status of an instance cannot be
 * reassigned after construction.
 */
class DebtRepaymentSyncActionRoom(
    override val retailStoreId: String,
    val name: String,
    val description: String? = null,
    val date: Date,
    var _id: Long = 0,
    val id: IdRoom,
    val shiftId: IdRoom,
    val cashierId: IdRoom,
    val counterpartyId: IdRoom,
    val sum: ComplexSumRoom,
    val cardPaymentInfo: CardPaymentInfoRoom?,
    val environment: EnvironmentRoom,
    val uploadingStatus: UploadingStatusRoom
): ISyncAction{
    companion object {
        const val NAME = "DebtRepaymentSyncAction"
    }
}
