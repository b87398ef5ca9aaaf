package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.model.ms.MsOperation

import java.math.BigDecimal

import javax.inject.Inject

class AdvanceRefundMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val receiptMapper: ReceiptMapper,
    private val sumMapper: SumMapper,
    private val uploadingStatusMapper: UploadingStatusMapper
) {

    /**
     * advanceRefunds must be non-empty: first() throws on an empty list, and the safe calls after
     * it only cover a null first element. Counterparty, amount and advance id all come from
     * that first entry.
     */
    fun toDomain(msOperation: MsOperation): AdvanceRefund {
        return AdvanceRefund(
            id = msOperation.id?.let { idMapper.toDomain(it) },
            index = msOperation.index,
            name = msOperation.name ?: "",
            totalSum = msOperation.totalSum?.let { sumMapper.toDomain(it) } ?: ComplexSum(),
            moment = msOperation.moment,
            counterpartyId = msOperation.advanceRefunds.first()?.counterpartyId?.let { idMapper.toDomain(it) },
            counterpartyName = msOperation.advanceRefunds.first()?.counterpartyName,
            cashierName = msOperation.cashierName,
            description = msOperation.desctiption,
            amount = msOperation.advanceRefunds.first()?.amount?.value ?: BigDecimal.ZERO,
            advanceId = msOperation.advanceRefunds.first()?.advanceId?.let { idMapper.toDomain(it) },
            uploadStatus = uploadingStatusMapper.toDomain(msOperation.uploadStatus),
            cheque = msOperation.cheque?.let { receiptMapper.toDomain(it) }
        )
    }
}
