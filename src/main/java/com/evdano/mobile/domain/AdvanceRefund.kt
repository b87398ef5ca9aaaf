/*
 * Describes an advance refund linked to its advance by id or local index, carrying counterparty,
 * cashier, payment details and a breakdown of sums in totalSum.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.sumType
import java.math.BigDecimal
import java.util.Date

/**
 * Every constructor parameter has a default, so an empty instance can be built and then filled
 * with copy.
 */
data class AdvanceRefund(
    val id: BaseId? = null,
    val index: String = "",
    val moment: Date? = null,
    val name: String? = null,
    val description: String? = null,

    val counterpartyId: BaseId? = null,
    val counterpartyName: String? = null,
    val cashierId: BaseId? = null,

    val amount: BigDecimal = BigDecimal.ZERO,
    val advanceId: BaseId? = null,
    val advanceLocalIndex: String? = null,
    val cheque: Receipt? = null,// кассовый чек,
    val qrPaymentInfo : QrPaymentInfo? = null,
    val cardPaymentInfo: CardPaymentInfo? = null,
    val vat: BigDecimal? = null,
    val isVatEnabled: Boolean? = null,

    val totalSum: ComplexSum = ComplexSum(),
    val taxSystem: TaxSystem? = null,
    val shift: Shift? = null,
    val cashierName: String? = null,
    val uploadStatus: UploadingStatus = UploadingStatus(),
    val environment: Environment? = null
) {
    /**
     * Computed again on every read from the six parts of totalSum, so it always matches the
     * current breakdown.
     */
    val sumType: SumType
        get() = sumType(
        totalSum.cash,
        totalSum.nonCash,

        totalSum.qr,
        totalSum.byAdvance,
        totalSum.byGiftCard,
        totalSum.byDebt
    )
}
