/*
 * Stores one point-of-sale operation in Realm as a single record. The record wraps either a sale,
 * an advance, a cash operation, an advance refund or a sales return, and links it to its shift.
 * Each secondary constructor fills the common fields, attaches the matching sub-record and takes
 * the sort index from it. It then builds a lowercase search string from names and the stored
 * totals. Derived getters recompute the payment split net of the linked sale's prepayments on
 * every read, and the cascade deletes remove linked records before the operation itself.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.Cheque
import com.evdano.mobile.poscore.model.Environment
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.Sum
import com.evdano.mobile.poscore.model.SumType
import com.evdano.mobile.poscore.model.UploadStatus
import com.evdano.mobile.poscore.model.plus

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.math.BigDecimal
import java.util.Date
import java.util.Locale

@RealmClass
open class MsOperation : RealmObject, CascadeDeletable {

    /**
     * Property names as strings, for building Realm queries and sorts without repeating literals;
     * each must match a field declared below.
     */
    companion object {
        const val FIELD_MOMENT = "moment"
        const val FIELD_SHIFT = "shift"
        const val FIELD_INDEX = "index"
        const val FIELD_SHIFT_INDEX = "shiftIndex"
        const val FIELD_SEARCH_INDEX = "searchIndex"
        const val FIELD_UPLOAD_STATUS = "uploadStatus"
    }

    var moment: Date? = null

    var id: BaseId? = null

    /**
     * Empty until a constructor copies the index of the wrapped sub-record, or generates one from
     * the id for cash operations; records made through the no-arg constructor keep it empty.
     */
    var index: String = ""
    var name: String? = null
    var desctiption: String? = null
    var cashierName: String? = null

    var shift: MsShift? = null
    /**
     * Index generated from the shift's id, so operations can be grouped by shift; empty when an
     * advance refund or sales return is built with a shift that has no id.
     */
    var shiftIndex: String = ""

    var totalSum: Sum? = null

    /**
     * Concatenated lowercase text and amounts filled by generateSearchIndex, for substring
     * matching.
     */
    var searchIndex: String = ""

    var uploadStatus: UploadStatus = UploadStatus()

    var environment: Environment? = null

    var cheque: Cheque? = null

    /**
     * Each constructor sets at most one of these three: demand for sales and sales returns,
     * advance for advances and advance refunds, cashOperation for cash operations.
     */
    var demand: MsDemand? = null
    var advance: MsAdvanceRealm? = null
    var cashOperation: MsCashOperation? = null

    /**
     * The sales return and advance refund constructors each add exactly one element to their list;
     * the other constructors leave both lists empty.
     */
    var salesReturns: RealmList<MsSalesReturn> = RealmList()
    var advanceRefunds: RealmList<MsAdvanceReturnRealm> = RealmList()

    /**
     * Classifies the payment split by passing the cash, non-cash, QR and by-advance amounts to the
     * shared sumType utility; with no totalSum it is ZERO.
     */
    val sumType: SumType
        get() = totalSum?.let {
            com.evdano.mobile.poscore.common.utils.sumType(
                it.cash.value,
                it.nonCash.value,
                it.qr.value,
                it.byAdvance.value
            )
        } ?: SumType.ZERO

    /**
     * Cash part minus the cash prepayment of the linked sale, e.g. cash 1000 with prepayment 300
     * gives 700. A missing totalSum or cash part gives zero, and a missing demand or prepayment
     * deducts nothing. The two getters below follow the same rule for non-cash and QR.
     */
    val cashSumWithoutPrepayment: BigDecimal
        get() = totalSum?.cash?.value
            ?.minus(demand?.prepaymentCash?.value ?: BigDecimal.ZERO)
            ?: BigDecimal.ZERO

    val noCashSumWithoutPrepayment: BigDecimal
        get() = totalSum?.nonCash?.value
            ?.minus(demand?.prepaymentNoCash?.value ?: BigDecimal.ZERO)
            ?: BigDecimal.ZERO

    val qrSumWithoutPrepayment: BigDecimal
        get() = totalSum?.qr?.value
            ?.minus(demand?.prepaymentQr?.value ?: BigDecimal.ZERO)
            ?: BigDecimal.ZERO

    val byAdvanceSum: BigDecimal
        get() = totalSum?.byAdvance?.value ?: BigDecimal.ZERO

    /**
     * Adds the three prepayment parts of the linked sale through the imported plus operator; zero
     * when no demand is linked.
     */
    val prepaymentSum: BigDecimal
        get() = demand?.let { (it.prepaymentCash + it.prepaymentNoCash) + it.prepaymentQr } ?: BigDecimal.ZERO

    /**
     * No-arg constructor for Realm, which builds instances itself when reading; every other
     * constructor delegates to it.
     */
    constructor()

    /**
     * Wraps a sale. The shift must already have an id, since the non-null assertion throws
     * otherwise.
     */
    constructor(operation: Operation.Demand, msShift: MsShift, cashierName: String) : this() {
        this.moment = operation.moment
        this.id = operation.baseId
        this.name = operation.name
        this.desctiption = operation.description
        this.cashierName = cashierName

        shift = msShift
        shiftIndex = msShift.id!!.generateIndex()

        totalSum = operation.totalSum

        demand = MsDemand(operation)

        index = demand!!.index

        // Must run after totalSum is set, because generateSearchIndex appends amounts read from
        // this record's totalSum, not from the operation.
        searchIndex = generateSearchIndex(operation)

        environment = operation.environment
        cheque = operation.cheque
    }

    /**
     * Same steps as the sale constructor, with the advance sub-record supplying the index.
     */
    constructor(operation: Operation.Advance, msShift: MsShift, cashierName: String) : this() {
        this.moment = operation.moment
        this.id = operation.baseId
        this.name = operation.name
        this.desctiption = operation.description
        this.cashierName = cashierName

        shift = msShift
        shiftIndex = msShift.id!!.generateIndex()

        totalSum = operation.totalSum

        advance = MsAdvanceRealm(operation)

        index = advance!!.index

        searchIndex = generateSearchIndex(operation)

        environment = operation.environment
        cheque = operation.cheque
    }

    /**
     * Wraps an advance refund. The refund record goes into advanceRefunds and supplies id, name
     * and index, while sum, cheque and environment come from the caller and advance may be null.
     */
    constructor(
        msAdvanceRefund: MsAdvanceReturnRealm,
        msShift: MsShift,
        advance: MsAdvanceRealm?,
        sum: Sum,
        cashier: String,
        cheque: Cheque?,
        environment: Environment?
    ) : this() {
        this.moment = msAdvanceRefund.moment
        this.id = msAdvanceRefund.id
        this.name = msAdvanceRefund.name
        this.desctiption = msAdvanceRefund.description
        this.cashierName = cashier

        shift = msShift
        // Unlike the sale and advance constructors, a shift without an id yields an empty index
        // instead of throwing.
        shiftIndex = msShift.id?.generateIndex() ?: ""

        totalSum = sum

        this.advance = advance

        this.index = msAdvanceRefund.index
        advanceRefunds.add(msAdvanceRefund)

        searchIndex = generateSearchIndex(msAdvanceRefund)
        this.cheque = cheque
        this.environment = environment
    }

    /**
     * Wraps a cash operation. Environment and cheque stay null, and the index is generated from
     * the operation's own id, which must be non-null.
     */
    constructor(operation: MsCashOperation, msShift: MsShift, cashier: String?) : this() {
        this.moment = operation.moment
        this.id = operation.id
        this.name = operation.name
        this.desctiption = operation.description
        this.cashierName = cashier

        shift = msShift
        shiftIndex = msShift.id!!.generateIndex()

        totalSum = operation.sum

        cashOperation = operation
        index = id!!.generateIndex()

        searchIndex = generateSearchIndex(operation)
    }

    /**
     * Wraps a sales return, mirroring the advance refund constructor; a linked demand makes the
     * prepayment getters deduct that sale's prepayments from this return's totals.
     */
    constructor(
        msSalesReturn: MsSalesReturn,
        msShift: MsShift,
        demand: MsDemand?,
        sum: Sum,
        cashier: String,
        environment: Environment?,
        cheque: Cheque?
    ) : this() {
        this.moment = msSalesReturn.moment
        this.id = msSalesReturn.id
        this.name = msSalesReturn.name
        this.desctiption = msSalesReturn.desctiption
        this.cashierName = cashier

        shift = msShift
        shiftIndex = msShift.id?.generateIndex() ?: ""

        totalSum = sum

        this.demand = demand

        this.index = msSalesReturn.index
        salesReturns.add(msSalesReturn)

        searchIndex = generateSearchIndex(msSalesReturn)
        this.environment = environment
        this.cheque = cheque
    }

    /**
     * Builds a new unmanaged record with the same field values. References such as shift, totalSum
     * and cheque are shared, not copied, while demand, advance, cashOperation and both lists keep
     * their defaults.
     */
    fun clone(): MsOperation {
        return MsOperation().apply {
            moment = this@MsOperation.moment
            id = this@MsOperation.id
            index = this@MsOperation.index

            name = this@MsOperation.name
            desctiption = this@MsOperation.desctiption
            cashierName = this@MsOperation.cashierName

            shift = this@MsOperation.shift
            shiftIndex = this@MsOperation.shiftIndex

            totalSum = this@MsOperation.totalSum

            searchIndex = this@MsOperation.searchIndex

            uploadStatus = this@MsOperation.uploadStatus

            environment = this@MsOperation.environment
            cheque = this@MsOperation.cheque
        }
    }

    /**
     * Deletes the operation with its id, shift, totals, sale, cash operation and every return and
     * refund; the linked advance is not deleted. Like any Realm delete, it must run inside a write
     * transaction.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        shift?.cascadeDelete()
        totalSum?.cascadeDelete()
        demand?.cascadeDelete()
        cashOperation?.cascadeDelete()
        // Each element's children go first, because after deleteAllFromRealm the list no longer
        // reaches them.
        salesReturns.forEach { it.cascadeDeleteFromList() }
        salesReturns.deleteAllFromRealm()
        advanceRefunds.forEach { it.cascadeDeleteFromList() }
        advanceRefunds.deleteAllFromRealm()
        // Removed last, since reading fields of a deleted Realm object throws.
        deleteFromRealm()
    }

    /**
     * Same sequence as cascadeDelete, but the shift record is left in place.
     */
    fun cascadeDeletePreservingShift() {
        id?.deleteFromRealm()
        totalSum?.cascadeDelete()
        demand?.cascadeDelete()
        cashOperation?.cascadeDelete()
        salesReturns.forEach { it.cascadeDeleteFromList() }
        salesReturns.deleteAllFromRealm()
        advanceRefunds.forEach { it.cascadeDeleteFromList() }
        advanceRefunds.deleteAllFromRealm()
        deleteFromRealm()
    }

    /**
     * Adds up subAmount over every position of the first sales return; zero when that return has
     * no positions list.
     */
    val returnSumWithoutDiscount: BigDecimal
        get() {
            val msr = salesReturns.first()
            return msr?.positions?.fold(BigDecimal.ZERO) { acc, position -> acc + position.subAmount() }
                ?: BigDecimal.ZERO
        }

    /**
     * Same fold over discountSum, giving the discount total of the first sales return.
     */
    val returnAbsoluteDiscount: BigDecimal
        get() {
            val msr = salesReturns.first()
            return msr?.positions?.fold(BigDecimal.ZERO) { acc, position -> acc + position.discountSum() }
                ?: BigDecimal.ZERO
        }

    /**
     * A partial return is refused when the sale has card payment info or the split is MIXED or QR;
     * any other split, including ZERO, allows it.
     */
    val isPartialReturnAvailable: Boolean
        get() {
            return if (demand?.cardPaymentInfo != null) {
                false
            } else if (sumType == SumType.MIXED) {
                false
            } else if (sumType == SumType.QR) {
                false
            } else {
                true
            }
        }

    /**
     * Joins with no separators the lowercase name, the cash, non-cash and QR amounts from
     * totalSum, and the lowercase counterparty name. For sales it also appends each position's
     * assortment name, and by-advance amounts are left out. For example, a sale named "Sale" to
     * "Acme" gives "sale", then the amounts, then "acme".
     */
    private fun generateSearchIndex(o: Operation): String {
        return buildString {
            o.name?.lowercase()?.let { append(it) }
            totalSum?.cash?.dbValue?.let { append(it) }
            totalSum?.nonCash?.dbValue?.let { append(it) }
            totalSum?.qr?.dbValue?.let { append(it) }
            o.counterparty?.let {
                it.name?.lowercase()?.let { append(it) }
            }
            if (o is Operation.Demand) {
                o.positions.forEach {
                    it.assortment?.name?.lowercase()?.let { append(it) }
                }
            }
        }
    }

    /**
     * Cash operations contribute only their name and amounts.
     */
    private fun generateSearchIndex(o: MsCashOperation): String {
        return buildString {
            o.name?.lowercase()?.let { append(it) }
            totalSum?.cash?.dbValue?.let { append(it) }
            totalSum?.nonCash?.dbValue?.let { append(it) }
            totalSum?.qr?.dbValue?.let { append(it) }
        }
    }

    /**
     * Like the sale overload, but the counterparty name and positions come from the sales return
     * itself.
     */
    private fun generateSearchIndex(o: MsSalesReturn): String {
        return buildString {
            o.name?.lowercase()?.let { append(it) }
            totalSum?.cash?.dbValue?.let { append(it) }
            totalSum?.nonCash?.dbValue?.let { append(it) }
            totalSum?.qr?.dbValue?.let { append(it) }
            o.counterpartyName?.let {
                append(it.lowercase())
            }
            o.positions.forEach {
                it.assortment?.name?.lowercase()?.let { append(it) }
            }
        }
    }

    /**
     * Lowercases with the device's default locale, while the other overloads use Kotlin's
     * locale-independent lowercase(), so the same name can index differently under locales such as
     * Turkish.
     */
    private fun generateSearchIndex(advanceRefund: MsAdvanceReturnRealm): String {
        return buildString {
            advanceRefund.name?.let {
                append(it.lowercase(Locale.getDefault()))
            }

            totalSum?.cash?.dbValue?.let {
                append(it)
            }
            totalSum?.nonCash?.dbValue?.let {
                append(it)
            }
            totalSum?.qr?.dbValue?.let {
                append(it)
            }
            advanceRefund.counterpartyName?.let {
                append(it.lowercase(Locale.getDefault()))
            }
        }
    }

    /**
     * Also evaluates the derived getters, so the printed sums reflect the linked demand at call
     * time.
     */
    override fun toString(): String {
        return "MsOperation(moment=$moment, id=$id, index='$index', name=$name, desctiption=$desctiption" +
            ", cashierName=$cashierName, shift=$shift, shiftIndex='$shiftIndex', totalSum=$totalSum" +
            ", searchIndex='$searchIndex', uploadStatus=$uploadStatus, environment=$environment, cheque=$cheque" +
            ", demand=$demand, advance=$advance, cashOperation=$cashOperation, salesReturns=$salesReturns" +
            ", advanceRefunds=$advanceRefunds, sumType=$sumType, cashSumWithoutPrepayment=$cashSumWithoutPrepayment" +
            ", noCashSumWithoutPrepayment=$noCashSumWithoutPrepayment" +
            ", qrSumWithoutPrepayment=$qrSumWithoutPrepayment, prepaymentSum=$prepaymentSum)"
    }
}
