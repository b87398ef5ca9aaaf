/*
 * Persists one point-of-sale operation as a single Realm record named MsOperation. The common
 * fields (time, id, cashier, shift, total sum, search text) live on this object, and the
 * kind-specific data goes into the links that the chosen constructor fills. Each constructor sets
 * the common fields first, then the kind data, then derives index and searchIndex, and searchIndex
 * reads the totalSum already stored on the object. Getters split the total into payment parts net
 * of demand prepayments. The two cascade-delete methods remove linked records before the record
 * itself, inside a Realm write transaction.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.domain.processing.GiftCardPayment
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.domain.utils.sumType
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.PositionDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.EnvironmentRealm
import com.evdano.mobile.poscore.model.FiscalReceiptRealm
import com.evdano.mobile.poscore.model.SumRealm
import com.evdano.mobile.poscore.model.UploadStatusRealm
import com.evdano.mobile.poscore.model.plus

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.math.BigDecimal
import java.util.Date
import java.util.Locale

/**
 * The table name MsOperation is repeated as NAME in the companion, and both must stay equal for
 * queries that name the table by string. Realm creates instances through the no-arg primary
 * constructor; every secondary constructor delegates to it and then fills fields.
 */
@RealmClass(name = "MsOperation")
open class OperationRealm() : RealmObject(), CascadeDeletable {

    var moment: Date? = null
    /**
     * Also the source of index for debt-repayment and cash operations via generateIndex; both
     * cascade-delete methods remove it with this record.
     */
    var id: BaseIdRealm? = null
    /**
     * Lookup key queried as FIELD_INDEX. It is copied from the nested advance, demand, sales
     * return or advance refund, or generated from id for debt repayments and cash operations, and
     * stays empty until a constructor sets it.
     */
    var index: String = ""
    var name: String? = null
    var desctiption: String? = null
    var cashierName: String? = null
    var shift: ShiftRealm? = null
    /**
     * Index of the owning shift's id, queried as FIELD_SHIFT_INDEX. Constructors that use !! throw
     * when the shift has no id, while the sales-return and advance-refund constructors store an
     * empty string instead.
     */
    var shiftIndex: String = ""
    /**
     * Split into payment parts (cash, nonCash, qr, byAdvance, byGiftCard, byDebt); every sum
     * getter below treats a null total as zero.
     */
    var totalSum: SumRealm? = null
    // Lower-cased text used to search operations
    var searchIndex: String = ""
    /**
     * Starts as a fresh unmanaged status object; of the two delete methods, only
     * cascadeDeletePreservingShift removes it explicitly.
     */
    var uploadStatus: UploadStatusRealm = UploadStatusRealm()
    var environment: EnvironmentRealm? = null
    var cheque: FiscalReceiptRealm? = null
    var demand: DemandRealm? = null
    var advance: AdvanceRealm? = null
    var cashOperation: CashOperationRealm? = null
    /**
     * Holds the refund record added by the sales-return constructor; returnSumWithoutDiscount and
     * returnAbsoluteDiscount read only its first element.
     */
    var salesReturns: RealmList<DemandRefundRealm> = RealmList()
    /**
     * Holds the refund record added by the advance-refund constructor.
     */
    var advanceRefunds: RealmList<AdvanceRefundRealm> = RealmList()
    var debtRepayment: DebtRepaymentRealm? = null

    /**
     * Takes environment and cheque from the operation itself; when either is null there, the field
     * stays null. The cast to Operation selects the generateSearchIndex overload for domain
     * operations.
     */
    @Deprecated("использовать конструктор с дополнительными полями")
    constructor(
            operation: Operation.Advance,
            shift: ShiftRealm,
            cashierName: String,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            idMapper: IdMapper
    ) : this() {
        this.moment = operation.moment
        this.id = operation.baseId?.let { IdMapper().toRealm(it) }
        this.name = operation.name
        this.desctiption = operation.description
        this.cashierName = cashierName
        this.shift = shift
        this.shiftIndex = shift.id!!.generateIndex()
        this.totalSum = operation.totalSum?.let { SumMapper().toRealm(it) }
        this.advance = AdvanceRealm(
                operation,
                cardPaymentInfoMapper,
                idMapper
        )
        // advance was assigned on the previous line, so it is non-null here, and the nested
        // AdvanceRealm supplies the index.
        this.index = this.advance!!.index
        // Must stay after totalSum is assigned: the search-text builder reads this object's
        // totalSum field, not the operation, so moving it earlier would leave the sums out of the
        // text.
        this.searchIndex = generateSearchIndex(
                operation = operation as Operation
        )
        this.environment = operation.environmentInfo?.let { EnvironmentRealmDomainMapper().toRealm(it) }
        this.cheque = operation.cheque?.let { ReceiptRealmDomainMapper().toRealm(it) }
    }

