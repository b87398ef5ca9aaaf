/*
 * Builds the demand form of a sale, either empty or copied from an Operation.Demand. When copied,
 * the positions are passed through discount rounding and an optional gift card becomes one gift
 * card payment. The totals without discount and the discount amount are not stored. They are
 * recomputed from the current positions on each read.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.isNotZero
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class UniversalOperationDemand {
    var id: BaseId? = null

    var bonusProgram: BaseId? = null
    var bonusValueToEarn: BigDecimal? = null
    var bonusValueToSpend: BigDecimal? = null

    var qrPaymentInfo: QrPaymentInfo? = null

    lateinit var index: String
    /**
     * Adds each position's subAmount() on every read. With no positions the result is zero.
     */
    val sumWithoutDiscount: BigDecimal
        get() {
            var sum = BigDecimal.ZERO
            for (pos in positions) sum = sum.add(pos.subAmount())
            return sum
        }
    /**
     * Adds each position's discountSum() on every read. This total is separate from the
     * discountSum field, which is copied from the operation.
     */
    val absoluteDiscount: BigDecimal
        get() {
            var sum = BigDecimal.ZERO
            for (pos in positions) sum = sum.add(pos.discountSum())
            return sum
        }

    /**
     * Both constructors assign these lateinit fields, so reading them never fails as
     * uninitialized.
     */
    lateinit var positions: List<UniversalOperationPosition>
    lateinit var discountSum: BigDecimal
    lateinit var discount: BigDecimal

    var cardPaymentInfo: CardPaymentInfo? = null

    lateinit var prepaymentCash: BigDecimal
    lateinit var prepaymentNoCash: BigDecimal
    lateinit var prepaymentQr: BigDecimal

    lateinit var giftCardPayments: MutableList<GiftCardPayment>

    var moment: Date? = null
    var name: String? = null
    var desctiption: String? = null
    var counterpartyId: BaseId? = null
    var counterpartyName: String? = null

    var phone: String? = null
    var email: String? = null

    /**
     * sumOf over amount starts from zero, so an empty positions list yields zero.
     */
    fun subAmount(): BigDecimal {
        return positions.sumOf(UniversalOperationPosition::amount)
    }

    /**
     * True when at least one of the cash, non-cash or QR prepayments is nonzero.
     */
    val hasPrepayment: Boolean
        get() = prepaymentCash.isNotZero() || prepaymentNoCash.isNotZero() || prepaymentQr.isNotZero()

    constructor() {
        index = ""
        positions = listOf()
        discountSum = BigDecimal.ZERO
        discount = BigDecimal.ZERO

        prepaymentCash = BigDecimal.ZERO
        prepaymentNoCash = BigDecimal.ZERO
        prepaymentQr = BigDecimal.ZERO

        giftCardPayments = mutableListOf()
    }

    /**
     * Sets the same defaults as the empty constructor, then overwrites them from the operation.
     * This leaves every lateinit field assigned even when the operation supplies nothing for it.
     */
    @Suppress("DEPRECATION")
    constructor(operation: Operation.Demand) {
        index = ""
        positions = listOf()
        discountSum = BigDecimal.ZERO
        discount = BigDecimal.ZERO

        prepaymentCash = BigDecimal.ZERO
        prepaymentNoCash = BigDecimal.ZERO
        prepaymentQr = BigDecimal.ZERO

        giftCardPayments = mutableListOf()

        id = operation.baseId
        // Throws NullPointerException when the operation has no baseId.
        index = operation.baseId!!.generateIndex()
        moment = operation.moment
        name = operation.name
        desctiption = operation.description
        // Safe calls leave both counterparty fields null when the operation has no counterparty or
        // no mainInfo.
        counterpartyId = operation.counterparty?.mainInfo?.id
        counterpartyName = operation.counterparty?.mainInfo?.name
        positions = applyCheckDiscountToPositions(operation)
        discount = operation.discount
        discountSum = operation.discountSum
        cardPaymentInfo = operation.cardPaymentInfo

        phone = operation.phone
        email = operation.email

        prepaymentCash = operation.prepaymentCash
        prepaymentNoCash = operation.prepaymentNoCash

        // Only an operation with a gift card adds a payment, and that payment carries
        // byGiftCardSum as its sum.
        operation.giftCard?.let {
            giftCardPayments.add(it.toPayment(operation.byGiftCardSum))
        }
    }

    /**
     *  Maps the document positions, rounding each position discount to DISCOUNT_PRECISION digits.
     */
    private fun applyCheckDiscountToPositions(operation: Operation.Demand): List<UniversalOperationPosition> {
        // Assigning the rounded discount back to pos changes the operation's own positions, not
        // just the mapped copies.
        val list = mutableListOf<UniversalOperationPosition>()
        var sum = BigDecimal.ZERO
        for (i in 0 until operation.positions.size) {
            val pos = operation.positions[i]

            // discount is rounded to DISCOUNT_PRECISION digits after point
            pos.discount = pos.discount.setScale(DISCOUNT_PRECISION, RoundingMode.HALF_UP)
            // Each position is mapped after rounding, so the copy receives the rounded discount.
            list.add(pos.toUniversalOperationPosition())
            sum = sum.add(
                    pos.sumWithDiscount ?: pos.price.multiply(BigDecimal.ONE.subtract(pos.discount
                            .divide(BigDecimal(100),
                                    RoundingMode.HALF_EVEN))).multiply(pos.quantity).setScale(0, RoundingMode.HALF_UP)
            )
        }

        return list
    }

    /**
     * Arguments are passed by position, so their order must match the UniversalOperationPosition
     * constructor. Tracking codes are added one at a time, and a null list adds none.
     */
    private fun Position.toUniversalOperationPosition() = UniversalOperationPosition(
            productShort,
            quantity,
            reserve,
            price,
            discount,
            discountSum,
            vat,
            vatSum,
            pdf,
    ).also {
        trackingCodes?.forEach { trackingCode -> it.addTrackingCode(trackingCode) }
    }

    @Deprecated("use GiftCardPaymentMapper")
    private fun GiftCard.toPayment(byGiftCardSum: BigDecimal) = GiftCardPayment(
        id = id,
        number = number,
        paymentSum = byGiftCardSum
    )

    companion object {
        // Digits kept after the point when rounding position discounts, for example 7.123456
        // becomes 7.1235.
        private const val DISCOUNT_PRECISION = 4
    }
}
