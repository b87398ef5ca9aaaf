/*
 * Converts a retail advance return history record from the transfer layer into an AdvanceRefund
 * domain object. map resolves the id first because the cheque mapper needs that id's type. It then
 * hands the agent, cashier, QR and card transactions, VAT, tax system and shift to injected
 * mappers. Absent optional records such as the agent, cheque or transactions become null instead
 * of being mapped. The upload status is stamped with the current time at the moment of mapping,
 * not with the record's own moment.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailAdvanceReturnHistoryTO
import com.evdano.mobile.pos.model.mappers.AdvanceVatMapper
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper
import com.evdano.mobile.settings.mappers.TaxSystemMapper

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

class AdvanceRefundTODomainMapper @Inject constructor(
        private val qrTransactionMapper: QrPaymentInfoTODomainMapper,
        private val operationChequeMapper: ChequeTOReceiptMapper,
        private val metaMapper: MetaMapper,
        private val advanceVatMapper: AdvanceVatMapper,
        private val taxSystemMapper: TaxSystemMapper,
        private val shiftToMapper: ShiftTODomainMapper,
        private val cardPaymentInfoMapper: CardPaymentInfoTODomainMapper
) {

    fun map(t: RetailAdvanceReturnHistoryTO): AdvanceRefund {
        // A non-empty id is wrapped with an empty middle field and the meta type. A null or empty
        // id falls back to metaMapper on the whole meta, and because the lambda is inlined,
        // metaMapper runs only in that fallback case.
        val baseId = resolveId(t.id, t.meta.type) { metaMapper(t.meta) }
        // The cheque is mapped only when present, and it takes the type of the resolved id,
        // whichever branch produced that id.
        val receipt = t.cheque?.let { operationChequeMapper.toDomain(it, baseId.type) }
        // The history record carries only cash, non-cash and QR amounts. Advance, gift card and
        // debt parts are always zero, so the refund cheque's advance row prints zero.
        val sum = ComplexSum(
                cash = t.cashSum,
                nonCash = t.noCashSum,
                qr = t.qrSum,
                byAdvance = BigDecimal.ZERO,
                byGiftCard = BigDecimal.ZERO,
                byDebt = BigDecimal.ZERO
        )

        // amount is taken straight from t.sum, while totalSum is assembled from the separate
        // payment parts above, and this method does not compare the two. The index is derived from
        // the resolved id, so both id branches yield an index.
        return AdvanceRefund(
                id = baseId,
                index = baseId.generateIndex(),
                moment = DateFormatter.parse(t.moment, null),
                name = t.name,
                description = t.description,
                counterpartyId = t.agent?.let { metaMapper(it.meta) },
                counterpartyName = t.agent?.name,
                cashierId = t.cashier.meta?.let { metaMapper(it) },
                amount = t.sum,
                advanceId = metaMapper(t.advancePayment.meta),
                cheque = receipt,
                qrPaymentInfo = t.qrTransaction?.let { qrTransactionMapper.toDomain(it) },
                cardPaymentInfo = t.cardTransaction?.let { cardPaymentInfoMapper.toDomain(it) },
                vat = advanceVatMapper.mapToDomainValue(t.vat),
                isVatEnabled = t.vatEnabled,
                totalSum = sum,
                taxSystem = taxSystemMapper.fromApi(t.taxSystem),
                shift = shiftToMapper.toDomain(t.retailShift),
                cashierName = t.cashier.cashierName,
                uploadStatus = UploadingStatus(Date().time, true, "")
        )
    }

    // Uses the explicit id when present, otherwise builds the id from the meta
    private inline fun resolveId(
            id: String?,
            type: String,
            thenClause: () -> BaseId
    ) = if (!id.isNullOrEmpty()) BaseId(id, "", type) else thenClause.invoke()
}