    /**
     * Like the variant above, but contact and card info go into AdvanceRealm and environment and
     * cheque come from the caller, so environment is never null here.
     */
    constructor(
            operation: Operation.Advance,
            shift: ShiftRealm,
            cashierName: String,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            idMapper: IdMapper,
            contact: Contact,
            cardPaymentInfo: CardPaymentInfo?,
            environment: Environment,
            cheque: Receipt?
    ) : this() {
        this.moment = operation.moment
        this.id = operation.baseId?.let { IdMapper().toRealm(it) }
        this.name = operation.name
        this.desctiption = operation.description
        this.cashierName = cashierName
        this.shift = shift
        this.shiftIndex = shift.id!!.generateIndex()
        this.totalSum = operation.totalSum?.let { SumMapper().toRealm(it) }
        this.advance = AdvanceRealm(
                operation,
                cardPaymentInfoMapper,
                idMapper,
                contact,
                cardPaymentInfo
        )
        this.index = this.advance!!.index
        this.searchIndex = generateSearchIndex(
                operation = operation as Operation
        )
        this.environment = EnvironmentRealmDomainMapper().toRealm(environment)
        this.cheque = cheque?.let { ReceiptRealmDomainMapper().toRealm(it) }
    }

    /**
     * Demand variant that, like the deprecated advance one, takes environment and cheque from the
     * domain operation, where either may be null.
     */
    @Deprecated("использовать конструктор с дополнительными полями")
    constructor(
            operation: Operation.Demand,
            shift: ShiftRealm,
            cashierName: String,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            positionMapper: PositionDomainRealmMapper,
            idMapper: IdMapper,
            giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
            giftCardMapper: GiftCardPaymentMapper
    ) : this() {
        this.moment = operation.moment
        this.id = operation.baseId?.let { IdMapper().toRealm(it) }
        this.name = operation.name
        this.desctiption = operation.description
        this.cashierName = cashierName
        this.shift = shift
        this.shiftIndex = shift.id!!.generateIndex()
        this.totalSum = operation.totalSum?.let { SumMapper().toRealm(it) }
        this.demand = DemandRealm(
                operation,
                cardPaymentInfoMapper,
                positionMapper,
                idMapper,
                giftCardPaymentMapper,
                giftCardMapper
        )
        this.index = this.demand!!.index
        this.searchIndex = generateSearchIndex(
                operation = operation as Operation
        )
        this.environment = operation.environmentInfo?.let { EnvironmentRealmDomainMapper().toRealm(it) }
        this.cheque = operation.cheque?.let { ReceiptRealmDomainMapper().toRealm(it) }
    }

    /**
     * Demand variant that passes contact, card info and gift-card payment into DemandRealm and
     * takes environment and cheque from the caller.
     */
    constructor(
            operation: Operation.Demand,
            shift: ShiftRealm,
            cashierName: String,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            positionMapper: PositionDomainRealmMapper,
            idMapper: IdMapper,
            giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
            giftCardMapper: GiftCardPaymentMapper,
            contact: Contact,
            cardPaymentInfo: CardPaymentInfo?,
            environment: Environment,
            cheque: Receipt?,
            giftCardPayment: GiftCardPayment?
    ) : this() {
        this.moment = operation.moment
        this.id = operation.baseId?.let { IdMapper().toRealm(it) }
        this.name = operation.name
        this.desctiption = operation.description
        this.cashierName = cashierName
        this.shift = shift
        this.shiftIndex = shift.id!!.generateIndex()
        this.totalSum = operation.totalSum?.let { SumMapper().toRealm(it) }
        this.demand = DemandRealm(
                operation,
                cardPaymentInfoMapper,
                positionMapper,
                idMapper,
                giftCardPaymentMapper,
                giftCardMapper,
                contact,
                cardPaymentInfo,
                giftCardPayment
        )
        this.index = this.demand!!.index
        this.searchIndex = generateSearchIndex(
                operation = operation as Operation
        )
        this.environment = EnvironmentRealmDomainMapper().toRealm(environment)
        this.cheque = cheque?.let { ReceiptRealmDomainMapper().toRealm(it) }
    }

