/*
 * Defines a closed set of record types, one per kind of store action, which share only a store id
 * and a mutable uploading status. Because the hierarchy is sealed, a when over a SyncAction can
 * cover every subtype without an else branch. Each subtype is a data class, so its equals,
 * hashCode, copy and componentN functions are built from its constructor parameters in declared
 * order. Amounts are held either as separate BigDecimal fields or as one ComplexSum, depending on
 * the subtype.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal
import java.util.Date

sealed class SyncAction {

    /**
     * Each subtype supplies this as a read-only constructor property, so it cannot change once the
     * action is built.
     */
    abstract val retailStoreId: String
    /**
     * Every subtype overrides this as a var constructor property, so the status can be changed in
     * place. Because it is part of equals and hashCode, changing it on an action kept in a HashSet
     * or used as a map key leaves that action in the wrong bucket.
     */
    abstract var uploadingStatus: UploadingStatus

    /**
     * Here id and _id are var, as they are in CloseShift and DebtRepayment, so they can be
     * reassigned after creation. Doing so also changes equality.
     */
    data class OpenShift(
        override val retailStoreId: String,
        var id: BaseId,
        var _id: Long?,
        val name: String? = null,
        val openmoment: Date,
        val cheque: ShiftFiscalCheque? = null,
        val cashierUid: String,
        override var uploadingStatus: UploadingStatus
    ) : SyncAction()

    /**
     * closemoment and openmoment are both required, while cashoutId may be null.
     */
    data class CloseShift(
        override val retailStoreId: String,
        var id: BaseId,
        var _id: Long?,
        val name: String? = null,
        val openmoment: Date,
        val closemoment: Date,
        val cheque: ShiftFiscalCheque? = null,
        val cashierUid: String,
        val cashoutId: BaseId?,
        override var uploadingStatus: UploadingStatus
    ) : SyncAction()

    /**
     * It has the same parameters as CreateProduct, so only the class tells an update from a
     * create. Data class equals also compares the class, so the two types are never equal, even
     * when every field matches.
     */
    data class UpdateProduct(
        override val retailStoreId: String,
        val id: BaseId,
        val _id: Long?,
        val price: BigDecimal,
        val name: String,
        val barcodes: List<String>,
        val image: Image?,
        val favorite: Boolean = false,
        override var uploadingStatus: UploadingStatus
    ) : SyncAction()

    data class CreateProduct(
        override val retailStoreId: String,
        val id: BaseId,
        val _id: Long?,
        val price: BigDecimal,
        val name: String,
        val barcodes: List<String>,
        val image: Image?,
        val favorite: Boolean = false,
        override var uploadingStatus: UploadingStatus
    ) : SyncAction()

    data class CreateCounterparty(
        override val retailStoreId: String,
        val id: BaseId,
        val _id: Long?,
        val name: String?,
        val email: String?,
        val phone: String?,
        val discountCardNumber: String?,
        val birthDate: String?,
        val sex: String?,
        val legalFirstName: String?,
        val legalMiddleName: String?,
        val legalLastName: String?,
        val description: String?,
        override var uploadingStatus: UploadingStatus
    ) : SyncAction()

    /**
     * It has operationId where most subtypes have id. Because BigDecimal.equals compares scale,
     * two refunds with cashSum 5.0 and 5.00 are unequal.
     */
    data class DemandRefund(
        override val retailStoreId: String,
        val _id: Long?,
        val operationId: BaseId,
        val shiftId: BaseId,
        val name: String,
        val date: Date,
        val description: String?,
        val positions: List<SyncActionPosition>,
        val cashSum: BigDecimal,
        val noCashSum: BigDecimal,
        val qrSum: BigDecimal,
        val prepaymentCashSum: BigDecimal,
        val prepaymentNoCashSum: BigDecimal,
        val prepaymentQrSum: BigDecimal,
        val demandId: BaseId,
        val environment: Environment,
        val receipt: Receipt?,
        val qrTransaction: QrPaymentInfo?,
        val cardPaymentInfo: CardPaymentInfo?,
        override var uploadingStatus: UploadingStatus
    ) : SyncAction()

    /**
     * The amount is a single ComplexSum, and shiftId may be null.
     */
    data class CashIn(
        override val retailStoreId: String,
        val id: BaseId,
        val _id: Long?,
        val shiftId: BaseId?,
        val name: String?,
        val moment: Date,
        val description: String?,
        val sum: ComplexSum,
        val cashierUid: String,
        override var uploadingStatus: UploadingStatus
    ) : SyncAction()

    /**
     * uploadingStatus is not the last parameter here, and the three parameters after it have no
     * defaults. Positional calls and componentN numbering must therefore follow this exact order.
     */
    data class CashOut(
        override val retailStoreId: String,
        val id: BaseId,
        val _id: Long?,
        val shiftId: BaseId?,
        val name: String?,
        val moment: Date,
        val description: String?,
        val sum: ComplexSum,
        val cashierUid: String,
        override var uploadingStatus: UploadingStatus,
        val isExpenseReceipt: Boolean,
        val receipt: Receipt?,
        val environment: Environment?
    ) : SyncAction()

    data class Advance(
        override val retailStoreId: String,
        val id: BaseId,
        val _id: Long?,
        val cashierId: BaseId?,
        val shiftId: BaseId?,
        val counterpartyId: BaseId?,
        val name: String,
        val date: Date,
        val description: String?,
        val sum: ComplexSum,
        val receipt: Receipt?,
        val recentChequeModel: RecentChequeModel?,
        val cardPaymentInfo: CardPaymentInfo?,
        val qrPaymentInfo: QrPaymentInfo?,
        val environment: Environment?,
        val vat: BigDecimal,
        val vatEnabled: Boolean,
        val taxSystem: TaxSystem,
        override var uploadingStatus: UploadingStatus
    ) : SyncAction()

    /**
     * advanceId is non-null, so every refund must reference an advance.
     */
    data class AdvanceRefund(
        override val retailStoreId: String,
        val id: BaseId,
        val _id: Long?,
        val advanceId: BaseId,
        val shiftId: BaseId?,
        val counterpartyId: BaseId?,
        val cashierId: BaseId?,
        val name: String,
        val date: Date,
        val description: String?,
        val sum: ComplexSum,
        val receipt: Receipt?,
        val cardPaymentInfo: CardPaymentInfo?,
        val qrPaymentInfo: QrPaymentInfo?,
        val environment: Environment?,
        val vat: BigDecimal,
        val vatEnabled: Boolean,
        val taxSystem: TaxSystem,
        override var uploadingStatus: UploadingStatus
    ) : SyncAction()

    /**
     * Every amount is a non-null BigDecimal except bonusValueToEarn and bonusValueToSpend, which
     * may be null, as bonusId may.
     */
    data class Demand(
        override val retailStoreId: String,
        val _id: Long?,
        val operationId: BaseId,
        val shiftId: BaseId,
        val name: String,
        val date: Date,
        val description: String?,
        val employeeId: BaseId,
        val counterpartyId: BaseId?,
        val positions: List<SyncActionPosition>,
        val cashSum: BigDecimal,
        val noCashSum: BigDecimal,
        val qrSum: BigDecimal,
        val vatEnabled: Boolean,
        val orderId: BaseId?,
        val environment: Environment,
        val receipt: Receipt?,
        val cardTransaction: CardPaymentInfo?,
        val qrTransaction: QrPaymentInfo?,
        val bonusId: BaseId?,
        val bonusValueToEarn: BigDecimal?,
        val bonusValueToSpend: BigDecimal?,
        val prepaymentCash: BigDecimal,
        val prepaymentNoCash: BigDecimal,
        val prepaymentQrSum: BigDecimal,
        val advancePaymentSum: BigDecimal,
        override var uploadingStatus: UploadingStatus,
        val giftCards: List<GiftCardPayment>,
        val debtPaymentSum: BigDecimal
    ) : SyncAction()

    /**
     * Unlike Demand, it has only cash and non-cash sums with no QR field. It also requires
     * counterpartyId.
     */
    data class DebtRepayment(
        override val retailStoreId: String,
        var id: BaseId,
        var _id: Long?,
        val name: String,
        val shiftId: BaseId,
        val cashierId: BaseId,
        val counterpartyId: BaseId,
        val description: String?,
        val date: Date,
        val cashSum: BigDecimal,
        val noCashSum: BigDecimal,
        val cardPaymentInfo: CardPaymentInfo?,
        val environment: Environment,
        override var uploadingStatus: UploadingStatus
    ) : SyncAction()
}
