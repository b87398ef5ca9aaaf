/*
 * Turns a completed advance operation into a SyncAction.Advance record. It merges the operation's
 * own fields with the payment transactions, receipt and environment that the caller supplies
 * separately. The mapper holds no state, so one injected instance can serve any number of calls.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.domain.processing.ProcessingData
import java.math.BigDecimal
import javax.inject.Inject

class AdvanceSyncActionMapper2 @Inject constructor(
) {
    /**
     * Throws NullPointerException when the operation lacks baseId, name, moment or taxSystem, and
     * a missing vat becomes zero. The action's date comes from the operation's moment, while the
     * moment argument only stamps the UploadingStatus. Card and QR transactions are passed through
     * copy() rather than taken straight from processingData.
     */
    fun toAction(
            retailStoreId: String,
            advanceOperation: Operation.Advance,
            moment: Long,
            totalSum: ComplexSum,
            processingData: ProcessingData,
            environment: Environment,
            cheque: Receipt?,
            recentChequeModel: RecentChequeModel?
    ) = SyncAction.Advance(
            retailStoreId = retailStoreId,
            _id = null,
            id = advanceOperation.baseId!!,
            cashierId = advanceOperation.cashier?.id,
            shiftId = advanceOperation.shiftId,
            counterpartyId = advanceOperation.counterparty?.mainInfo?.id,
            name = advanceOperation.name!!,
            date = advanceOperation.moment!!,
            description = advanceOperation.description,
            sum = totalSum,
            receipt = cheque,
            recentChequeModel = recentChequeModel,
            cardPaymentInfo = processingData.cardPayment?.purchaseTransaction?.copy(),
            qrPaymentInfo = processingData.qrPayment?.qrTransaction?.copy(),
            environment = environment,
            vat = advanceOperation.vat ?: BigDecimal.ZERO,
            vatEnabled = advanceOperation.vatEnabled,
            taxSystem = advanceOperation.taxSystem!!,
            uploadingStatus = UploadingStatus(moment)
    )

}
