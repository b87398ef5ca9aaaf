/*
 * Converts a RetailSalesReturnHistoryTO into a DemandRefund domain record, handing the id, shift,
 * cheque, positions, agent, demand and card and QR payment info to injected mappers. The id is
 * resolved first because its type drives the cheque conversion and its index goes into the result.
 */
package com.evdano.mobile.pos.interactor.mappers

import android.text.TextUtils
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailSalesReturnHistoryTO
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class RetailSalesReturnHistoryTODemandRefundMapper
@Inject constructor(
    private val qrTransactionMapper: QrPaymentInfoTODomainMapper,
    private val cardPaymentMapper: CardPaymentInfoTODomainMapper,
    private val shiftToMapper: ShiftTODomainMapper,
    private val metaMapper: MetaMapper,
    private val positionMapper: UniversalOperationPositionTODomainMapper,
    private val operationChequeMapper: ChequeTOReceiptMapper) {

    // The positions rows must be non-null or the !! throws NullPointerException. The total sum
    // carries the cash, non-cash and QR sums, with the remaining three parts zero. The upload
    // status is stamped with the current time.
    fun map(t: RetailSalesReturnHistoryTO): DemandRefund {
        // An id string that is null or empty falls back to the id that metaMapper derives from the
        // meta.
        val id = t.id.takeUnless { TextUtils.isEmpty(it) }?.let {
            BaseId(
                it,
                "",
                t.meta.type
            )
        } ?: metaMapper.invoke(t.meta)

        // The shift is mapped up front because both the shift and its id's index are passed to
        // DemandRefund.
        val shift = shiftToMapper.toDomain(t.retailShift)

        // A missing cheque gives a null receipt. A present one is mapped with the type of the id
        // resolved above.
        val receipt = t.cheque?.let {operationChequeMapper.toDomain(it, id.type) }

        // The agent's id and name are passed as separate arguments
        return DemandRefund(
            id,
            id.generateIndex(),
            DateFormatter.parse(t.moment, null),
            t.name,
            t.description,
            t.agent?.let { metaMapper.invoke(it.meta) },
            t.agent?.name,
            positionMapper.toDomainList(t.positions?.rows!!),
            t.demand?.let { metaMapper.invoke(it.meta) },
            cardPaymentInfo = t.cardTransaction?.let { cardPaymentMapper.toDomain(it) },
            qrPaymentInfo = t.qrTransaction?.let { qrTransactionMapper.toDomain(it) },
            cashierName = t.cashier.lastName,
            shift = shift,
            shiftIndex = shift.id.generateIndex(),
            totalSum = ComplexSum(
                t.cashSum,
                t.noCashSum,
                t.qrSum,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO
            ),
            uploadStatus = UploadingStatus(Date().time, true, ""),
            cheque = receipt
        )
    }
}
