/*
 * Builds one flat record for a shift's journal from any of five source kinds (a demand, an
 * advance, a cash operation, a sales return or an advance refund), so callers can handle them
 * through a single type. Each secondary constructor copies the shared fields (moment, id, names,
 * cashier, shift and its index, total sum) and stores the source in its matching slot. It then
 * takes the record index from that source and builds a lowercase search string. The computed
 * properties read totalSum and the linked demand each time they are called and treat missing
 * values as zero, so they follow later changes to those fields.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.domain.utils.sumType

import java.math.BigDecimal
import java.util.Date
import java.util.Locale

open class UniversalOperation{

    var moment: Date? = null
    var id: BaseId? = null

    var index: String = ""

    var name: String? = null
    var desctiption: String? = null

    var cashierName: String? = null
    var shift: Shift? = null
    var shiftIndex: String = ""
    var totalSum: ComplexSum? = null

    var searchIndex: String = ""

    var uploadStatus: UploadingStatus = UploadingStatus()

    var environment: Environment? = null
    var cheque: Receipt? = null


    /**
     * Each secondary constructor fills one source slot here. The two refund constructors also keep
     * the demand or advance that the refund refers to.
     */
    var demand: UniversalOperationDemand? = null
    var advance: UniversalOperationAdvance? =null
    var cashOperation: UniversalOperationCashOperation? = null
    var salesReturns = mutableListOf<UniversalOperationDemandRefund>()
    var advanceRefunds = mutableListOf<UniversalOperationAdvanceRefund>()

    /**
     * Adds the cash, non-cash, QR, advance and gift-card amounts, leaving out byDebt, and tests
     * the total with isZero. With no totalSum it reports true. For cash 100 and every other part 0
     * the fold gives 100, so the result is false.
     */
    val isSumZero
        get() = totalSum?.let { sum ->
            listOf(sum.cash, sum.nonCash, sum.qr, sum.byAdvance, sum.byGiftCard).fold(BigDecimal.valueOf(0)) { acc, it -> acc.add(it) }.isZero()
        } ?: true

    /**
     * Unlike isSumZero, this passes byDebt along with the other five amounts. With no totalSum it
     * yields SumType.ZERO.
     */
    val sumType
        get() = totalSum?.let { sum ->
            sumType(sum.cash, sum.nonCash, sum.qr, sum.byAdvance, sum.byGiftCard, sum.byDebt)
        } ?: SumType.ZERO

    /**
     * Cash part minus the cash prepayment recorded on the demand, so cash 500 with prepaymentCash
     * 200 gives 300. A missing demand counts as zero prepayment, and a missing totalSum or cash
     * amount gives zero.
     */
    val cashSumWithoutPrepayment: BigDecimal
        get() = totalSum?.cash?.subtract(demand?.prepaymentCash ?: BigDecimal.ZERO) ?: BigDecimal.ZERO

    /**
     * Follows the same rule as the cash figure above, using the non-cash amount and
     * prepaymentNoCash; the QR property below pairs qr with prepaymentQr.
     */
    val noCashSumWithoutPrepayment: BigDecimal
        get() = totalSum?.nonCash?.subtract(demand?.prepaymentNoCash ?: BigDecimal.ZERO)
            ?: BigDecimal.ZERO

    val qrSumWithoutPrepayment: BigDecimal
        get() = totalSum?.qr?.subtract(demand?.prepaymentQr ?: BigDecimal.ZERO)
            ?: BigDecimal.ZERO

    val byAdvanceSum: BigDecimal
        get() = totalSum?.byAdvance ?: BigDecimal.ZERO

    val byGiftCard: BigDecimal
        get() = totalSum?.byGiftCard ?: BigDecimal.ZERO

    val byDebt: BigDecimal
        get() = totalSum?.byDebt ?: BigDecimal.ZERO

    /**
     * Sum of the three prepayment parts of the linked demand, for example 100 cash plus 50
     * non-cash plus 0 QR gives 150. It is zero when there is no demand, which holds for advance
     * and cash-operation records.
     */
    val prepaymentSum: BigDecimal
        get() = demand?.let{ demand ->
            demand.prepaymentCash
                .add(demand.prepaymentNoCash)
                .add(demand.prepaymentQr)
        } ?: BigDecimal.ZERO

    /**
     * Empty record with every field at its default; clone starts from it.
     */
    constructor()

    constructor(operation: Operation.Demand, shift: Shift, cashierName: String) {
        moment = operation.moment
        id = operation.baseId
        name = operation.name
        desctiption = operation.description
        this.cashierName = cashierName
        this.shift = shift
        this.shiftIndex = shift.id.generateIndex()
        totalSum = operation.totalSum
        demand = UniversalOperationDemand(operation)
        // demand was assigned on the line above, so this non-null assertion cannot fail.
        index = demand!!.index
        // Runs after totalSum is assigned, because the search string takes its amounts from this
        // object's totalSum and not from the operation.
        searchIndex = generateSearchIndex(operation)
        environment = operation.environmentInfo
        cheque = operation.cheque
    }


    constructor(operation: Operation.Advance, shift: Shift, cashierName: String) {
        moment = operation.moment
        id = operation.baseId
        name = operation.name
        desctiption = operation.description
        this.cashierName = cashierName
        this.shift = shift
        this.shiftIndex = shift.id.generateIndex()
        totalSum = operation.totalSum
        advance = UniversalOperationAdvance(operation)
        index = advance!!.index
        searchIndex = generateSearchIndex(operation)
        environment = operation.environmentInfo
        cheque = operation.cheque
    }
    constructor(operation: UniversalOperationCashOperation, shift: Shift, cashier: String?) {
        moment = operation.moment
        id = operation.id
        name = operation.name
        desctiption = operation.description
        cashierName = cashier
        this.shift = shift
        this.shiftIndex = shift.id.generateIndex()
        totalSum = operation.sum
        // The index comes from the operation's id, so a cash operation with a null id throws here.
        index = id!!.generateIndex()
        searchIndex = generateSearchIndex(operation)
        cashOperation = operation
    }

    /**
     * The sum is passed in instead of read from the refund. The refunded advance goes into
     * advance, and the refund itself goes into advanceRefunds.
     */
    constructor(msAdvanceRefund: UniversalOperationAdvanceRefund, shift: Shift, advance: UniversalOperationAdvance?, sum: ComplexSum, cashier: String, cheque: Receipt?, environment: Environment?) {
        moment = msAdvanceRefund.moment
        id = msAdvanceRefund.id
        name = msAdvanceRefund.name
        desctiption = msAdvanceRefund.description
        cashierName = cashier
        this.shift = shift
        this.shiftIndex = shift.id.generateIndex()
        totalSum = sum
        this.advance = advance
        index = msAdvanceRefund.index

        advanceRefunds.add(msAdvanceRefund)
        searchIndex = generateSearchIndex(msAdvanceRefund)

        this.cheque = cheque
        this.environment = environment
    }

    /**
     * As with advance refunds, the caller supplies the sum. The returned demand is kept in demand
     * and the return is added to salesReturns.
     */
    constructor(msSalesReturn: UniversalOperationDemandRefund, shift: Shift, demand: UniversalOperationDemand?, sum: ComplexSum, cashier: String, environment: Environment?, cheque: Receipt?) {
        moment = msSalesReturn.moment
        id = msSalesReturn.id
        name = msSalesReturn.name
        desctiption = msSalesReturn.desctiption
        cashierName = cashier
        this.shift = shift
        this.shiftIndex = shift.id.generateIndex()
        totalSum = sum
        this.demand = demand
        index = msSalesReturn.index

        salesReturns.add(msSalesReturn)
        searchIndex = generateSearchIndex(msSalesReturn)

        this.environment = environment
        this.cheque = cheque
    }

    /**
     * Copies the shared fields into a new record by reference, so the copy shares the same
     * totalSum, shift and uploadStatus objects. The source slots (demand, advance, cashOperation
     * and both refund lists) stay at their defaults, so prepaymentSum on the copy is zero and the
     * return sums below cannot be read from it.
     */
    fun clone(): UniversalOperation {
        val clone = UniversalOperation()
        clone.moment = moment
        clone.id = id
        clone.index = index
        clone.name = name
        clone.desctiption = desctiption
        clone.cashierName = cashierName
        clone.shift = shift
        clone.shiftIndex = shiftIndex
        clone.totalSum = totalSum
        clone.searchIndex = searchIndex
        clone.uploadStatus = uploadStatus
        clone.environment = environment
        clone.cheque = cheque
        return clone
    }

    /**
     * Adds subAmount over every position of the first sales return. It needs at least one entry in
     * salesReturns, since first() throws on an empty list.
     */
    val returnSumWithoutDiscount: BigDecimal
        get() = salesReturns.first().positions.fold(BigDecimal.ZERO){ acc, it -> acc + it.subAmount() } ?: BigDecimal.ZERO

    /**
     * Walks the first sales return in the same way, adding each position's discountSum.
     */
    val returnAbsoluteDiscount: BigDecimal
        get() = salesReturns.first().positions.fold(BigDecimal.ZERO){ acc, it -> acc + it.discountSum() } ?: BigDecimal.ZERO

    /**
     * The parts are joined with no separators; null parts are skipped. Lowercasing uses
     * Locale.ROOT, so the result does not depend on the device language.
     */
    private fun generateSearchIndex(o: Operation): String {
        // For name "Coffee", cash 150.00, nonCash 0 and qr null, the string starts
        // "coffee150.000". The counterparty name follows, then each product name for demands only.
        return with(StringBuilder()) {
            o.name?.lowercase(Locale.ROOT)?.let { append(it) }
            totalSum?.cash?.let { append(it) }
            totalSum?.nonCash?.let { append(it) }
            totalSum?.qr?.let { append(it) }
            if (o.counterparty != null) {
                o.counterparty?.mainInfo?.name?.lowercase(Locale.ROOT)?.let { append(it) }
            }
            if (o is Operation.Demand){
                o.positions.forEach {position ->
                    position.productShort?.name?.lowercase(Locale.ROOT)?.let { append(it) }
                }
            }
            this
        }.toString()
    }

    /**
     * Cash operations contribute only their name and the three amounts, with no counterparty or
     * product names.
     */
    private fun generateSearchIndex(o: UniversalOperationCashOperation): String {
        return with(StringBuilder()) {
            o.name?.lowercase(Locale.ROOT)?.let { append(it) }
            totalSum?.cash?.let { append(it) }
            totalSum?.nonCash?.let { append(it) }
            totalSum?.qr?.let { append(it) }
            this
        }.toString()
    }

    /**
     * Sales returns add the counterparty name and every returned product name after the amounts.
     */
    private fun generateSearchIndex(o: UniversalOperationDemandRefund): String {
        return with(StringBuilder()) {
            o.name?.lowercase(Locale.ROOT)?.let { append(it) }
            totalSum?.cash?.let { append(it) }
            totalSum?.nonCash?.let { append(it) }
            totalSum?.qr?.let { append(it) }
            if (o.counterpartyName != null) {
                append(o.counterpartyName!!.lowercase(Locale.ROOT))
            }
            o.positions.forEach {position ->
                position.productShort?.name?.lowercase(Locale.ROOT)?.let { append(it) }
            }
            this
        }.toString()
    }

    /**
     * Lowercasing here uses the default locale.
     */
    private fun generateSearchIndex(advanceRefund: UniversalOperationAdvanceRefund): String {
        // Holds the name, the amounts and the counterparty name, with no product names.
        return buildString {
            advanceRefund.name?.lowercase()?.let(this::append)
            totalSum?.cash?.let(this::append)
            totalSum?.nonCash?.let(this::append)
            totalSum?.qr?.let(this::append)
            advanceRefund.counterpartyName?.lowercase()?.let(this::append)
        }
    }

    /**
     * Building this string also evaluates the computed sums, so it reflects the current totalSum
     * and demand.
     */
    override fun toString(): String {
        return "MsOperation(moment=$moment, id=$id, index='$index', name=$name, desctiption=$desctiption, cashierName=$cashierName, shift=$shift, shiftIndex='$shiftIndex', totalSum=$totalSum, searchIndex='$searchIndex', uploadStatus=$uploadStatus, environment=$environment, cheque=$cheque, demand=$demand, advance=$advance, cashOperation=$cashOperation, salesReturns=$salesReturns, advanceRefunds=$advanceRefunds, sumType=$sumType, cashSumWithoutPrepayment=$cashSumWithoutPrepayment, noCashSumWithoutPrepayment=$noCashSumWithoutPrepayment, qrSumWithoutPrepayment=$qrSumWithoutPrepayment, prepaymentSum=$prepaymentSum)"
    }
}