    /**
     * Debt repayment: id, sum and environment are non-nullable in the domain object, so they are
     * mapped without null checks. No cheque is stored, and index comes from the id rather than
     * from the nested record.
     */
    constructor(
            operation: DebtRepayment,
            shift: ShiftRealm,
            cashierName: String,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            idMapper: IdMapper,
            sumMapper: SumMapper
    ) : this() {
        this.moment =  operation.moment
        this.id = IdMapper().toRealm(operation.id)
        this.name = operation.name
        this.desctiption = operation.description
        this.cashierName = cashierName
        this.shift = shift
        this.shiftIndex = shift.id!!.generateIndex()
        this.totalSum = SumMapper().toRealm(operation.sum)
        this.debtRepayment = DebtRepaymentRealm(
                operation,
                cardPaymentInfoMapper,
                idMapper,
                sumMapper
        )
        this.index = this.id!!.generateIndex()
        this.searchIndex = generateSearchIndex(operation)
        this.environment = EnvironmentRealmDomainMapper().toRealm(operation.environment)
        this.cheque = null
    }

    /**
     * Wraps an already built refund record. The caller supplies the linked sale, the total and the
     * receipt data. Adding the refund to salesReturns is what the return-sum getters depend on.
     */
    constructor(
            msSalesReturn: DemandRefundRealm,
            shift: ShiftRealm,
            demand: DemandRealm?,
            sum: SumRealm,
            cashier: String,
            environment: EnvironmentRealm?,
            cheque: FiscalReceiptRealm?
    ) : this() {
        this.moment = msSalesReturn.moment
        this.id = msSalesReturn.id
        this.name = msSalesReturn.name
        this.desctiption = msSalesReturn.desctiption
        this.cashierName = cashier
        this.shift = shift
        this.shiftIndex = shift.id?.generateIndex() ?: ""
        this.totalSum = sum
        this.demand = demand
        this.index = msSalesReturn.index
        this.salesReturns.add(msSalesReturn)
        this.searchIndex = generateSearchIndex(msSalesReturn)
        this.environment = environment
        this.cheque = cheque
    }

    /**
     * Cash operation: reuses the record's own id and sum, and leaves environment and cheque unset,
     * so both stay null.
     */
    constructor(
            operation: CashOperationRealm,
            shift: ShiftRealm,
            cashier: String?
    ) : this() {
        this.moment = operation.moment
        this.id = operation.id
        this.name = operation.name
        this.desctiption = operation.description
        this.cashierName = cashier
        this.shift = shift
        this.shiftIndex = shift.id!!.generateIndex()
        this.totalSum = operation.sum
        this.index = this.id!!.generateIndex()
        // The named argument o selects the CashOperationRealm overload.
        this.searchIndex = generateSearchIndex(
                o = operation
        )
        this.cashOperation = operation
    }

    /**
     * Advance refund: mirrors the sales-return constructor by linking the original advance and
     * adding the refund to advanceRefunds.
     */
    constructor(
            msAdvanceRefund: AdvanceRefundRealm,
            shift: ShiftRealm,
            advance: AdvanceRealm?,
            sum: SumRealm,
            cashier: String,
            cheque: FiscalReceiptRealm?,
            environment: EnvironmentRealm?
    ) : this() {
        this.moment = msAdvanceRefund.moment
        this.id = msAdvanceRefund.id
        this.name = msAdvanceRefund.name
        this.desctiption = msAdvanceRefund.description
        this.cashierName = cashier
        this.shift = shift
        this.shiftIndex = shift.id?.generateIndex() ?: ""
        this.totalSum = sum
        this.advance = advance
        this.index = msAdvanceRefund.index
        this.advanceRefunds.add(msAdvanceRefund)
        this.searchIndex = generateSearchIndex(
                advanceRefund = msAdvanceRefund
        )
        this.cheque = cheque
        this.environment = environment
    }

    /**
     * Passes all six parts, byDebt included, to the sumType helper; a missing totalSum gives
     * SumType.ZERO.
     */
    val sumType: SumType
        get() = this.totalSum?.let {
            sumType(
                    it.cash.value,
                    it.nonCash.value,
                    it.qr.value,
                    it.byAdvance.value,
                    it.byGiftCard.value,
                    it.byDebt.value
            )
        } ?: SumType.ZERO

    /**
     * Cash part minus the cash prepaid on the linked demand. Example: cash 1000 and prepaymentCash
     * 300 give 700. With no demand nothing is subtracted, and a null total or cash part gives 0.
     */
    val cashSumWithoutPrepayment: BigDecimal
        get() = (totalSum?.cash?.value
                ?.minus(demand?.prepaymentCash?.value ?: BigDecimal.ZERO))
                ?: BigDecimal.ZERO

