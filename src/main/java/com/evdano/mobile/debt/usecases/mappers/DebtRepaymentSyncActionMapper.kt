package com.evdano.mobile.debt.usecases.mappers

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import javax.inject.Inject

class DebtRepaymentSyncActionMapper @Inject constructor() {

    /**
     * The upload status time is taken from the repayment's moment, not the current clock.
     * A new sync action has no local _id yet.
     */
    fun toSyncAction(retailStoreId: String, debtRepayment: DebtRepayment): SyncAction.DebtRepayment =
        SyncAction.DebtRepayment(
            retailStoreId = retailStoreId,
            id = debtRepayment.id,
            _id = null,
            name = debtRepayment.name,
            shiftId = debtRepayment.shiftId,
            cashierId = debtRepayment.cashierId,
            counterpartyId = debtRepayment.counterpartyId,
            description = debtRepayment.description,
            date = debtRepayment.moment,
            cashSum = debtRepayment.sum.cash,
            noCashSum = debtRepayment.sum.nonCash,
            cardPaymentInfo = debtRepayment.cardPymentInfo,
            environment = debtRepayment.environment,
            uploadingStatus = UploadingStatus(debtRepayment.moment.time)
        )

}
