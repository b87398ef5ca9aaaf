/*
 * Models an advance payment with its counterparty, payment details, tax settings, shift, receipt,
 * upload status and refunds. It also classifies the advance by which payment kinds its total uses.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.sumType
import java.math.BigDecimal
import java.util.Date

data class Advance(
        val id: BaseId? = null,
        val index: String = "",
        val moment: Date? = null,
        val name: String? = null,
        val description: String? = null,
        val counterpartyId: BaseId? = null,
        val counterpartyName: String? = null,
        val cardPaymentInfo: CardPaymentInfo? = null,
        val qrPaymentInfo: QrPaymentInfo? = null,
        val amount: BigDecimal = BigDecimal.ZERO,
        val phone: String? = null,
        val email: String? = null,
        val vat: BigDecimal? = null,
        val isVatEnabled: Boolean? = null,
        val taxSystem: TaxSystem? = null,
        val shift: Shift? = null,
        val cashierName: String? = null,
        val cheque: Receipt? = null,
        val uploadStatus: UploadingStatus = UploadingStatus(),

        val refunds: List<AdvanceRefund> = listOf(),
        val totalSum: ComplexSum = ComplexSum()
) {
    /**
     * Recomputed on each access from totalSum's six components: cash, non-cash, QR, advance, gift
     * card and debt. How they map to a SumType is decided by the sumType utility.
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