    /**
     * Same rule applied to the non-cash part and prepaymentNoCash.
     */
    val noCashSumWithoutPrepayment: BigDecimal
        get() = (totalSum?.nonCash?.value
                ?.minus(demand?.prepaymentNoCash?.value ?: BigDecimal.ZERO))
                ?: BigDecimal.ZERO

    /**
     * Same rule applied to the QR part and prepaymentQr.
     */
    val qrSumWithoutPrepayment: BigDecimal
        get() = (totalSum?.qr?.value
                ?.minus(demand?.prepaymentQr?.value ?: BigDecimal.ZERO))
                ?: BigDecimal.ZERO

    val byAdvanceSum: BigDecimal
        get() = this.totalSum?.byAdvance?.value ?: BigDecimal.ZERO

    val byGiftCard: BigDecimal
        get() = this.totalSum?.byGiftCard?.value ?: BigDecimal.ZERO

    val byDebt: BigDecimal
        get() = this.totalSum?.byDebt?.value ?: BigDecimal.ZERO

    /**
     * Adds the linked demand's three prepayment parts with the plus operator imported from the
     * model package. The result is 0 when there is no demand or when that sum comes out null.
     */
    val prepaymentSum: BigDecimal
        get() = this.demand?.run {
            (this.prepaymentCash + this.prepaymentNoCash + this.prepaymentQr) ?: BigDecimal.ZERO
        } ?: BigDecimal.ZERO

    /**
     * Builds a new unmanaged object holding the same common-field values and references. demand,
     * advance, cashOperation, debtRepayment and both lists are not set on the result.
     */
    fun clone(): OperationRealm {
        val cloned = OperationRealm()

        cloned.moment = this.moment
        cloned.id = this.id
        cloned.index = this.index
        cloned.name = this.name
        cloned.desctiption = this.desctiption
        cloned.cashierName = this.cashierName
        cloned.shift = this.shift
        cloned.shiftIndex = this.shiftIndex
        cloned.totalSum = this.totalSum
        cloned.searchIndex = this.searchIndex
        cloned.uploadStatus = this.uploadStatus
        cloned.environment = this.environment
        cloned.cheque = this.cheque

        return cloned
    }

    /**
     * Adds cash, nonCash, qr, byAdvance and byGiftCard; byDebt is not part of this total. Returns
     * true when totalSum is null.
     */
    fun isSumZero(): Boolean {
        return this.totalSum?.run {
            listOf(cash, nonCash, qr, byAdvance, byGiftCard).sumOf { it.value }
        }?.isZero() ?: true
    }

    /**
     * Must run inside a Realm write transaction. Linked objects are deleted first because a
     * record's fields can't be read once it is deleted. The shift is deleted too, so use
     * cascadeDeletePreservingShift when the shift must remain.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        shift?.cascadeDelete()
        totalSum?.cascadeDelete()
        demand?.cascadeDelete()
        cashOperation?.cascadeDelete()

        // Each refund's own children are removed while the elements are still valid; only then are
        // the list entries deleted.
        salesReturns.forEach {
            it.cascadeDeleteFromList()
        }
        salesReturns.deleteAllFromRealm()

        advanceRefunds.forEach {
            it.cascadeDeleteFromList()
        }
        advanceRefunds.deleteAllFromRealm()

        deleteFromRealm()
    }

    /**
     * Same order as cascadeDelete, but it keeps the shift and additionally deletes uploadStatus.
     */
    fun cascadeDeletePreservingShift() {
        id?.deleteFromRealm()
        totalSum?.cascadeDelete()
        demand?.cascadeDelete()
        cashOperation?.cascadeDelete()

        salesReturns.forEach {
            it.cascadeDeleteFromList()
        }
        salesReturns.deleteAllFromRealm()

        advanceRefunds.forEach {
            it.cascadeDeleteFromList()
        }
        advanceRefunds.deleteAllFromRealm()

        uploadStatus.deleteFromRealm()
        deleteFromRealm()
    }

    /**
     * Sums subAmount over the positions of the first sales-return record. first() throws when the
     * list is empty, so this applies only to sales-return operations.
     */
    val returnSumWithoutDiscount: BigDecimal
        get() = this.salesReturns.first()?.positions?.sumOf { it.subAmount() } ?: BigDecimal.ZERO

    /**
     * Reads the same first record as above, summing each position's discountSum.
     */
    val returnAbsoluteDiscount: BigDecimal
        get() = this.salesReturns.first()?.positions?.sumOf { it.discountSum() } ?: BigDecimal.ZERO

