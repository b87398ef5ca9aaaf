/*
 * Holds a refund raised against a demand, with its returned positions, the demand's prepayment
 * split by cash, non-cash and QR, payment details, and upload state. The getters derive totals on
 * each read: the sum type comes from totalSum, and the gross and discount amounts are folded over
 * the positions.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.sumType
import java.math.BigDecimal
import java.util.Date

data class DemandRefund(
        val id: BaseId? = null,
        val index: String = "",
        val moment: Date? = null,
        val name: String? = null,
        val desctiption: String? = null,
        val counterpartyId: BaseId? = null,
        val counterpartyName: String? = null,
        val positions: List<UniversalOperationPosition> = emptyList(),
        val demandId: BaseId? = null,
        val demandLocalIndex: String? = null,
        val demandPrepaymentCash: BigDecimal = BigDecimal.ZERO,
        val demandPrepaymentNoCash: BigDecimal = BigDecimal.ZERO,
        val demandPrepaymentQr: BigDecimal = BigDecimal.ZERO,
        val cardPaymentInfo: CardPaymentInfo? = null,
        val qrPaymentInfo: QrPaymentInfo? = null,
        val cashierName: String? = null,
        val shift: Shift? = null,
        val shiftIndex: String = "",
        val totalSum: ComplexSum? = null,
        val searchIndex: String = "",
        val uploadStatus: UploadingStatus = UploadingStatus(),
        val environment: Environment? = null,
        val cheque: Receipt? = null) {

    /**
     * Passes all six components of totalSum to the sumType helper; with no totalSum it yields
     * SumType.ZERO.
     */
    val sumType: SumType
        get() = totalSum?.let { sumType(it.cash, it.nonCash, it.qr, it.byAdvance, it.byGiftCard, it.byDebt) }
                ?: SumType.ZERO

    /**
     * Folds each position's subAmount from zero, so two positions of 100 and 50 give 150; an empty
     * list gives zero.
     */
    val returnSumWithoutDiscount: BigDecimal
        get() = positions.fold(BigDecimal.ZERO) { total, position ->
            total.plus(position.subAmount())
        } ?: BigDecimal.ZERO

    /**
     * Sums each position's discountSum the same way.
     */
    val returnAbsoluteDiscount: BigDecimal
        get() = positions.fold(BigDecimal.ZERO) { total, position ->
            total.plus(position.discountSum())
        } ?: BigDecimal.ZERO

    /**
     * Cash 10, non-cash 20 and QR 5 give 35.
     */
    val prepaymentSum: BigDecimal
        get() = demandPrepaymentCash
                .plus(demandPrepaymentNoCash)
                .plus(demandPrepaymentQr)
}
