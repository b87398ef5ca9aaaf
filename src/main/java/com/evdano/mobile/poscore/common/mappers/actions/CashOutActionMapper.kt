/*
 * Wraps a cash withdrawal into a SyncAction.CashOut record for upload by copying the operation's
 * fields, with no state kept between calls.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import javax.inject.Inject

class CashOutActionMapper @Inject constructor() {
    /**
     * Always marks the action as not an expense receipt and leaves receipt and environment null.
     * The moment argument only stamps UploadingStatus, not the action's moment, which comes from
     * cashOperation.
     */
    fun toAction(
            retailStoreId: String,
            cashOperation: CashOperation,
            cashierUid: String,
            moment: Long
    ) = SyncAction.CashOut(
            retailStoreId = retailStoreId,
            id = cashOperation.id,
            _id = null,
            shiftId = cashOperation.shiftId,
            name = cashOperation.name,
            moment = cashOperation.moment,
            description = cashOperation.description,
            sum = cashOperation.sum,
            cashierUid = cashierUid,
            uploadingStatus = UploadingStatus(moment),
            isExpenseReceipt = false,
            receipt = null,
            environment = null
    )
}