    /**
     * Concatenates without separators: the lower-cased name, the cash, nonCash and qr dbValue of
     * this object's totalSum, the counterparty name, and for demands each product name. Example: a
     * sale named Sale to counterparty Shop with products Tea and Cup yields sale, then the three
     * sums, then shop, tea and cup in one string.
     */
    private fun generateSearchIndex(operation: Operation): String {
        return StringBuilder().apply {
            operation.name?.lowercase()?.let { append(it) }
            totalSum?.cash?.dbValue?.let { append(it) }
            totalSum?.nonCash?.dbValue?.let { append(it) }
            totalSum?.qr?.dbValue?.let { append(it) }
            if (operation.counterparty != null)
                operation.counterparty?.mainInfo?.name?.lowercase()?.let { append(it) }
            if (operation is Operation.Demand) {
                operation.positions.forEach { position ->
                    position.productShort?.name?.lowercase()?.let { append(it) }
                }
            }
        }.toString()
    }

    /**
     * Name plus the three sums only, with no counterparty or positions.
     */
    private fun generateSearchIndex(o: CashOperationRealm): String {
        return StringBuilder().apply {
            o.name?.lowercase()?.let { append(it) }
            totalSum?.cash?.dbValue?.let { append(it) }
            totalSum?.nonCash?.dbValue?.let { append(it) }
            totalSum?.qr?.dbValue?.let { append(it) }
        }.toString()
    }

    /**
     * Like the domain version, but product names come from each position's assortment.
     */
    private fun generateSearchIndex(o: DemandRefundRealm): String {
        return StringBuilder().apply {
            o.name?.lowercase()?.let { append(it) }
            totalSum?.cash?.dbValue?.let { append(it) }
            totalSum?.nonCash?.dbValue?.let { append(it) }
            totalSum?.qr?.dbValue?.let { append(it) }
            if (o.counterpartyName != null)
                append(o.counterpartyName!!.lowercase())
            o.positions.forEach { position ->
                position.assortment?.name?.lowercase()?.let { append(it) }
            }
        }.toString()
    }

    private fun generateSearchIndex(advanceRefund: AdvanceRefundRealm): String {
        return StringBuilder().apply {
            // Lower-casing uses the device locale, while lowercase() in the other overloads uses
            // the root locale, so results can differ for locale-specific letters.
            advanceRefund.name?.lowercase(Locale.getDefault())?.let { append(it) }
            totalSum?.cash?.dbValue?.let { append(it) }
            totalSum?.nonCash?.dbValue?.let { append(it) }
            totalSum?.qr?.dbValue?.let { append(it) }
            advanceRefund.counterpartyName?.lowercase(Locale.getDefault())?.let { append(it) }
        }.toString()
    }

    /**
     * name and counterpartyName are non-nullable here, so both are always appended.
     */
    private fun generateSearchIndex(debtRepayment: DebtRepayment): String {
        return StringBuilder().apply {
            append(debtRepayment.name.lowercase(Locale.getDefault()))
            totalSum?.cash?.dbValue?.let { append(it) }
            totalSum?.nonCash?.dbValue?.let { append(it) }
            totalSum?.qr?.dbValue?.let { append(it) }
            append(debtRepayment.counterpartyName.lowercase(Locale.getDefault()))
        }.toString()
    }

    /**
     * Field names for string-based Realm queries. Each must match its property name exactly, so
     * renaming a property means updating its constant.
     */
    companion object {
        const val NAME = "MsOperation"
        const val FIELD_MOMENT = "moment"
        const val FIELD_UPLOAD_STATUS = "uploadStatus"
        const val FIELD_SHIFT = "shift"
        const val FIELD_SHIFT_INDEX = "shiftIndex"
        const val FIELD_INDEX = "index"
        const val FIELD_SEARCH_INDEX = "searchIndex"

    }

    /**
     * Evaluates the derived sum getters, so building the text reads linked records and needs a
     * valid object.
     */
    override fun toString(): String {
        return "MsOperation(moment=$moment, id=$id, index='$index', name=$name, desctiption=$desctiption, cashierName=$cashierName, shift=$shift, shiftIndex='$shiftIndex', totalSum=$totalSum, searchIndex='$searchIndex', uploadStatus=$uploadStatus, environment=$environment, cheque=$cheque, demand=$demand, advance=$advance, cashOperation=$cashOperation, salesReturns=$salesReturns, advanceRefunds=$advanceRefunds, sumType=$sumType, cashSumWithoutPrepayment=$cashSumWithoutPrepayment, noCashSumWithoutPrepayment=$noCashSumWithoutPrepayment, qrSumWithoutPrepayment=$qrSumWithoutPrepayment, prepaymentSum=$prepaymentSum)"
    }
}
