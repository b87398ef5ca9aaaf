/*
 * Builds the upload action for an advance directly from the domain Operation.Advance. Unlike the
 * refund mapper, it therefore needs no helper mappers: ids, the sum, the receipt and the
 * environment are passed through unchanged.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus

import java.math.BigDecimal

import javax.inject.Inject

@Deprecated("use AdvanceSyncActionMapper2")
class AdvanceSyncActionMapper @Inject constructor() {

    fun toAction(
        retailStoreId: String, advanceOperation: Operation.Advance, moment: Long
    ): SyncAction.Advance {

        // baseId, name, moment, totalSum and taxSystem use !! and throw when null. A missing vat
        // becomes BigDecimal.ZERO, and card and QR payment info are passed through copy() only
        // when present.
        return SyncAction.Advance(
            retailStoreId = retailStoreId,
            _id = null,
            id = advanceOperation.baseId!!,
            cashierId = advanceOperation.cashier?.id,
            shiftId = advanceOperation.shiftId,
            counterpartyId = advanceOperation.counterparty?.mainInfo?.id,
            name = advanceOperation.name!!,
            date = advanceOperation.moment!!,
            description = advanceOperation.description,
            sum = advanceOperation.totalSum!!,
            receipt = advanceOperation.cheque,
            recentChequeModel = advanceOperation.recentChequeModel,
            vat = advanceOperation.vat ?: BigDecimal.ZERO,
            vatEnabled = advanceOperation.vatEnabled,
            taxSystem = advanceOperation.taxSystem!!,
            uploadingStatus = UploadingStatus(moment = moment),
            cardPaymentInfo = advanceOperation.cardPaymentInfo?.copy(),
            qrPaymentInfo = advanceOperation.qrPaymentInfo?.copy(),
            environment = advanceOperation.environmentInfo
        )
    }
}
