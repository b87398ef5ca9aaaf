/*
 * Wraps a cash deposit into a SyncAction.CashIn record for upload, and its single stateless method
 * copies the operation's fields one for one.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import javax.inject.Inject

class CashInActionMapper @Inject constructor() {
    /**
     * The moment argument only stamps UploadingStatus, and the action's own moment comes from
     * cashOperation.
     */
    fun toAction(
        retailStoreId: String,
        cashOperation: CashOperation,
        cashierUid: String,
        moment: Long
    ) = SyncAction.CashIn(
            retailStoreId = retailStoreId,
            id = cashOperation.id,
            _id = null,
            shiftId = cashOperation.shiftId,
            name = cashOperation.name,
            moment = cashOperation.moment,
            description = cashOperation.description,
            sum = cashOperation.sum,
            cashierUid = cashierUid,
            uploadingStatus = UploadingStatus(moment)
    )
}
