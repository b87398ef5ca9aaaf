/*
 * Models one sale operation: its positions, the discounts the user entered, its prepayments and
 * payment details, and works out the amounts to charge from them. setDiscount stores user input in
 * userDiscount and userDiscountSum. updateOperationDiscounts copies that input, capped, into
 * discount and discountSum. total, getAbsoluteDiscount and getPercentDiscount run that step first,
 * so their results follow the current caps. total feeds toPay, which removes the prepayments, and
 * provideSum splits that result between cash and non-cash. clone builds a copy with its own nested
 * objects.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Id
import com.evdano.mobile.pos.common.AppUtils
import com.evdano.mobile.pos.model.CreationHelper
import com.evdano.mobile.pos.model.provideMaxDiscountAbsolute
import com.evdano.mobile.pos.model.provideMaxDiscountPercent
import com.evdano.mobile.poscore.common.AcountantHelper
import com.evdano.mobile.poscore.common.utils.RealmBigDecimalUtils
import com.evdano.mobile.poscore.model.DiscountVal
import com.evdano.mobile.poscore.model.RecentChequeModel
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import java.util.Date

/**
 * Only constructor parameters take part in the generated equals, hashCode, copy and componentN, so
 * amount, recentChequeModel and isRemotePurchase, declared in the body, are ignored by them.
 */
