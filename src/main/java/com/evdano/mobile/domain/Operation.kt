/*
 * Models a sales-register operation as a mutable object carrying cashier, shift, counterparty,
 * payment data and a total. The operation is an advance, a debt repayment or a sale of positions
 * (Demand). Each subtype computes total() and toPay(), and provideSum splits the amount due into a
 * ComplexSum over cash, non-cash, QR, advance or debt according to the chosen SumType. Demand also
 * derives its total from its positions, from a requested percent or absolute discount capped by
 * external limits, and from any prepayments. Position changes on Demand return a new object built
 * through clone and leave the receiver unchanged.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.AcountantHelper
import com.evdano.mobile.domain.utils.CreationEntityUtils
import com.evdano.mobile.domain.utils.isNotZero
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.domain.utils.provideMaxDiscountAbsolute
import com.evdano.mobile.domain.utils.provideMaxDiscountPercent
import java.math.BigDecimal
import java.math.BigDecimal.ZERO as zero
import java.math.RoundingMode
import java.util.Date
import java.util.UUID

/**
 * Every constructor field except id is mutable. Each subtype defaults id to a fresh random UUID,
 * and none of the clone methods passes it on, so every copy gets a new id.
 */
sealed class Operation(
    var baseId: BaseId?,
    var cashier: Cashier?,
    var shiftId: BaseId?,
    var counterparty: Counterparty?,
    var name: String?,
    var moment: Date?,
    var description: String?,

    var totalSum: ComplexSum?,
    var paymentType: String?,

    val id: UUID
) : Cloneable {
    var vatEnabled = true

    /**
     * For Advance and DebtRepayment this is the whole total and must be set before total(),
     * toPay() or provideSum, which otherwise throw IllegalStateException. For Demand, a non-null
     * value replaces the total computed from positions.
     */
    var amount: BigDecimal? = null

    @Deprecated(message = "Не должно быть здесь")
    var environmentInfo: Environment? = null

    /**
     * Supplies the card share, and for Demand also the advance share, of a MIXED split; a null
     * value counts as zero.
     */
    @Deprecated(message = "Не должно существовать")
    var mixedPaymentInfo: MixedPaymentInfo? = null

    @Deprecated(message = "Должно храниться в ProcessingRepository")
    var cardPaymentInfo: CardPaymentInfo? = null

    @Deprecated("Должно храниться в ProcessingRepository")
    var qrPaymentInfo: QrPaymentInfo? = null

    @Deprecated("Должно храниться в ProcessingRepository")
    var phone: String? = null

    @Deprecated("Должно храниться в ProcessingRepository")
    var email: String? = null

    @Deprecated("Должно храниться в ProcessingRepository")
    var cheque: Receipt? = null

    var contact: Contact? = null

    var isRemotePurchase = false

    @Deprecated("Должно храниться в ProcessingReceiptRepository")
    var recentChequeModel: RecentChequeModel? = null

    /**
     * True when totalSum is null, or when its cash, nonCash, qr, byAdvance and byGiftCard parts
     * add up to zero; byDebt is not among the summed parts.
     */
    val isSumZero
        get() = totalSum?.let {
            listOf(
                it.cash,
                it.nonCash,
                it.qr,
                it.byAdvance,
                it.byGiftCard
            ).fold(BigDecimal.valueOf(0), BigDecimal::add).isZero()
        } ?: true

    /**
     * Dispatches to the subtype's own clone. The when is exhaustive because the class is sealed,
     * so adding a subtype requires a branch here and in initiateOperationId.
     */
    public override fun clone(): Operation = when (this) {
        is Demand -> clone()
        is Advance -> clone()
        is DebtRepayment -> clone()
    }

    /**
     * Gives the operation a new entity id tagged with its subtype's EntityType and stamps moment
     * with the current time; calling it again replaces both.
     */
    fun initiateOperationId() {
        baseId = CreationEntityUtils.randomId(
            when (this) {
                is Demand -> EntityType.DEMAND
                is Advance -> EntityType.ADVANCE
                is DebtRepayment -> EntityType.DEBT_REPAYMENT
            }
        )
        moment = Date()
    }

    fun hasCounterParty() = counterparty != null

    @Deprecated("Use ProvideSumUC")
    abstract fun provideSum(type: SumType): ComplexSum
    /**
     * Split used for SumType.MIXED; it is protected, so callers reach it only through provideSum.
     */
    protected abstract fun provideSumForMixed(): ComplexSum
    /**
     * Amount still due after prepayments, while total() is the full amount before them; the two
     * are equal for Advance and DebtRepayment.
     */
    abstract fun toPay(): BigDecimal
    abstract fun total(): BigDecimal

    class Advance(
        baseId: BaseId?,
        cashier: Cashier?,
        shiftId: BaseId?,
        counterparty: Counterparty?,
        name: String?,
        moment: Date?,
        description: String?,
        totalSum: ComplexSum?,
        paymentType: String?,
        id: UUID = UUID.randomUUID(),
        val vat: BigDecimal?,
        var taxSystem: TaxSystem?
    ) : Operation(baseId, cashier, shiftId, counterparty, name, moment, description, totalSum, paymentType, id) {

        /**
         * Puts the whole amount into the single part named by the type, in constructor order cash,
         * nonCash, qr, byAdvance. For example, amount 500 with NOCASH gives (0, 500, 0, 0). The
         * advance, gift-card and debt types are rejected with RuntimeException.
         */
        override fun provideSum(type: SumType): ComplexSum {
            return when (type) {
                SumType.CASH -> ComplexSum(toPay(), zero, zero, zero)
                SumType.NOCASH -> ComplexSum(zero, toPay(), zero, zero)
                SumType.QR -> ComplexSum(zero, zero, toPay(), zero)
                SumType.MIXED -> provideSumForMixed()
                SumType.ZERO -> ComplexSum(zero, zero, zero, zero)
                SumType.BY_ADVANCE -> throw RuntimeException("Advance can't be paid by advance")
                SumType.BY_GIFT_CARD -> throw RuntimeException("Sum can't be provided for type BY_GIFT_CARD")
                SumType.BY_DEBT -> throw RuntimeException("Advance can't be paid by debt")
            }
        }

        /**
         * Cash gets whatever the card does not cover: amount 1000 and cardAmount 300 give cash 700
         * and nonCash 300. A card share above the amount yields negative cash.
         */
        override fun provideSumForMixed(): ComplexSum {
            val card = mixedPaymentInfo?.cardAmount ?: zero
            return ComplexSum(toPay().minus(card), card, zero, zero)
        }

        override fun toPay(): BigDecimal = total()

        override fun total(): BigDecimal {
            return amount ?: throw IllegalStateException("amount cannot be null")
        }

        /**
         * Builds a copy in which value objects are duplicated with copy() and Date by its
         * millisecond time. environmentInfo, recentChequeModel and contact are assigned as the
         * same references.
         */
        public override fun clone(): Advance {
            val baseId = baseId?.copy()
            val cashier = cashier?.copy()
            val shiftId = shiftId?.copy()
            val counterparty = counterparty?.copy()
            val moment = moment?.let { Date(it.time) }
            val totalSum = totalSum?.copy()
            return Advance(baseId, cashier, shiftId, counterparty, name, moment, description, totalSum, paymentType, vat = vat, taxSystem = taxSystem).also {
                it.vatEnabled = vatEnabled
                it.cardPaymentInfo = cardPaymentInfo?.copy()
                it.qrPaymentInfo = qrPaymentInfo?.copy()
                it.phone = phone
                it.email = email
                it.environmentInfo = environmentInfo
                it.cheque = cheque?.copy()
                it.amount = amount
                it.isRemotePurchase = isRemotePurchase
                it.recentChequeModel = recentChequeModel
                it.contact = contact
            }
        }
    }

    class DebtRepayment(
        baseId: BaseId?,
        cashier: Cashier?,
        shiftId: BaseId?,
        counterparty: Counterparty?,
        name: String?,
        moment: Date?,
        description: String?,
        totalSum: ComplexSum?,
        paymentType: String?,
        id: UUID = UUID.randomUUID()
    ) : Operation(baseId, cashier, shiftId, counterparty, name, moment, description, totalSum, paymentType, id) {

        /**
         * Follows the same rules as Advance.provideSum: one part takes the whole amount, and
         * advance, gift card and debt are rejected.
         */
        override fun provideSum(type: SumType): ComplexSum {
            return when (type) {
                SumType.CASH -> ComplexSum(toPay(), zero, zero, zero)
                SumType.NOCASH -> ComplexSum(zero, toPay(), zero, zero)
                SumType.QR -> ComplexSum(zero, zero, toPay(), zero)
                SumType.MIXED -> provideSumForMixed()
                SumType.ZERO -> ComplexSum(zero, zero, zero, zero)
                SumType.BY_ADVANCE -> throw RuntimeException("Debt repayment can't be paid by advance")
                SumType.BY_GIFT_CARD -> throw RuntimeException("Sum can't be provided for type BY_GIFT_CARD")
                SumType.BY_DEBT -> throw RuntimeException("Debt repayment can't be paid by debt")
            }
        }

        override fun provideSumForMixed(): ComplexSum {
            val card = mixedPaymentInfo?.cardAmount ?: zero
            return ComplexSum(toPay().minus(card), card, zero, zero)
        }

        override fun toPay(): BigDecimal = total()

        /**
         * amount is the only source of the total, since this subtype has no positions.
         */
        override fun total(): BigDecimal {
            return amount ?: throw IllegalStateException("amount cannot be null")
        }

        /**
         * Follows the same copy rules as Advance.clone, including the fresh id.
         */
        public override fun clone(): DebtRepayment {
            val baseId = baseId?.copy()
            val cashier = cashier?.copy()
            val shiftId = shiftId?.copy()
            val counterparty = counterparty?.copy()
            val moment = moment?.let { Date(it.time) }
            val totalSum = totalSum?.copy()
            return DebtRepayment(baseId, cashier, shiftId, counterparty, name, moment, description, totalSum, paymentType).also {
                it.vatEnabled = vatEnabled
                it.cardPaymentInfo = cardPaymentInfo?.copy()
                it.qrPaymentInfo = qrPaymentInfo?.copy()
                it.phone = phone
                it.email = email
                it.environmentInfo = environmentInfo
                it.cheque = cheque?.copy()
                it.amount = amount
                it.isRemotePurchase = isRemotePurchase
                it.recentChequeModel = recentChequeModel
                it.contact = contact
            }
        }
    }

    /**
     * A sale of positions. Requested discounts (userDiscount, userDiscountSum) are kept apart from
     * applied ones (discount, discountSum). updateOperationDiscounts recomputes the applied values
     * against external caps whenever total(), the discount getters or position changes run.
     */
    class Demand(baseId: BaseId?,
                 cashier: Cashier?,
                 shiftId: BaseId?,
                 counterparty: Counterparty?,
                 name: String?,
                 moment: Date?,
                 description: String?,
                 totalSum: ComplexSum?,
                 paymentType: String?,
                 val positions: List<Position>,
                 id: UUID = UUID.randomUUID(),
                 val isPayerVat: Boolean,
                 @Deprecated("Должно храниться в ProcessingRepository")
                 var giftCard: GiftCard? = null,
                 var isOrder: Boolean = false
    ) : Operation(baseId, cashier, shiftId, counterparty, name, moment, description, totalSum, paymentType, id) {

        /**
         * Applied percent discount. After updateOperationDiscounts, at most one of discount and
         * discountSum is non-zero.
         */
        var discount: BigDecimal = BigDecimal.ZERO
        /**
         * Percent the user asked for; when positive, it takes precedence over userDiscountSum.
         */
        var userDiscount: BigDecimal = BigDecimal.ZERO
        var discountSum: BigDecimal = BigDecimal.ZERO
        var userDiscountSum: BigDecimal = BigDecimal.ZERO

        var orderId: BaseId? = null
        var bonusProgram: BaseId? = null
        var bonusValueToEarn: BigDecimal? = null
        var bonusValueToSpend: BigDecimal? = null

        var bonusInfoToPrint: String? = null

        /**
         * Amounts paid before checkout; toPay subtracts all three from total.
         */
        var prepaymentCash: BigDecimal = BigDecimal.ZERO
        var prepaymentNoCash: BigDecimal = BigDecimal.ZERO
        var prepaymentQr: BigDecimal = BigDecimal.ZERO

        /**
         * Ignores QR prepayment, whereas isPrepaidIncludeQr counts it too.
         */
        val isPrepayed
            get() = (prepaymentCash.isNotZero() || prepaymentNoCash.isNotZero())

        val isPrepaidIncludeQr
            get() = (prepaymentCash.isNotZero() || prepaymentNoCash.isNotZero() || prepaymentQr.isNotZero())

        /**
         * Zero when totalSum is null; otherwise the cash part minus the cash prepayment, which
         * goes negative if the prepayment is larger.
         */
        val cashSumWithoutPrepayment: BigDecimal
            get() = totalSum?.cash?.subtract(prepaymentCash) ?: BigDecimal.ZERO

        val noCashSumWithoutPrepayment: BigDecimal
            get() = totalSum?.nonCash?.subtract(prepaymentNoCash) ?: BigDecimal.ZERO

        val qrSumWithoutPrepayment: BigDecimal
            get() = totalSum?.qr?.subtract(prepaymentQr) ?: BigDecimal.ZERO

        val byAdvanceSum: BigDecimal
            get() = totalSum?.byAdvance ?: BigDecimal.ZERO

        val byGiftCardSum: BigDecimal
            get() = totalSum?.byGiftCard ?: BigDecimal.ZERO

        val byDebtSum: BigDecimal
            get() = totalSum?.byDebt ?: BigDecimal.ZERO

        /**
         * The result restates the full total: prepayments are added back into their own parts, and
         * only toPay() goes to the chosen part. For example, with total 1000, prepaymentCash 200
         * and prepaymentNoCash 100, toPay is 700 and CASH gives cash 900 and nonCash 100.
         * prepaymentQr is added back only in the QR branch.
         */
        override fun provideSum(type: SumType): ComplexSum {
            return when (type) {
                SumType.CASH -> ComplexSum(toPay().add(prepaymentCash), prepaymentNoCash, zero, zero)
                SumType.NOCASH -> ComplexSum(prepaymentCash, toPay().add(prepaymentNoCash), zero, zero)
                SumType.QR -> ComplexSum(prepaymentCash, prepaymentNoCash, toPay().add(prepaymentQr), zero)
                SumType.MIXED -> provideSumForMixed()
                SumType.ZERO -> ComplexSum(zero, zero, zero, zero)
                SumType.BY_ADVANCE -> {
                    ComplexSum(prepaymentCash, prepaymentNoCash, zero, toPay())
                }
                SumType.BY_GIFT_CARD -> throw RuntimeException("Sum can't be provided for type BY_GIFT_CARD")
                SumType.BY_DEBT -> {
                    // The remainder goes to the named byDebt part, while prepayments stay in cash
                    // and nonCash.
                    ComplexSum(prepaymentCash, prepaymentNoCash, zero, byDebt = toPay())
                }
            }
        }

        /**
         * Cash takes what card and advance leave, plus the cash prepayment. For example, total
         * 1000, prepaymentCash 100, card 300 and advance 200 give toPay 900, cash 500, nonCash 300
         * and byAdvance 200, which sum back to 1000.
         */
        override fun provideSumForMixed(): ComplexSum {
            val card = mixedPaymentInfo?.cardAmount ?: zero
            val byAdvanceAmount = mixedPaymentInfo?.byAdvanceAmount ?: zero
            return ComplexSum(toPay().minus(card).minus(byAdvanceAmount).add(prepaymentCash), card.add(prepaymentNoCash), zero, byAdvanceAmount)
        }

        /**
         * The result is negative if prepayments exceed the total.
         */
        override fun toPay(): BigDecimal {
            return (total() - prepaymentCash - prepaymentNoCash - prepaymentQr)
        }

        /**
         * Refreshes the applied discounts first, so calling total() changes discount and
         * discountSum. A non-null amount then wins over the computed figure.
         */
        override fun total(): BigDecimal {
            updateOperationDiscounts()
            return amount ?: preTotalCalculation(DiscountVal(discount, discountSum))
        }

        /**
         * Returns a new Demand and leaves this one unchanged. The existing Position objects are
         * shared with the new list rather than copied, and the discount caps are re-evaluated
         * against the new positions.
         */
        infix fun addPosition(position: Position): Demand {
            val newPositions = positions.toMutableList().apply { add(position) }
            return clone(newPositions).apply {
                updateOperationDiscounts()
            }
        }

        /**
         * Removes the first equal position, if any, into a new Demand. Inside apply, positions
         * refers to the new list. When that list becomes empty, the applied discounts are zeroed
         * while the requested ones stay for later positions.
         */
        infix fun removePosition(position: Position): Demand {
            val newPositions = positions.toMutableList().apply { remove(position) }
            return clone(newPositions).apply {
                if (positions.isEmpty()) {
                    discount = BigDecimal.ZERO
                    discountSum = BigDecimal.ZERO
                } else
                    updateOperationDiscounts()
            }
        }

        /**
         * Public way to reapply the caps after positions or requested discounts change outside
         * addPosition and removePosition.
         */
        fun recalculateDiscount() {
            updateOperationDiscounts()
        }

        /**
         * A positive userDiscount is capped by provideMaxDiscountPercent and clears discountSum.
         * Otherwise a positive userDiscountSum is capped by provideMaxDiscountAbsolute and clears
         * discount, and if neither is positive both applied values are zeroed. For example,
         * userDiscount 15 with a cap of 10 gives discount 10.
         */
        private fun updateOperationDiscounts() {
            if (userDiscount > BigDecimal.ZERO) {
                discount = if (provideMaxDiscountPercent(this) < userDiscount) {
                    provideMaxDiscountPercent(this)
                } else {
                    userDiscount
                }
                discountSum = BigDecimal.ZERO
            } else if (userDiscountSum > BigDecimal.ZERO) {
                discountSum = if (provideMaxDiscountAbsolute(this) < userDiscountSum) {
                    provideMaxDiscountAbsolute(this)
                } else {
                    userDiscountSum
                }
                discount = BigDecimal.ZERO
            } else {
                discount = BigDecimal.ZERO
                discountSum = BigDecimal.ZERO
            }
        }

        fun prepaymentSum(): BigDecimal {
            return prepaymentCash + prepaymentNoCash + prepaymentQr
        }

        /**
         * Sums the position amounts and rounds half-up to whole units: 10.50 + 5.25 = 15.75
         * becomes 16.
         */
        fun subAmount(): BigDecimal =
            positions.map(Position::amount).fold(BigDecimal.ZERO, BigDecimal::plus)
                .setScale(0, RoundingMode.HALF_UP)

        /**
         * Sums each Position.subAmount and leaves the result unrounded.
         */
        fun sumWithoutDiscount(): BigDecimal =
            positions.map(Position::subAmount).fold(BigDecimal.ZERO, BigDecimal::plus)

        /**
         * With a positive percent, the discount is applied per position to preCost and multiplied
         * by quantity, with no final rounding. Otherwise it is applied once to the summed amounts,
         * and the result is rounded half-up to scale 0.
         */
        private fun preTotalCalculation(discount: DiscountVal): BigDecimal {
            return if (discount.percent > BigDecimal.ZERO) {
                positions.map { discount.applyTo(it.preCost()) * it.quantity }.fold(
                    BigDecimal.ZERO,
                    BigDecimal::plus
                )
            } else {
                discount.applyTo(
                    positions.map(Position::amount).fold(
                        BigDecimal.ZERO,
                        BigDecimal::plus
                    )
                ).setScale(0, RoundingMode.HALF_UP)
            }
        }

        /**
         * Returns an applied absolute discount as is. Otherwise it derives the discount as the
         * rounded positions sum minus the discounted total. Reading this property changes the
         * applied discounts, as total() does.
         */
        val absoluteChequeDiscount: BigDecimal get() {
            updateOperationDiscounts()
            return if (discountSum > BigDecimal.ZERO) {
                discountSum
            } else {
                subAmount().minus(
                    preTotalCalculation(
                        DiscountVal(
                            discount,
                            discountSum
                        )
                    )
                )
            }
        }

        /**
         * Gap between the summed Position.subAmount values and subAmount(), so the half-up
         * rounding inside subAmount() also lands in this figure.
         */
        val absolutePositionsDiscount: BigDecimal get() =
            sumWithoutDiscount().minus(subAmount())

        /**
         * Returns the applied percent when it is positive. Otherwise it converts
         * absoluteChequeDiscount into a percent of subAmount() through AcountantHelper.
         */
        val percentDiscount: BigDecimal get() {
            updateOperationDiscounts()
            return if (discount > BigDecimal.ZERO) {
                discount
            } else {
                AcountantHelper.getDiscountPercent(subAmount(), absoluteChequeDiscount)
            }
        }

        /**
         * When both new values are positive, only one survives, chosen by the kind already
         * applied. An existing discountSum keeps the new sum, else an existing discount keeps the
         * new percent, else both are cleared. For example, discountSum 50 and a call with (100, 5)
         * leave sum 100 and percent 0; any other input is stored as given.
         */
        fun setDiscount(newDiscountSum: BigDecimal, newDiscountPercent: BigDecimal) {
            when {
                newDiscountPercent > BigDecimal.ZERO && newDiscountSum > BigDecimal.ZERO && discountSum > BigDecimal.ZERO -> {
                    setDiscounts(newDiscountSum, BigDecimal.ZERO)
                }
                newDiscountPercent > BigDecimal.ZERO && newDiscountSum > BigDecimal.ZERO && discount > BigDecimal.ZERO -> {
                    setDiscounts(BigDecimal.ZERO, newDiscountPercent)
                }
                newDiscountPercent > BigDecimal.ZERO && newDiscountSum > BigDecimal.ZERO -> {
                    setDiscounts(BigDecimal.ZERO, BigDecimal.ZERO)
                }
                else -> setDiscounts(newDiscountSum, newDiscountPercent)
            }
        }

        /**
         * Writes requested and applied values alike without caps; the caps take effect at the next
         * updateOperationDiscounts.
         */
        private fun setDiscounts(newDiscountSum: BigDecimal, newDiscountPercent: BigDecimal) {
            userDiscountSum = newDiscountSum
            discountSum = newDiscountSum
            userDiscount = newDiscountPercent
            discount = newDiscountPercent
        }

        /**
         * Copies every position with Position.copy, whereas addPosition and removePosition reuse
         * the existing position objects.
         */
        public override fun clone(): Demand {
            val newPositions = positions.map { position -> position.copy() }
            return clone(newPositions)
        }

        /**
         * Uses the given list as is. The new Demand gets a fresh id, giftCard is cloned and
         * identifiers are copied. environmentInfo, recentChequeModel and contact are assigned as
         * the same references.
         */
        fun clone(list: List<Position>): Demand {
            val baseId = baseId?.copy()
            val cashier = cashier?.copy()
            val shiftId = shiftId?.copy()
            val moment = moment?.let { Date(it.time) }
            val counterparty = counterparty?.copy()
            val totalSum = totalSum?.copy()
            val giftCard = giftCard?.clone()
            return Demand(
                baseId, cashier, shiftId, counterparty, name, moment, description, totalSum, paymentType, list,
                isPayerVat = isPayerVat, giftCard = giftCard, isOrder = isOrder

            ).also {
                it.vatEnabled = vatEnabled
                it.discount = discount
                it.userDiscount = userDiscount
                it.discountSum = discountSum
                it.userDiscountSum = userDiscountSum
                it.orderId = orderId?.copy()
                it.cardPaymentInfo = cardPaymentInfo?.copy()
                it.qrPaymentInfo = qrPaymentInfo?.copy()
                it.phone = phone
                it.email = email
                it.environmentInfo = environmentInfo
                it.cheque = cheque?.copy()
                it.bonusProgram = bonusProgram?.copy()
                it.bonusValueToEarn = bonusValueToEarn
                it.bonusValueToSpend = bonusValueToSpend
                it.amount = amount
                it.bonusInfoToPrint = bonusInfoToPrint
                it.prepaymentCash = prepaymentCash
                it.prepaymentNoCash = prepaymentNoCash
                it.prepaymentQr = prepaymentQr
                it.isRemotePurchase = isRemotePurchase
                it.recentChequeModel = recentChequeModel
                it.contact = contact
            }
        }

        /**
         * Reads stored fields and getters that do not refresh discounts, so printing leaves the
         * applied discounts unchanged.
         */
        override fun toString(): String {
            return "Operation(baseId=$baseId, cashier=$cashier, shiftId=$shiftId, counterparty=$counterparty, name=$name, moment=$moment, description=$description, totalSum=$totalSum, paymentType=$paymentType, id=$id, positions=$positions, vatEnabled=$vatEnabled, discount=$discount, userDiscount=$userDiscount, discountSum=$discountSum, userDiscountSum=$userDiscountSum, orderId=$orderId, cardPaymentInfo=$cardPaymentInfo, qrPaymentInfo=$qrPaymentInfo, mixedPaymentInfo=$mixedPaymentInfo, phone=$phone, email=$email, environment=$environmentInfo, cheque=$cheque, bonusProgram=$bonusProgram, bonusValueToEarn=$bonusValueToEarn, bonusValueToSpend=$bonusValueToSpend, bonusInfoToPrint=$bonusInfoToPrint, prepaymentCash=$prepaymentCash, prepaymentNoCash=$prepaymentNoCash, prepaymentQr=$prepaymentQr, isPrepayed=$isPrepayed, amount=$amount, recentChequeModel=$recentChequeModel, cashSumWithoutPrepayment=$cashSumWithoutPrepayment, noCashSumWithoutPrepayment=$noCashSumWithoutPrepayment, qrSumWithoutPrepayment=$qrSumWithoutPrepayment, isRemotePurchase=$isRemotePurchase)"
        }
    }
}
