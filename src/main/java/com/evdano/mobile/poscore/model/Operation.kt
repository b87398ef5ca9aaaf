/*
 * Models a point-of-sale operation as one of two kinds, an advance with a fixed amount or a demand
 * built from positions with cheque-level discounts and prepayments. Callers read total() and
 * toPay(), then provideSum() splits the payable amount across the cash, non-cash, QR and
 * by-advance slots for the chosen payment type. In a demand, userDiscount and userDiscountSum hold
 * the requested cheque discount, while discount and discountSum hold the effective values, clamped
 * to the allowed maximums. total(), absoluteChequeDiscount and percentDiscount recompute the
 * effective values before use, so reading them can change those fields. Position changes return
 * modified copies and leave the original demand untouched.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.common.AcountantHelper
import com.evdano.mobile.poscore.common.discounts.provideMaxDiscountAbsolute
import com.evdano.mobile.poscore.common.discounts.provideMaxDiscountPercent
import com.evdano.mobile.poscore.common.utils.isNotZero
import com.evdano.mobile.poscore.common.utils.sumType
import com.evdano.mobile.poscore.local.CreationHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.UUID
import javax.annotation.CheckReturnValue

sealed class Operation private constructor(
        var baseId: BaseId?,
        var cashier: Cashier?,
        var shiftId: BaseId?,
        var counterparty: Counterparty?,
        var name: String?,
        var moment: Date?,
        var description: String?,
        var totalSum: Sum?,
        var paymentType: String?,
        val id: UUID
) : Cloneable {

    /**
     * Copied by both clone methods; nothing in this class reads it when computing sums.
     */
    var vatEnabled: Boolean = true
    var cardPaymentInfo: CardPaymentInfoRealm? = null
    var qrPaymentInfo: QrPaymentInfoRealm? = null
    var mixedPaymentInfo: MixedPaymentInfo? = null
    var phone: String? = null
    var email: String? = null
    var environment: Environment? = null
    var cheque: Cheque? = null
    /**
     * Required for an advance, where total() throws without it; for a demand, a non-null value
     * replaces the total computed from positions.
     */
    var amount: BigDecimal? = null
    var recentChequeModel: RecentChequeModel? = null
    /**
     * Derived from the four slots of totalSum through the sumType helper; without a totalSum it is
     * ZERO.
     */
    val sumType: SumType
        get() = totalSum?.run {
            sumType(
                    cash = cash.value,
                    nonCash = nonCash.value,
                    qr = qr.value,
                    byAdvance = byAdvance.value
            )
        } ?: SumType.ZERO
    var isRemotePurchase: Boolean = false

    abstract fun toPay(): BigDecimal

    abstract fun total(): BigDecimal

    abstract fun provideSum(type: SumType): Sum

    protected abstract fun provideSumForMixed(): Sum

    /**
     * Both subclasses override clone() with their own return type, so each call runs the subclass
     * copy.
     */
    public override fun clone(): Operation = when (this) {
        is Demand -> this.clone()
        is Advance -> this.clone()
    }

    class Advance(
            baseId: BaseId?,
            cashier: Cashier?,
            shiftId: BaseId?,
            counterparty: Counterparty?,
            name: String?,
            moment: Date?,
            description: String?,
            totalSum: Sum?,
            paymentType: String?,
            id: UUID = UUID.randomUUID()
    ) : Operation(baseId, cashier, shiftId, counterparty, name, moment, description, totalSum, paymentType, id) {

        override fun toPay(): BigDecimal {
            // An advance has no prepayments, so the payable amount is the whole amount.
            return total()
        }

        override fun total(): BigDecimal {
            // Fails fast instead of treating a missing amount as zero, which would print an empty
            // advance.
            return this.amount ?: throw IllegalStateException("amount cannot be null")
        }

        override fun provideSum(type: SumType): Sum {
            with(this) {
                return when (type) {
                    // Each single-method branch puts the whole payable amount into one slot and
                    // zero into the rest.
                    SumType.CASH -> Sum(
                            RealmBigDecimal(toPay()),
                            RealmBigDecimal(BigDecimal.ZERO),
                            RealmBigDecimal(BigDecimal.ZERO),
                            RealmBigDecimal(BigDecimal.ZERO)
                    )
                    SumType.NOCASH -> Sum(
                            RealmBigDecimal(BigDecimal.ZERO),
                            RealmBigDecimal(toPay()),
                            RealmBigDecimal(BigDecimal.ZERO),
                            RealmBigDecimal(BigDecimal.ZERO)
                    )
                    SumType.QR -> Sum(
                        RealmBigDecimal(BigDecimal.ZERO),
                        RealmBigDecimal(BigDecimal.ZERO),
                        RealmBigDecimal(toPay()),
                        RealmBigDecimal(BigDecimal.ZERO)
                    )
                    SumType.MIXED -> provideSumForMixed()
                    SumType.ZERO -> Sum(
                        RealmBigDecimal(BigDecimal.ZERO),
                        RealmBigDecimal(BigDecimal.ZERO),
                        RealmBigDecimal(BigDecimal.ZERO),
                        RealmBigDecimal(BigDecimal.ZERO)
                    )
                    // An advance cannot be settled from another advance, so this type is rejected
                    // outright.
                    SumType.BY_ADVANCE -> throw RuntimeException("Advance can't be paid by advance")
                }
            }
        }

        override fun provideSumForMixed(): Sum {
            // Without mixed payment info the card part is zero, so the whole amount lands in cash.
            // With an amount of 1000 and a card amount of 300, the result is cash 700 and non-cash
            // 300.
            val cardAmount = mixedPaymentInfo?.cardAmount ?: BigDecimal.ZERO
            return Sum(
                    RealmBigDecimal(toPay().subtract(cardAmount)),
                    RealmBigDecimal(cardAmount),
                    RealmBigDecimal(BigDecimal.ZERO),
                    RealmBigDecimal(BigDecimal.ZERO)
            )
        }

        public override fun clone(): Advance = run {
            // No id is passed, so the copy gets a fresh random UUID; the date is copied by its
            // time value so that later changes to either moment stay separate.
            Advance(baseId?.clone(), cashier?.clone(), shiftId?.clone(), counterparty?.clone(), name, moment?.let { Date(it.time) }, description, totalSum?.clone(), paymentType).apply {
                vatEnabled = this@Advance.vatEnabled
                cardPaymentInfo = this@Advance.cardPaymentInfo?.let {
                    // The amount is cast to RealmBigDecimal before it is wrapped, so a card info
                    // whose amount is some other type throws a ClassCastException here.
                    CardPaymentInfoRealm(it.rpnCode, it.authCode, it.deviceType, it.transactionId, RealmBigDecimal(it.amount as RealmBigDecimal), it.pan)
                }
                qrPaymentInfo = this@Advance.qrPaymentInfo?.let {
                    QrPaymentInfoRealm(it.transactionId, it.externalOperationId, it.authCode, it.acquiringType, it.amount)
                }
                phone = this@Advance.phone
                email = this@Advance.email
                val software = this@Advance.environment?.software?.let { Software(it.name, it.vendor, it.version) }
                val chequePrinter = this@Advance.environment?.chequePrinter?.let { ChequePrinter(it.vendor, it.name, it.serial, it.fiscalDataVersion, it.driverName, it.driverVersion, it.fiscalMemoryDataVersion) }
                // An Environment is always built, even when the source has none; in that case
                // every part is null.
                this.environment = Environment(
                        this@Advance.environment?.os,
                        this@Advance.environment?.device,
                        software,
                        chequePrinter,
                        this@Advance.environment?.paymentTerminal
                )
                cheque = this@Advance.cheque?.clone()
                amount = this@Advance.amount
                isRemotePurchase = this@Advance.isRemotePurchase
                recentChequeModel = this@Advance.recentChequeModel
            }
        }
    }

    class Demand(
            baseId: BaseId?,
            cashier: Cashier?,
            shiftId: BaseId?,
            counterparty: Counterparty?,
            name: String?,
            moment: Date?,
            description: String?,
            totalSum: Sum?,
            paymentType: String?,
            val positions: List<Position>,
            id: UUID = UUID.randomUUID()
    ) : Operation(baseId, cashier, shiftId, counterparty, name, moment, description, totalSum, paymentType, id) {

        /**
         * Effective cheque discount in percent, recalculated by updateOperationDiscounts from
         * userDiscount.
         */
        var discount: BigDecimal = BigDecimal.ZERO
        /**
         * Percent discount requested by the user; it takes priority over userDiscountSum when both
         * are positive.
         */
        var userDiscount: BigDecimal = BigDecimal.ZERO
        /**
         * Effective absolute cheque discount, kept at zero whenever a percent discount is active.
         */
        var discountSum: BigDecimal = BigDecimal.ZERO
        /**
         * Absolute discount requested by the user, clamped by provideMaxDiscountAbsolute when it
         * is applied.
         */
        var userDiscountSum: BigDecimal = BigDecimal.ZERO
        var orderId: BaseId? = null
        var bonusProgram: BaseId? = null
        var bonusValueToEarn: BigDecimal? = null
        var bonusValueToSpend: BigDecimal? = null
        var bonusInfoToPrint: String? = null
        var prepaymentCash: BigDecimal = BigDecimal.ZERO // предоплата
        var prepaymentNoCash: BigDecimal = BigDecimal.ZERO
        /**
         * Together with the two fields above, this is subtracted from total() in toPay().
         */
        var prepaymentQr: BigDecimal = BigDecimal.ZERO

        val isPrepayed: Boolean
            get() = prepaymentCash.isNotZero() || prepaymentNoCash.isNotZero()

        val cashSumWithoutPrepayment: BigDecimal
            get() = totalSum?.cash?.value?.minus(prepaymentCash) ?: BigDecimal.ZERO

        val noCashSumWithoutPrepayment: BigDecimal
            get() = totalSum?.nonCash?.value?.minus(prepaymentNoCash) ?: BigDecimal.ZERO

        val qrSumWithoutPrepayment: BigDecimal
            get() = totalSum?.qr?.value?.minus(prepaymentQr) ?: BigDecimal.ZERO

        val byAdvanceSum: BigDecimal
            get() = totalSum?.byAdvance?.value ?: BigDecimal.ZERO

        override fun total(): BigDecimal {
            // Clamps the requested discounts first, so the computed total always uses the current
            // maximums.
            updateOperationDiscounts()
            return this.amount ?: preTotalCalculation(DiscountVal(discount, discountSum))
        }

        override fun toPay(): BigDecimal {
            // With a total of 1000, prepaymentCash 200, prepaymentNoCash 100 and prepaymentQr 0,
            // the result is 700.
            return total().minus(prepaymentCash).minus(prepaymentNoCash).minus(prepaymentQr)
        }

        override fun provideSum(type: SumType): Sum {
            with(this) {
                return when (type) {
                    SumType.CASH -> {
                        // Earlier prepayments stay in their own slots, and the cash slot gets the
                        // rest plus the cash prepayment. With a total of 1000, prepaymentCash 0
                        // and prepaymentNoCash 100, toPay is 900, so the result is cash 900 and
                        // non-cash 100.
                        val cash = toPay().plus(prepaymentCash)
                        Sum(
                                RealmBigDecimal(cash),
                                RealmBigDecimal(prepaymentNoCash),
                                RealmBigDecimal(BigDecimal.ZERO),
                                RealmBigDecimal(BigDecimal.ZERO)
                        )
                    }
                    SumType.NOCASH -> {
                        val noCash = toPay().plus(prepaymentNoCash)
                        Sum(
                                RealmBigDecimal(prepaymentCash),
                                RealmBigDecimal(noCash),
                                RealmBigDecimal(BigDecimal.ZERO),
                                RealmBigDecimal(BigDecimal.ZERO)
                        )
                    }
                    SumType.QR -> {
                        val qr = toPay().plus(prepaymentQr)
                        Sum(
                                RealmBigDecimal(prepaymentCash),
                                RealmBigDecimal(prepaymentNoCash),
                                RealmBigDecimal(qr),
                                RealmBigDecimal(BigDecimal.ZERO)
                        )
                    }
                    SumType.MIXED -> provideSumForMixed()
                    SumType.ZERO -> Sum(
                        RealmBigDecimal(BigDecimal.ZERO),
                        RealmBigDecimal(BigDecimal.ZERO),
                        RealmBigDecimal(BigDecimal.ZERO),
                        RealmBigDecimal(BigDecimal.ZERO)
                    )
                    // The payable remainder goes to the by-advance slot, while any cash and
                    // non-cash prepayments stay in their slots.
                    SumType.BY_ADVANCE -> Sum(
                            RealmBigDecimal(prepaymentCash),
                            RealmBigDecimal(prepaymentNoCash),
                            RealmBigDecimal(BigDecimal.ZERO),
                            RealmBigDecimal(toPay())
                        )
                }
            }
        }

        override fun provideSumForMixed(): Sum {
            val cardAmount = mixedPaymentInfo?.cardAmount ?: BigDecimal.ZERO
            // Cash receives whatever the card and the advance do not cover, plus the cash
            // prepayment. With a total of 1000, prepaymentCash 100, a card amount of 400 and a
            // by-advance amount of 200, toPay is 900. That gives cash 900 − 400 − 200 + 100 = 400,
            // non-cash 400 and by-advance 200.
            return Sum(
                    RealmBigDecimal(toPay().subtract(cardAmount).subtract(mixedPaymentInfo?.byAdvanceAmount ?: BigDecimal.ZERO).plus(prepaymentCash)),
                    RealmBigDecimal(cardAmount.plus(prepaymentNoCash)),
                    RealmBigDecimal(BigDecimal.ZERO),
                    RealmBigDecimal(mixedPaymentInfo?.byAdvanceAmount ?: BigDecimal.ZERO)
            )
        }

        @CheckReturnValue
        fun addPosition(position: Position): Demand = positions.toMutableList().apply { this.add(position) }.let {
            clone(it).apply { updateOperationDiscounts() }
        }

        @CheckReturnValue
        fun removePosition(position: Position): Demand = positions.toMutableList().apply { this.remove(position) }.let {
            clone(it).apply {
                // With no positions left, the effective discounts are cleared, but userDiscount
                // and userDiscountSum are kept. The next total() therefore applies them again.
                if (positions.isEmpty()) {
                    discount = BigDecimal.ZERO
                    discountSum = BigDecimal.ZERO
                } else {
                    updateOperationDiscounts()
                }
            }
        }

        fun recalculateDiscount() {
            updateOperationDiscounts()
        }

        private fun updateOperationDiscounts() {
            // The percent discount wins: when userDiscount is positive, any absolute request is
            // ignored. With a userDiscount of 15 and a maximum of 10, discount becomes 10 and
            // discountSum becomes 0.
            when {
                userDiscount > BigDecimal.ZERO -> {
                    discount = if (provideMaxDiscountPercent() < userDiscount) {
                        provideMaxDiscountPercent()
                    } else {
                        userDiscount
                    }
                    discountSum = BigDecimal.ZERO
                }
                userDiscountSum > BigDecimal.ZERO -> {
                    // An absolute request above provideMaxDiscountAbsolute() is cut down to that
                    // maximum.
                    discountSum = if (provideMaxDiscountAbsolute() < userDiscountSum) {
                        provideMaxDiscountAbsolute()
                    } else {
                        userDiscountSum
                    }
                    discount = BigDecimal.ZERO
                }
                else -> {
                    // Zero or negative requests clear both effective discounts.
                    discount = BigDecimal.ZERO
                    discountSum = BigDecimal.ZERO
                }
            }
        }

        fun prepaymentSum(): BigDecimal {
            return prepaymentCash.plus(prepaymentNoCash).plus(prepaymentQr)
        }

        // Сумма всех позиций (с учетом позиционных скидок, без учета скидок на чек)
        fun subAmount(): BigDecimal {
            // Rounds to whole units with HALF_UP after summing, so amounts of 100.4 and 200.3 give
            // 301.
            return positions
                    .fold(BigDecimal.ZERO, { total: BigDecimal, p: Position -> total + p.amount() })
                    .setScale(0, RoundingMode.HALF_UP)
        }

        // Сумма всех позиций (без скидок)
        fun sumWithoutDiscount(): BigDecimal {
            // Unlike subAmount(), this sum is not rounded.
            return positions
                    .fold(BigDecimal.ZERO, { total: BigDecimal, position: Position -> total + position.subAmount() })
        }

        private fun preTotalCalculation(discount: DiscountVal): BigDecimal {
            // With a positive percent, DiscountVal is applied to each position's preCost() and the
            // result is multiplied by the quantity. The products are summed without rounding.
            // Otherwise the discount is applied once to the sum of position amounts, and the
            // result is rounded to whole units.
            return if (discount.percent > BigDecimal.ZERO) {
                positions
                        .map { discount.applyTo(it.preCost()).multiply(it.quantity.value) }
                        .fold(BigDecimal.ZERO, { total, sum -> total + sum })
            } else {
                discount
                        .applyTo(positions.fold(BigDecimal.ZERO, { total, position ->
                            total + position.amount()
                        }))
                        .setScale(0, RoundingMode.HALF_UP)
            }
        }

        val absoluteChequeDiscount: BigDecimal
            get() {
                // Recalculating first means a change to userDiscountSum shows up here without an
                // explicit recalculateDiscount() call.
                updateOperationDiscounts()
                return if (discountSum > BigDecimal.ZERO) {
                    discountSum
                } else {
                    // For a percent discount, the absolute value is the gap between the rounded
                    // subtotal and the discounted total.
                    subAmount() - preTotalCalculation(DiscountVal(discount, discountSum))
                }
            }

        val absolutePositionsDiscount: BigDecimal
            get() = sumWithoutDiscount() - subAmount()

        // Возвращаем скидку на чек в процентах
        val percentDiscount: BigDecimal
            get() {
                updateOperationDiscounts()
                return if (discount > BigDecimal.ZERO) {
                    discount
                } else {
                    // When only an absolute discount is active, the percent is derived from it and
                    // the subtotal through AcountantHelper.
                    AcountantHelper.getDiscountPercent(subAmount(), absoluteChequeDiscount)
                }
            }

        fun setDiscount(newDiscountSum: BigDecimal, newDiscountPercent: BigDecimal) {
            // When both values are positive, only the kind that is already active is kept. With a
            // 5 percent discount in place, a call with (100, 10) sets a 10 percent discount and a
            // zero absolute discount. With neither kind active, both are cleared.
            if (newDiscountPercent > BigDecimal.ZERO && newDiscountSum > BigDecimal.ZERO) {
                when {
                    discountSum > BigDecimal.ZERO -> setDiscounts(newDiscountSum, BigDecimal.ZERO)
                    discount > BigDecimal.ZERO -> setDiscounts(BigDecimal.ZERO, newDiscountPercent)
                    else -> setDiscounts(BigDecimal.ZERO, BigDecimal.ZERO)
                }
            } else {
                // Both values are stored as they are; clamping happens on the next
                // updateOperationDiscounts().
                setDiscounts(newDiscountSum, newDiscountPercent)
            }
        }

        private fun setDiscounts(newDiscountSum: BigDecimal, newDiscountPercent: BigDecimal) {
            // The requested and effective values are set equal until the next recalculation clamps
            // them.
            userDiscountSum = newDiscountSum
            discountSum = newDiscountSum
            userDiscount = newDiscountPercent
            discount = newDiscountPercent
        }

        public override fun clone(): Demand {
            // Unlike addPosition and removePosition, this path clones every position, so the copy
            // shares no Position objects with the source.
            val positionsList = positions.map { it.clone() }
            return clone(positionsList)
        }

        fun clone(list: List<Position>): Demand = run {
            // Like the advance copy, this one gets a new random UUID because no id is passed.
            Demand(baseId?.clone(), cashier?.clone(), shiftId?.clone(), counterparty?.clone(), name, moment?.let { Date(it.time) }, description, totalSum?.clone(), paymentType, list).apply {
                vatEnabled = this@Demand.vatEnabled
                discount = this@Demand.discount
                userDiscount = this@Demand.userDiscount
                discountSum = this@Demand.discountSum
                userDiscountSum = this@Demand.userDiscountSum
                // orderId and bonusProgram are cloned, while the bonus values and prepayments are
                // plain assignments.
                orderId = this@Demand.orderId?.clone()
                cardPaymentInfo = this@Demand.cardPaymentInfo?.let {
                    CardPaymentInfoRealm(it.rpnCode, it.authCode, it.deviceType, it.transactionId, RealmBigDecimal(it.amount as RealmBigDecimal), it.pan)
                }
                qrPaymentInfo = this@Demand.qrPaymentInfo?.let {
                    QrPaymentInfoRealm(it.transactionId, it.externalOperationId, it.authCode, it.acquiringType, it.amount)
                }
                phone = this@Demand.phone
                email = this@Demand.email
                val software = this@Demand.environment?.software?.let { Software(it.name, it.vendor, it.version) }
                val chequePrinter = this@Demand.environment?.chequePrinter?.let { ChequePrinter(it.vendor, it.name, it.serial, it.fiscalDataVersion, it.driverName, it.driverVersion, it.fiscalMemoryDataVersion) }
                this.environment = Environment(
                        this@Demand.environment?.os,
                        this@Demand.environment?.device,
                        software,
                        chequePrinter,
                        this@Demand.environment?.paymentTerminal
                )
                cheque = this@Demand.cheque?.clone()
                bonusProgram = this@Demand.bonusProgram?.clone()
                bonusValueToEarn = this@Demand.bonusValueToEarn
                bonusValueToSpend = this@Demand.bonusValueToSpend
                amount = this@Demand.amount
                bonusInfoToPrint = this@Demand.bonusInfoToPrint
                prepaymentCash = this@Demand.prepaymentCash
                prepaymentNoCash = this@Demand.prepaymentNoCash
                prepaymentQr = this@Demand.prepaymentQr
                isRemotePurchase = this@Demand.isRemotePurchase
                recentChequeModel = this@Demand.recentChequeModel
            }
        }

        override fun toString(): String {
            // Built from stored fields and getters that do not recalculate discounts. Printing a
            // demand therefore leaves discount and discountSum unchanged.
            return "Operation(baseId=$baseId, cashier=$cashier, shiftId=$shiftId, counterparty=$counterparty, name=$name, moment=$moment, description=$description, totalSum=$totalSum, paymentType=$paymentType, id=$id, positions=$positions, vatEnabled=$vatEnabled, discount=$discount, userDiscount=$userDiscount, discountSum=$discountSum, userDiscountSum=$userDiscountSum, orderId=$orderId, cardPaymentInfo=$cardPaymentInfo, qrPaymentInfo=$qrPaymentInfo, mixedPaymentInfo=$mixedPaymentInfo, phone=$phone, email=$email, environment=$environment, cheque=$cheque, bonusProgram=$bonusProgram, bonusValueToEarn=$bonusValueToEarn, bonusValueToSpend=$bonusValueToSpend, bonusInfoToPrint=$bonusInfoToPrint, prepaymentCash=$prepaymentCash, prepaymentNoCash=$prepaymentNoCash, prepaymentQr=$prepaymentQr, isPrepayed=$isPrepayed, amount=$amount, recentChequeModel=$recentChequeModel, sumType=$sumType, cashSumWithoutPrepayment=$cashSumWithoutPrepayment, noCashSumWithoutPrepayment=$noCashSumWithoutPrepayment, qrSumWithoutPrepayment=$qrSumWithoutPrepayment, isRemotePurchase=$isRemotePurchase)"
        }
    }

    fun initiateOperationId() {
        // The entity type passed to CreationHelper follows the subclass. The moment is reset to
        // the current time together with the new baseId.
        baseId = CreationHelper.Id.randomId(when (this) {
            is Demand -> EntityType.DEMAND
            is Advance -> EntityType.ADVANCE
        })
        moment = Date()
    }

    fun hasCounterParty(): Boolean {
        return counterparty != null
    }
}
