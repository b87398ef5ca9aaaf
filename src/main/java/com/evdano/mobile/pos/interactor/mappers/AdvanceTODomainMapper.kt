/*
 * Converts a retail advance history record received from the server into a domain Advance. map
 * first resolves the id, then builds a ComplexSum from the cash, non-cash and QR amounts, and
 * converts the optional cheque using the resolved id's type. It then fills the Advance from these
 * values and from the injected sub-mappers for VAT, tax system, shift, card and QR payments, and
 * refunds. The upload status is stamped with the time of mapping.
 */
package com.evdano.mobile.pos.interactor.mappers

import android.text.TextUtils
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailAdvanceHistoryTO
import com.evdano.mobile.pos.model.mappers.AdvanceVatMapper
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper
import com.evdano.mobile.settings.mappers.TaxSystemMapper
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class AdvanceTODomainMapper @Inject constructor(
    private val qrTransactionMapper: QrPaymentInfoTODomainMapper,
    private val advanceVatMapper: AdvanceVatMapper,
    private val taxSystemMapper: TaxSystemMapper,
    private val operationChequeMapper: ChequeTOReceiptMapper,
    private val shiftToMapper: ShiftTODomainMapper,
    private val metaMapper: MetaMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoTODomainMapper,
    private val advanceRefundMapper: AdvanceRefundTODomainMapper
) {

    fun map(advanceHistory: RetailAdvanceHistoryTO): Advance {
        // A non-empty id from the record is used directly with the meta type; a null or empty id
        // is replaced by the id built from the meta link.
        val id = resolveId(advanceHistory.id, advanceHistory.meta.type) { metaMapper(advanceHistory.meta) }
        // Only the cash, non-cash and QR components are filled and the last three are zero, so
        // amount and totalSum depend on these three figures alone.
        val sum = ComplexSum(
            advanceHistory.cashSum,
            advanceHistory.noCashSum,
            advanceHistory.qrSum,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO
        )
        // The cheque is mapped with the resolved id's type so the receipt matches the operation
        // kind; receipt is null when the record has no cheque.
        val receipt = advanceHistory.cheque?.let { cheque -> operationChequeMapper.toDomain(cheque, id.type) }
        // Phone and email come from the receipt first and fall back to the agent's. A null returns
        // list maps to an empty refunds list, and the QR info is built with qrSum as its amount.
        return Advance(
            id = id,
            index = id.generateIndex(),
            moment = DateFormatter.parse(advanceHistory.moment, null),
            name = advanceHistory.name,
            description = advanceHistory.description,
            counterpartyId = advanceHistory.agent?.let { metaMapper(it.meta) },
            counterpartyName = advanceHistory.agent?.name,
            cardPaymentInfo = advanceHistory.cardTransaction?.let(cardPaymentInfoMapper::toDomain),
            qrPaymentInfo = advanceHistory.qrTransaction?.let { qrTransaction -> qrTransactionMapper.toDomain(qrTransaction, advanceHistory.qrSum) },
            amount = sum.total,
            phone = receipt?.phone ?: advanceHistory.agent?.phone,
            email = receipt?.email ?: advanceHistory.agent?.email,
            vat = advanceVatMapper.mapToDomainValue(advanceHistory.vat),
            isVatEnabled = advanceHistory.vatEnabled,
            taxSystem = taxSystemMapper.fromApi(advanceHistory.taxSystem),
            shift = shiftToMapper.toDomain(advanceHistory.retailShift),
            cashierName = advanceHistory.cashier.cashierName,
            uploadStatus = UploadingStatus(Date().time, true, ""),
            cheque = receipt,
            refunds = advanceHistory.returns?.map { advanceRefundMapper.map(it) } ?: listOf(),
            totalSum = sum
        )
    }

    /**
     * TextUtils.isEmpty is true for both null and "". For example, id "a1" yields BaseId("a1", "",
     * type), while null or "" runs the lambda. Inlining keeps the lambda from being allocated.
     */
    private inline fun resolveId(id: String?, type: String, ifIdNeedsCreation: () -> BaseId): BaseId =
        if (!TextUtils.isEmpty(id)) BaseId(id.orEmpty(), "", type) else ifIdNeedsCreation()
}
