/*
 * Demand is an immutable sale record: its goods positions, counterparty, contact and bonus data,
 * prepayments split into cash, non-cash and QR, and a totalSum split by payment channel. Its
 * computed properties derive totals either from the positions or from totalSum minus the matching
 * prepayment, and a missing totalSum makes them fall back to zero. A private helper turns an
 * Operation.Demand's positions into UniversalOperationPosition values, rounding each source
 * discount in place first.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.isNotZero
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.domain.utils.sumType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

data class Demand(
        val id: BaseId? = null,
        val index: String = "",
        val moment: Date? = null,
        val name: String? = null,
        val desctiption: String? = null,
        val counterpartyId: BaseId? = null,
        val counterpartyName: String? = null,
        val positions: List<UniversalOperationPosition> = emptyList(),
        val discountSum: BigDecimal = BigDecimal.ZERO,
        val discount: BigDecimal = BigDecimal.ZERO,
        val cardPaymentInfo: CardPaymentInfo? = null,
        val qrPaymentInfo: QrPaymentInfo? = null,
        val phone: String? = null,
        val email: String? = null,
        val bonusProgram: BaseId? = null,
        val bonusValueToEarn: BigDecimal? = null,
        val bonusValueToSpend: BigDecimal? = null,
        val prepaymentCash: BigDecimal = BigDecimal.ZERO,
        val prepaymentNoCash: BigDecimal = BigDecimal.ZERO,
        val prepaymentQr: BigDecimal = BigDecimal.ZERO,
        val giftCardPayments: List<GiftCardPayment> = emptyList(),
        val cashierName: String? = null,
        val shift: Shift? = null,
        val shiftIndex: String = "",
        val totalSum: ComplexSum? = null,
        val searchIndex: String = "",
        val uploadStatus: UploadingStatus = UploadingStatus(),
        val environment: Environment? = null,
        val cheque: Receipt? = null,
        val salesReturns: List<UniversalOperationDemandRefund> = emptyList()
) {
    val sumType: SumType
        get() = totalSum?.let {
            // All six totalSum channels, debt included, are passed in; a null totalSum gives
            // SumType.ZERO.
            sumType(it.cash, it.nonCash, it.qr, it.byAdvance, it.byGiftCard, it.byDebt)
        } ?: SumType.ZERO

    /**
     * Adds each position's amount(), starting from zero, so an empty position list yields zero.
     */
    fun subAmount() = positions.fold(BigDecimal.ZERO) { acc, pos ->
        acc.plus(pos.amount())
    }

    /**
     * Cash 1000 with prepaymentCash 300 gives 700; when totalSum or its cash is null the result is
     * zero, not the negated prepayment.
     */
    val cashSumWithoutPrepayment: BigDecimal
        get() = totalSum?.cash?.minus(prepaymentCash) ?: BigDecimal.ZERO

    val noCashSumWithoutPrepayment: BigDecimal
        get() = totalSum?.nonCash?.minus(prepaymentNoCash) ?: BigDecimal.ZERO

    val qrSumWithoutPrepayment: BigDecimal
        get() = totalSum?.qr?.minus(prepaymentQr) ?: BigDecimal.ZERO

    val byAdvanceSum: BigDecimal
        get() = totalSum?.byAdvance ?: BigDecimal.ZERO

    val byDebt: BigDecimal
        get() = totalSum?.byDebt ?: BigDecimal.ZERO

    val isSumZero: Boolean
        get() {
            // Debt is not counted here
            val paymentSums = totalSum?.run {
                // The five channels are summed in the fold below, and only that total is tested
                // for zero.
                listOf(
                        cash,
                        nonCash,
                        qr,
                        byAdvance,
                        byGiftCard,
                )
            }

            // A null totalSum counts as a zero sum; cash 0 with byGiftCard 50 gives false.
            return paymentSums?.fold(0.toBigDecimal()) { acc, curVal -> acc.plus(curVal) }?.isZero()
                    ?: true
        }

    /**
     * Uses each position's subAmount(), unlike subAmount() above, which uses amount().
     */
    val sumWithoutDiscount: BigDecimal
        get() = positions.fold(BigDecimal.ZERO) { sum, position -> sum + position.subAmount() }

    val absoluteDiscount: BigDecimal
        get() = positions.fold(BigDecimal.ZERO) { sum, position -> sum + position.discountSum() }

    val prepaymentSum: BigDecimal
        get() = prepaymentCash + prepaymentNoCash + prepaymentQr

    /**
     * True when at least one of the three prepayment channels is non-zero.
     */
    val hasPrepayment: Boolean
        get() = listOf(
                prepaymentCash,
                prepaymentNoCash,
                prepaymentQr
        ).any { it.isNotZero() }


    @Suppress("DEPRECATION")
    @Deprecated("use GiftCardPaymentMapper")
    private fun GiftCard.toPayment(byGiftCardSum: BigDecimal) = GiftCardPayment(
            id = id,
            number = number,
            paymentSum = byGiftCardSum
    )

    /**
     * Mutates the operation's positions: their discount is overwritten with the rounded value
     * before each is copied into the result.
     */
    private fun applyCheckDiscountToPositions(
            operation: Operation.Demand,
    ): List<UniversalOperationPosition> {
        val result = mutableListOf<UniversalOperationPosition>()

        var sum = BigDecimal.ZERO
        for (i in 0 until operation.positions.size) {
            // Reading throws ClassCastException if any entry is not a Position, so every position
            // of the operation must be one.
            val position = operation.positions[i]

            // HALF_UP to DISCOUNT_PRECISION places, so 12.34565 becomes 12.3457; the copy made
            // next carries the rounded discount.
            position.discount = position.discount
                    .setScale(DISCOUNT_PRECISION, RoundingMode.HALF_UP)

            result.add(position.toUniversalOperationPosition())

            // Uses the position's own sumWithDiscount when present, otherwise price × (1 −
            // discount/100) × quantity rounded to a whole number: price 250, discount 10, quantity
            // 3 gives 675.
            sum += position.sumWithDiscount
                    ?: ((position.price * (BigDecimal.ONE - position.discount / BigDecimal(100))) * position.quantity)
                            .setScale(0, RoundingMode.HALF_UP)
        }

        return result
    }

    /**
     * Copies the pricing, VAT, reserve and pdf fields one to one.
     */
    private fun Position.toUniversalOperationPosition() = UniversalOperationPosition(
            vat = vat,
            vatSum = vatSum,
            productShort = productShort,
            quantity = quantity,
            reserve = reserve,
            price = price,
            discount = discount,
            discountSum = discountSum,
            pdf = pdf
    ).apply {
        // Tracking codes are added one at a time through addTrackingCode; a null list adds none.
        this@toUniversalOperationPosition.trackingCodes?.forEach { addTrackingCode(it) }
    }

    companion object {
        /**
         * Number of decimal places kept for position discounts.
         */
        private const val DISCOUNT_PRECISION = 4
    }
}
