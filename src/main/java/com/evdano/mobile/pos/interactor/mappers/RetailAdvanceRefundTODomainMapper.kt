/*
 * Converts one retail advance-refund history record into a UniversalOperation that carries the
 * refund, its shift, a reference to the advance being refunded and the payment totals. The
 * refund's identity is resolved once and reused as the refund id, as the type passed to the cheque
 * mapper and as the source of the refund's index. A single ComplexSum built from the record's
 * cash, non-cash and QR parts is used both as the refund's totalSum and as the operation's sum.
 * The cheque is mapped before the operation is built, so the same object becomes the refund's
 * cheque and the operation's shareReceipt.
 */
package com.evdano.mobile.pos.interactor.mappers

import android.text.TextUtils
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.UniversalOperation
import com.evdano.mobile.domain.UniversalOperationAdvance
import com.evdano.mobile.domain.UniversalOperationAdvanceRefund
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailAdvanceReturnHistoryTO
import com.evdano.mobile.pos.model.mappers.AdvanceVatMapper
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper
import com.evdano.mobile.settings.mappers.TaxSystemMapper
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class RetailAdvanceRefundTODomainMapper @Inject constructor(
    private val qrTransactionMapper: QrPaymentInfoTODomainMapper,
    private val operationChequeMapper: OperationChequeMapper,
    private val metaMapper: MetaMapper,
    private val advanceVatMapper: AdvanceVatMapper,
    private val taxSystemMapper: TaxSystemMapper,
    private val shiftToMapper: ShiftTODomainMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoTODomainMapper
) {
    /**
     * Nested parts such as meta, the shift, payment info, VAT and tax system go to the matching
     * injected mapper, and optional parts of the record stay null in the result.
     */
    fun map(advanceRefundHistory: RetailAdvanceReturnHistoryTO): UniversalOperation {

        // Only cash, non-cash and QR come from the record, and certificates, prepayment and
        // full-QR are fixed at zero.
        val sum = ComplexSum(
            cash = advanceRefundHistory.cashSum,
            noCash = advanceRefundHistory.noCashSum,
            qr = advanceRefundHistory.qrSum,
            certificates = BigDecimal.ZERO,
            prepayment = BigDecimal.ZERO,
            fullQr = BigDecimal.ZERO
        )

        // TextUtils.isEmpty is true for both null and "". So a record with an id gets a BaseId
        // made of that id, an empty second field and the meta type, and a record without one is
        // resolved from its meta.
        val advanceId = if (!TextUtils.isEmpty(advanceRefundHistory.id)) {
            BaseId(advanceRefundHistory.id, "", advanceRefundHistory.meta.type)
        } else {
            metaMapper(advanceRefundHistory.meta)
        }
        // The cheque is mapped only when the record has one, and it uses the type of the id
        // resolved above.
        val receipt = advanceRefundHistory.cheque?.let {
            operationChequeMapper.apply(it, advanceId.type)
        }

        return UniversalOperation(
            universalOperationDemandRefund = UniversalOperationAdvanceRefund().apply {
                this.id = advanceId
                this.name = advanceRefundHistory.name
                this.moment = DateFormatter.parse(advanceRefundHistory.moment)
                this.counterpartyId = advanceRefundHistory.agent?.let { metaMapper(it.meta) }
                // A missing cashier meta leaves cashierId null, but the cashier object itself is
                // read without a null check.
                this.cashierId = advanceRefundHistory.cashier.meta?.let { metaMapper(it) }
                this.counterpartyName = advanceRefundHistory.agent?.name
                this.description = advanceRefundHistory.description
                this.qrPaymentInfo =
                    advanceRefundHistory.qrTransaction?.let { qrTransactionMapper.toDomain(it) }
                this.cardPaymentInfo  =
                    advanceRefundHistory.cardTransaction?.let { cardPaymentInfoMapper.toDomain(it) }
                this.amount = advanceRefundHistory.sum
                // The refunded advance's id comes from advancePayment.meta, and the same mapping
                // is repeated for the operation's advance below.
                this.advanceId = metaMapper(advanceRefundHistory.advancePayment.meta)
                this.index = advanceId.generateIndex()
                this.vat = advanceVatMapper.mapToDomainValue(advanceRefundHistory.vat)
                this.isVatEnabled = advanceRefundHistory.vatEnabled
                this.cheque = receipt
                this.taxSystem = taxSystemMapper.fromApi(advanceRefundHistory.taxSystem)
                this.totalSum = sum
            },
            shift = shiftToMapper.toDomain(advanceRefundHistory.retailShift),
            advance = UniversalOperationAdvance().apply {
                id = metaMapper(advanceRefundHistory.advancePayment.meta)
            },
            sum = sum,
            cashierName =  advanceRefundHistory.cashier.cashierName,
            shareReceipt = receipt,
            trackingCode = null
        ).apply {
            // The upload status is stamped with the current time in milliseconds.
            uploadStatus = UploadingStatus(Date().time, true, "")
        }
    }

}
