/*
 * Declares the contract of the local data store: settings and configuration, shifts, catalogue
 * data (assortments, folders, bundles, discounts), operations such as demands, refunds, advances,
 * debt repayments and cash movements, plus counterparties, orders, audit events and sync actions.
 * It mixes two call styles: RxJava types (Observable, Single, Completable, Maybe), which deliver
 * results through subscription, and Kotlin suspend functions, which must run inside a coroutine.
 * Some operations come in both styles, and finishCurrentOperation and the demand upload-status
 * update mark their Rx forms deprecated. Single-record lookups mostly return nullable types, and
 * paged queries return DataPage.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.Cashbox
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Expense
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.domain.UniversalOperationDemandRefund
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.domain.WeightBarcodeSettings
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.exceptions.EmptyResultException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal
import java.util.Date

import kotlin.reflect.KClass

interface IDataRepository {

    fun init(): Observable<Boolean>

    suspend fun clearAllSettings()

    /**
     * Nullable, like getSettingsOrNull below, whereas requireSettings declares a non-null
     * SettingsDB, so callers choose whether absence must be handled.
     */
    suspend fun getConfiguration(): Configuration?

    suspend fun getSettingsOrNull(): SettingsDB?

    suspend fun requireSettings(): SettingsDB

    suspend fun saveConfiguration(configuration: Configuration)

    fun getCurrentMsShift(): Single<Shift>

    /**
     * Unlike getShift, this declares a non-null Shift, and fiscalParams may be passed as null.
     */
    suspend fun getLastOpenedShiftOrCreateNew(fiscalParams: ShiftFiscalParamsData?): Shift

    suspend fun getShift(): Shift?

    suspend fun deleteAuditEvent(syncId: String)

    suspend fun getAllAuditEvents(): List<AuditEvent>

    /**
     * Each result pairs a bundle index with its component indices and quantities, as modelled by
     * BundleWithComponentsIdx below.
     */
    suspend fun getAllBundlesWithComponentsByIndices(): List<BundleWithComponentsIdx>

    suspend fun getDiscounts(): List<Discount>

    /**
     * A null parentProductFolderId is an accepted argument, distinct from any concrete folder id.
     */
    suspend fun getChildrenProductFolders(
        parentProductFolderId: BaseId?
    ): List<ProductFolder>

    suspend fun getFolder(folderId: BaseId): ProductFolder?

    suspend fun getAssortments(
        searchQuery: String,
        startingIndex: Int,
        limit: Int
    ): DataPage<Assortment>

    /**
     * Overload told apart from the search variant by its parameters: no query string, and a
     * nullable folder id last; both return a DataPage.
     */
    suspend fun getAssortments(
        startingIndex: Int,
        limit: Int,
        parentProductFolderId: BaseId?
    ): DataPage<Assortment>


    /**
     * Takes string indices, while folder lookups use BaseId.
     */
    suspend fun getAssortmentsByIndices(
        indices: Array<String>
    ): List<Assortment>


    suspend fun getAssortmentByIndex(index: String): Assortment?

    suspend fun getAssortmentsByBarcode(
        barcode: String,
        isWeightBarcode: Boolean,
        barcodeSettings: WeightBarcodeSettings
    ): List<Assortment>

    /**
     * Declares both a thrown EmptyResultException and a nullable result, so callers have to handle
     * the exception as well as null.
     */
    @Throws(EmptyResultException::class)
    suspend fun getDemand(index: String): Demand?

    suspend fun getDemandRefundsBySaleId(saleId: BaseId): List<UniversalOperationDemandRefund>

    /**
     * Declares a non-null AssortmentShort for any component passed in.
     */
    suspend fun getBundleComponentAssortment(bundleComponent: BundleComponent): AssortmentShort

    /**
     * Same pattern as getDemand: the checked exception is declared and null is also possible.
     */
    @Throws(EmptyResultException::class)
    suspend fun getLegalInformation(): LegalInformation?

    suspend fun saveLegalInformation(legalInformation: LegalInformation)

    /**
     * Same dual contract of declared EmptyResultException plus a nullable return.
     */
    @Throws(EmptyResultException::class)
    suspend fun getDrawerCashOperation(index: String): DrawerCashOperation?

    suspend fun getHistoryOperationsByShift(shiftIndex: String): List<HistoryOperation>

    /**
     * Rx Single, so the Order is delivered through subscription rather than returned directly.
     */
    fun getOrderByIndex(index: String): Single<Order>

    fun getOrders(searchString: String): Single<List<Order>>

    /**
     * Unlike getDemand, no exception is declared here; absence is expressed only by null.
     */
    suspend fun findDemand(demandIndex: String): Demand?

    suspend fun findAdvance(advanceIndex: String): Advance?

    @Throws(EmptyResultException::class)
    suspend fun getDemandRefund(index: String): DemandRefund?

    suspend fun getDebtRepayment(index: String): DebtRepayment?

    suspend fun getAdvanceRefund(index: String): AdvanceRefund?

    suspend fun getOpenedDemandRefunds(): List<DemandRefund>

    suspend fun getOpenedDemands(): List<Demand>

    suspend fun getOpenedDebtRepayments(): List<DebtRepayment>

    suspend fun getOpenedAdvances(): List<Advance>

    suspend fun getOpenedAdvanceRefunds(): List<AdvanceRefund>

    suspend fun getOpenedCashIns(): List<DrawerCashOperation>

    suspend fun getOpenedCashOuts(): List<DrawerCashOperation>

    suspend fun getAdvanceRefundsByAdvanceId(advanceId: BaseId): List<AdvanceRefund>

    /**
     * Returned as BigDecimal to keep monetary precision.
     */
    suspend fun getCashSumInCashbox(): BigDecimal


    suspend fun getLastUploadStatus(): UploadingStatus?

    suspend fun updateOperationUploadStatus(index: String, status: UploadingStatus)

    /**
     * The Boolean result lets callers check the outcome of the delete.
     */
    suspend fun deleteHistoryOperation(id: BaseId): Boolean

    suspend fun clearAllCounterparties()

    suspend fun clearAllAuditEvents()

    suspend fun clearSyncedActions()

    suspend fun clearAllOrders()

    suspend fun deleteSyncAction(id: BaseId): Boolean

    suspend fun saveAuditEvent(auditEvent: AuditEvent)

    /**
     * startIndex and datasetSize are nullable, so a page can carry data without position or
     * total-size information.
     */
    data class DataPage<T>(val data: List<T>, val startIndex: Int?, val datasetSize: Int?)

    /**
     * The component list reuses the nested Component type defined just below.
     */
    data class BundleWithComponentsIdx(
        val index: String,
        val components: List<BundleWithComponentsIdx.Component>
    ) {
        // Quantity is BigDecimal, so fractional component amounts can be expressed.
        data class Component(val index: String, val quantity: BigDecimal)
    }


    /**
     * Keyed by BaseId and returned as Completable, whereas updateOperationUploadStatus is keyed by
     * a string index and suspends.
     */
    fun updateUploadStatus(id: BaseId, status: UploadingStatus): Completable

    /**
     * Returns the updated Assortment so callers need not reload it.
     */
    suspend fun flipAssortmentFavoriteFlag(id: String): Assortment

    fun getCashbox(): Single<Cashbox>

    fun saveAdvanceRefund(advanceRefund: AdvanceRefund): Observable<AdvanceRefund>

    fun saveDemandRefund(demandRefund: DemandRefund): Observable<DemandRefund>

    suspend fun saveDebtRepayment(debtRepayment: DebtRepayment, cashier: String, isCloud: Boolean)

    fun openShift(shift: Shift, cashierUid: String): Completable

    /**
     * endFiscalParams may be null; cashierUid is required for closing, as it is for openShift.
     */
    fun closeShift(
        shift: Shift,
        endFiscalParams: ShiftFiscalParamsData?,
        cashierUid: String
    ): Completable

    /**
     * The deprecation message points to the suspend overload below, which adds contact, processing
     * data, environment, receipt and recent-cheque parameters.
     */
    @Deprecated("использовать finishCurrentOperation с дополнительными полями")
    fun finishCurrentOperation(
        op: Operation,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String?
    ): Observable<Operation>

    suspend fun finishCurrentOperation(
        op: Operation,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String?,
        contact: Contact?,
        processingData: ProcessingData,
        environment: Environment?,
        cheque: Receipt?,
        recentChequeModel: RecentChequeModel?
    ): Operation


    /**
     * Emits the BaseId of the saved cash operation through a Single.
     */
    fun saveCashOperation(
        type: EntityType,
        isClosingShift: Boolean,
        cashier: String,
        cashierUid: String,
        cashOperation: CashOperation
    ): Single<BaseId>

    /**
     * Cashier name and uid are nullable here, unlike in saveCashOperation.
     */
    suspend fun saveExpenseReceipt(
        cashier: String?,
        cashierUid: String?,
        expense: Expense,
        isUploaded: Boolean
    )

    /**
     * Records are addressed by timestamp; IRealmDatabaseRepository declares the same signature.
     */
    suspend fun updateAction(timestamp: Long, syncStatus: Boolean, error: String?)

    suspend fun saveAssortmentsBatch(list: List<Assortment>)

    suspend fun saveDiscounts(list: List<Discount>)

    suspend fun saveProductFolders(productFolders: List<ProductFolder>)

    /**
     * Counterparty paging uses a nullable string offset, while assortment paging uses an integer
     * starting index.
     */
    suspend fun getCounterpartiesList(
        offset: String?,
        search: String?,
        limit: Int
    ): DataPage<Counterparty>

    suspend fun getCounterparty(index: String): Counterparty?

    suspend fun saveCounterparties(list: List<Counterparty>)

    suspend fun clearAllOperations()

    suspend fun clearAllDiscounts()

    suspend fun saveOrders(list: List<Order>)

    suspend fun deleteCounterparty(counterparty: Counterparty)

    suspend fun clearProductFolders()

    suspend fun clearAllAssortments()

    /**
     * Deprecated in favour of the suspend updateDemandUploadStatus just below, which takes the
     * same arguments.
     */
    @Deprecated("use updateDemandUploadStatus")
    fun updateDemandUploadStatusRx(
        demandIndex: String,
        status: UploadingStatus
    ): Completable

    suspend fun updateDemandUploadStatus(
        demandIndex: String,
        status: UploadingStatus
    )

    suspend fun updateBundleStocks(
        bundleIndex: String,
        stock: BigDecimal,
        isEmpty: Boolean
    )

    suspend fun insertOrUpdateCounterparty(
        counterparty: Counterparty
    )

    /**
     * A null result means there is no unsynced demand data to report; the record carries the
     * earliest action number and date.
     */
    suspend fun getUnsyncedDemandActionData2(): UnsyncedActionData?

    data class UnsyncedActionData(val earliestActionNumber: String, val earliestActionDate: Date)

    /**
     * Rx twin of getUnsyncedAdvanceActionData; Maybe completes empty where the suspend form
     * returns null.
     */
    fun getUnsyncedAdvanceActionDataRx(): Maybe<UnsyncedActionData>

    suspend fun getUnsyncedAdvanceActionData(): UnsyncedActionData?

    suspend fun updateUnsyncedOperationPayload(
        syncId: String,
        payload: String
    )

    /**
     * searchString is nullable, so a call without a filter is allowed.
     */
    suspend fun getUnsentHistoryOperations(searchString: String?): List<HistoryOperation>

    suspend fun addBundleToAssortments(
        assortmentIndices: Array<String>,
        bundleIndex: String
    )

    /**
     * Rx Observable emitting a Boolean result; addAssortment below follows the same shape.
     */
    fun addCounterparty(counterparty: Counterparty): Observable<Boolean>
    fun addAssortment(assortment: Assortment): Observable<Boolean>

    /**
     * entityClazz is an unbounded KClass, so the entity type to which the actions apply is chosen
     * at runtime.
     */
    suspend fun applyFastSyncActions(actions: List<FastSyncAction>, entityClazz: KClass<*>)
}