data class OperationDB(
        var baseId: Id?,
        var cashier: Cashier?,
        val shiftId: Id?,
        val counterparty: CounterpartyDB?,
        val name: String,
        var moment: Date?,
        var description: String?,
        val totalSum: SumDB,
        val paymentType: String?,
        var positions: MutableList<PositionDB> = ArrayList(),
        var vatEnabled: Boolean = true,
        var discount: BigDecimal = BigDecimal.ZERO,
        var userDiscount: BigDecimal = BigDecimal.ZERO,
        var discountSum: BigDecimal = BigDecimal.ZERO,
        var userDiscountSum: BigDecimal = BigDecimal.ZERO,
        var orderId: Id? = null,
        var cardPaymentInfo: CardPaymentInfoDB? = null,
        var phone: String? = null,
        var email: String? = null,
        var environment: EnvironmentDB? = null,
        var cheque: ChequeDB? = null,
        var bonusProgram: Id? = null,
        var bonusValueToEarn: BigDecimal? = null,
        var bonusValueToSpend: BigDecimal? = null,
        var bonusInfoToPrint: String? = null,
        var prepaymentCash: BigDecimal = BigDecimal.ZERO,
        var prepaymentNoCash: BigDecimal = BigDecimal.ZERO
) : Cloneable {
    // when set, overrides the calculated total
    var amount: BigDecimal? = null
    var recentChequeModel: RecentChequeModel? = null

    var isRemotePurchase: Boolean = false

    fun hasCounterParty(): Boolean {
        return counterparty != null
    }


    /**
     * Classifies the payment from the three parts of totalSum; the mapping itself lives in
     * AppUtils.sumType.
     */
    fun getSumType() = AppUtils.sumType(totalSum.cash, totalSum.nonCash, totalSum.qr)
    /**
     * Cash part of totalSum minus what was already prepaid in cash; for example, cash 500 with
     * prepaymentCash 200 gives 300.
     */
    fun getCashSumWithoutPrepayment(): BigDecimal {
        return (totalSum.cash.subtract(prepaymentCash)) ?: BigDecimal.ZERO
    }
    fun getNoCashSumWithoutPrepayment(): BigDecimal {
        return (totalSum.nonCash.subtract(prepaymentNoCash)) ?: BigDecimal.ZERO
    }

    /**
     * Replaces any existing id with a new random DEMAND id and stamps the current time, so calling
     * it again gives the operation a new identity.
     */
    fun initiateOperationId() {
        baseId = CreationHelper.Id.randomId(EntityType.DEMAND)
        moment = Date()
    }

    /**
     * Recomputes the effective discounts from the user values, which removePosition zeroes when
     * the list empties.
     */
    fun addPosition(position: PositionDB) {
        positions.add(position)
        updateOperationDiscounts()
    }

    fun removePosition(position: PositionDB) {
        positions.remove(position)
        // An empty operation drops its effective discount, but userDiscount and userDiscountSum
        // stay, so the next addPosition brings the user's discount back.
        if (positions.isEmpty()) {
            discount = BigDecimal.ZERO
            discountSum = BigDecimal.ZERO
        } else {
            updateOperationDiscounts()
        }
    }


    /**
     * True when either prepayment, cash or non-cash, is nonzero.
     */
    fun isPrepayed(): Boolean =
            RealmBigDecimalUtils.isNotZero(prepaymentCash) || RealmBigDecimalUtils.isNotZero(prepaymentNoCash)

    fun recalculateDiscount() {
        updateOperationDiscounts()
    }

    /**
     * Puts the amount still due on the chosen side and keeps the prepayments where they are.
     * Example: total 1000, prepaymentCash 200 and prepaymentNoCash 100 give toPay 700; CASH yields
     * SumDB(900, 100), and any other type yields SumDB(200, 800).
     */
    fun provideSum(type: SumType) : SumDB {
        return when (type){
            SumType.CASH ->  SumDB(toPay() + prepaymentCash, prepaymentNoCash)
            else -> SumDB(prepaymentCash, toPay() + prepaymentNoCash)
        }
    }


    // the user's discount is capped by the maximum allowed for the operation
    private fun updateOperationDiscounts() {
        // A percentage wins over an absolute sum, and at most one effective kind is left non-zero.
        // Example: userDiscount 15 with a 10 percent cap gives discount 10 and discountSum 0;
        // userDiscount 0 and userDiscountSum 500 with a cap of 300 gives discountSum 300 and
        // discount 0.
        when {
            userDiscount > ZERO -> {
                discount = if (provideMaxDiscountPercent() < userDiscount) provideMaxDiscountPercent() else userDiscount
                discountSum = ZERO
            }

            userDiscountSum > ZERO -> {
                discountSum = if (provideMaxDiscountAbsolute() < userDiscountSum) provideMaxDiscountAbsolute() else userDiscountSum
                discount = ZERO
            }

            else -> {
                discount = ZERO
                discountSum = ZERO
            }
        }
    }

    /**
     * Amount still to collect: with total 1000 and prepayments of 200 and 100 this is 700, and it
     * goes negative if the prepayments exceed the total.
     */
    fun toPay(): BigDecimal = total() - prepaymentSum()

    /**
     * Recomputes the capped discounts first; when amount is set it is returned as is, bypassing
     * positions and discounts.
     */
    fun total(): BigDecimal {
        updateOperationDiscounts()
        return amount ?: preTotalCalculation(DiscountVal(discount, discountSum))
    }

    fun prepaymentSum() = prepaymentCash + prepaymentNoCash

    /**
     * Sum of the position amounts rounded to whole units; for example, 10.40 plus 20.30 gives
     * 30.70 and then 31.
     */
    fun subAmount(): BigDecimal = positions.fold(ZERO) { sum, position -> sum.add(position.amount()) }.setScale(0, RoundingMode.HALF_UP)

    /**
     * Adds each position's subAmount with no rounding, unlike subAmount above.
     */
    fun sumWithoutDiscount(): BigDecimal = positions.fold(ZERO) { sum, position -> sum.add(position.subAmount()) }

    /**
     * With a percent discount, the discount is applied to each position's per-unit preCost and
     * multiplied by its quantity, and the result is not rounded. Otherwise the discount is applied
     * once to the summed position amounts, and the result is rounded HALF_UP to whole units.
     */
    fun preTotalCalculation(discount: DiscountVal): BigDecimal {
        return if (discount.percent > ZERO)
            positions.map { discount.applyTo(it.preCost()) * it.quantity }.fold(ZERO) { sum, positionSum -> sum.add(positionSum) }
        else
            discount.applyTo(positions.fold(ZERO) { sum, position -> sum.add(position.amount()) }).setScale(0, RoundingMode.HALF_UP)
    }

    /**
     * Positions, cashier, counterparty, totalSum, cheque, card info and environment are rebuilt or
     * cloned, so editing the copy leaves this operation alone. Ids and BigDecimal values are
     * shared, and BigDecimal is immutable.
     */
    public override fun clone(): OperationDB = OperationDB(
            baseId = baseId,
            cashier = cashier?.clone(),
            shiftId = shiftId,
            counterparty = counterparty?.clone(),
            name = name,
            moment = moment?.let { Date(it.time) },
            description = description,
            totalSum = totalSum.clone(),
            paymentType = paymentType
    ).apply {
        positions = this@OperationDB.positions.map { it.clone() }.toMutableList()
        vatEnabled = this@OperationDB.vatEnabled
        discount = this@OperationDB.discount
        userDiscount = this@OperationDB.userDiscount
        discountSum = this@OperationDB.discountSum
        userDiscountSum = this@OperationDB.userDiscountSum
        orderId = this@OperationDB.orderId
        cardPaymentInfo = this@OperationDB.cardPaymentInfo?.let { CardPaymentInfoDB(it.rpnCode, it.authCode, it.deviceType, it.transactionId, it.amount, it.pan) }
        phone = this@OperationDB.phone
        email = this@OperationDB.email
        // An EnvironmentDB is created even when this operation has none, with every field then
        // null.
        environment = EnvironmentDB(
                this@OperationDB.environment?.os,
                this@OperationDB.environment?.device,
                this@OperationDB.environment?.software?.let { SoftwareDB(it.name, it.vendor, it.version) },
                this@OperationDB.environment?.chequePrinter?.let { ChequePrinterDB(it.vendor, it.name, it.serial, it.fiscalDataVersion, it.driverName, it.driverVersion, it.fiscalMemoryDataVersion) },
                this@OperationDB.environment?.paymentTerminal
        )
        cheque = this@OperationDB.cheque?.clone()
        bonusProgram = this@OperationDB.bonusProgram
        bonusValueToEarn = this@OperationDB.bonusValueToEarn
        bonusValueToSpend = this@OperationDB.bonusValueToSpend
        amount = this@OperationDB.amount
        bonusInfoToPrint = this@OperationDB.bonusInfoToPrint
        prepaymentCash = this@OperationDB.prepaymentCash
        prepaymentNoCash = this@OperationDB.prepaymentNoCash
        isRemotePurchase = this@OperationDB.isRemotePurchase
        // Assigned directly, so both operations refer to the same RecentChequeModel.
        recentChequeModel = this@OperationDB.recentChequeModel
    }

    /**
     * Returns the capped absolute discount when one is active. Otherwise it returns the money
     * taken off by the percent discount, computed as subAmount minus the discounted total. That
     * value can carry a fraction, because the percent branch of preTotalCalculation does not
     * round.
     */
    fun getAbsoluteDiscount(): BigDecimal {
        updateOperationDiscounts()
        return if (discountSum > ZERO)
            discountSum
        else
            subAmount() - preTotalCalculation(DiscountVal(discount, discountSum))
    }

    /**
     * Returns the capped percentage when one is active; otherwise it converts the absolute
     * discount into a percentage of subAmount through AcountantHelper.
     */
    fun getPercentDiscount(): BigDecimal {
        updateOperationDiscounts()
        return if (discount > ZERO)
            discount
        else
            AcountantHelper.getDiscountPercent(subAmount(), getAbsoluteDiscount())
    }


    // when both values are given, only the kind of discount already in use is kept
    fun setDiscount(newDiscountSum: BigDecimal, newDiscountPercent: BigDecimal) {
        // Example: with discountSum 50 active, setDiscount(70, 5) stores 70 as a sum and zeroes
        // the percent; with neither kind active, both end up zero.
        if (newDiscountPercent > ZERO && newDiscountSum > ZERO) {
            return when {
                discountSum > ZERO -> setDiscounts(newDiscountSum, ZERO)
                discount > ZERO -> setDiscounts(ZERO, newDiscountPercent)
                else -> setDiscounts(ZERO, ZERO)
            }

        }
        // With at most one positive value, both are stored as given, so setDiscount(0, 0) clears
        // the discount; caps are applied later by updateOperationDiscounts.
        setDiscounts(newDiscountSum, newDiscountPercent)
    }

    /**
     * Sets user and effective values together, so discount and discountSum hold uncapped input
     * until the next updateOperationDiscounts.
     */
    private fun setDiscounts(newDiscountSum: BigDecimal, newDiscountPercent: BigDecimal) {
        userDiscountSum = newDiscountSum;
        discountSum = newDiscountSum
        userDiscount = newDiscountPercent
        discount = newDiscountPercent
    }

    /**
     * Lists the main fields for logging; the user discounts and prepayments are not included.
     */
    override fun toString(): String {
        return "Operation(baseId=$baseId, cashier=$cashier, shiftId=$shiftId, counterparty=$counterparty, " +
                "name=$name, moment=$moment, description=$description, totalSum=$totalSum, " +
                "paymentType=$paymentType, positions=$positions, vatEnabled=$vatEnabled, discount=$discount, " +
                "discountSum=$discountSum, orderId=$orderId, cardPaymentInfo=$cardPaymentInfo, phone=$phone, " +
                "email=$email, environment=$environment, cheque=$cheque, bonusProgram=$bonusProgram, " +
                "bonusValueToEarn=$bonusValueToEarn, bonusValueToSpend=$bonusValueToSpend, " +
                "bonusInfoToPrint=$bonusInfoToPrint, amount=$amount, isRemotePurchase=$isRemotePurchase)"
    }
}
