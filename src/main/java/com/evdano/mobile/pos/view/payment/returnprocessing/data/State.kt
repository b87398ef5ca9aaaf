/*
 * Models the return screen as either in progress, carrying its progress kind and any stored cloud
 * operation or refund, or failed, with the throwable and whether the fiscal API was already
 * posted.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.data

import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.usecase.finalization.DemandOrAdvanceRefund

sealed interface State {
    data class InProgress(val progressType: ProgressType, val storedCloudData: StoredCloudData?, val storedReturnOp: DemandOrAdvanceRefund?) : State
    data class Error(val e: Throwable, val isFiscalApiPosted: Boolean = false) : State

    data class StoredCloudData(
        val minionOperation: MinionOperation,
        val recentChequeModel: RecentChequeModel?,
    )

    enum class ProgressType {
        NORMAL,
        CLOUD_FISCALIZATION_PENDING,
        TIMED_OUT_WHILE_FISCALIZATION_PENDING,
        CLOUD_FISCALIZING,
        TIMED_PUT_WHILE_FISCALIZING,
    }

    fun error(): Error? = this as? Error

    /**
     * True only for the two timed-out progress types; an Error state gives null, which is not in
     * the list, so false.
     */
    fun isTimeOutInProgress(): Boolean =
        (this as? InProgress)?.progressType in listOf(ProgressType.TIMED_OUT_WHILE_FISCALIZATION_PENDING, ProgressType.TIMED_PUT_WHILE_FISCALIZING)
}
