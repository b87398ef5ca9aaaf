/*
 * Keeps the point-of-sale data in Realm: shifts, operations such as sales, advances, refunds, cash
 * in, cash out, expenses and debt repayments, plus assortment, counterparties, discounts, orders,
 * audit events, configuration and legal information. Many writes that change business state also
 * queue a sync action through syncActionsRepository once their Realm transaction has finished.
 * Each method opens the default Realm inside use, so the instance is closed on exit. Most reads
 * copy objects out with copyFromRealm before mapping them to domain types, because managed objects
 * stop working once the instance closes. Document counters and the cash total live in
 * documentNumbersRepo and retailStoreDataRepo and are updated inside the same transactions. The
 * top-level helpers at the end take the repository as a parameter or receiver and use its internal
 * mappers.
 */
package com.evdano.mobile.poscore.local

import com.google.gson.Gson
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.logger.EmptyRetailStoreIdException
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.common.LegalInformationRealmMapper
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper
import com.evdano.mobile.poscore.common.mappers.AuditEventMapper
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.CashOperationMapper
import com.evdano.mobile.poscore.common.mappers.ConfigurationMapper
import com.evdano.mobile.poscore.common.mappers.CounterpartyFastSyncFieldDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.CurrentShiftMapper
import com.evdano.mobile.poscore.common.mappers.DiscountRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.ExpenseMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.HistoryOperationRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDemandMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDrawerCashOperationMapper
import com.evdano.mobile.poscore.common.mappers.OrderDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.PositionDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.ProductFolderMapper
import com.evdano.mobile.poscore.common.mappers.ShiftMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceRefundSyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceSyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceSyncActionMapper2
import com.evdano.mobile.poscore.common.mappers.actions.CashInActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CashOutActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CreateCounterpartySyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CreateProductActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.DemandActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.DemandActionMapper2
import com.evdano.mobile.poscore.common.mappers.actions.DemandRefundActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.ExpenseCashOutMapper
import com.evdano.mobile.poscore.common.mappers.actions.UpdateProductActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.CloseShiftActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.OpenShiftActionMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRefundRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.DebtRepaymentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.OperationRealmDemandRefundMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationDemandRefundRealmDomainMapper
import com.evdano.mobile.poscore.di.Db
import com.evdano.mobile.settings.database.cashiers.ICashierRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import com.evdano.mobile.shared_debt.api.IUpdateCounterpartyDebtUC
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import com.evdano.mobile.domain.Cashbox
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.OrderRealm
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Date
import java.util.regex.Pattern
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.domain.WeightBarcodeSettings
import com.evdano.mobile.poscore.common.WeightBarcodeUtils
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.RealmQuery
import io.realm.Sort
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Expense
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.poscore.model.UploadStatusRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import kotlinx.coroutines.rx2.rxSingle
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.BundleComponentRealm
import io.realm.RealmList
import java.math.RoundingMode
import kotlinx.coroutines.runBlocking
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.poscore.local.action.ActionType
import com.evdano.mobile.poscore.local.action.PersistActionRealm
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.domain.UniversalOperationDemandRefund
import com.evdano.mobile.poscore.model.DiscountRealm
import io.reactivex.Maybe
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.poscore.model.CounterpartyRealm
import com.evdano.mobile.poscore.model.LegalInformationRealm
import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.where
import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.dto.fastsync.FieldDiff
import com.evdano.mobile.poscore.model.AuditEventRealm
import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.ConfigurationRealm
import com.evdano.mobile.poscore.model.ProductFolderRealm
import io.realm.RealmModel
import io.realm.internal.ManageableObject
import kotlin.reflect.KClass

// Local repository backed by Realm.
class DataRepository3 @Inject constructor(
    @Db private val gson: Gson,
    private val legalInformationRealmMapper: LegalInformationRealmMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val currentShiftMapper: CurrentShiftMapper,
    internal val auditEventMapper: AuditEventMapper,
    internal val assortmentMapper: AssortmentMapper,
    internal val productFolderMapper: ProductFolderMapper,
    private val configurationMapper: ConfigurationMapper,
    internal val cardPaymentInfoMapper: CardPaymentInfoMapper,
    internal val idMapper: IdMapper,
    private val sumMapper: SumMapper,
    internal val positionMapper: PositionDomainRealmMapper,
    private val cashOperationMapper: CashOperationMapper,
    private val expenseMapper: ExpenseMapper,
    private val shiftMapper: ShiftMapper,
    private val orderMapper: OrderDomainRealmMapper,
    internal val counterpartyMapper: CounterpartyRealmDomainMapper,
    private val discountMapper: DiscountRealmDomainMapper,
    internal val giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
    internal val giftCardMapper: GiftCardPaymentMapper,
    private val expenseCashOutMapper: ExpenseCashOutMapper,
    internal val syncActionsRepository: ISyncActionsRepository,
    internal val uploadingStatusMapper: UploadStatusDomainMapper,
    internal val counterpartyFastSyncFieldDomainRealmMapper: CounterpartyFastSyncFieldDomainRealmMapper,
    private val createProductActionMapper: CreateProductActionMapper,
    private val openShiftActionMapper: OpenShiftActionMapper,
    private val updateProductActionMapper: UpdateProductActionMapper,
    private val cashInActionMapper: CashInActionMapper,
    private val cashOutActionMapper: CashOutActionMapper,
    private val createCounterpartyMapper: CreateCounterpartySyncActionMapper,
    internal val demandActionMapper: DemandActionMapper,
    internal val demandActionMapper2: DemandActionMapper2,
    internal val advanceActionMapper: AdvanceSyncActionMapper,
    internal val advanceActionMapper2: AdvanceSyncActionMapper2,
    private val demandRefundActionMapper: DemandRefundActionMapper,
    internal val advanceRefundActionMapper: AdvanceRefundSyncActionMapper,
    internal val closeShiftActionMapper: CloseShiftActionMapper,
    private val getSettingsDBUC: IGetSettingsDBUC,
    internal val documentNumbersRepo: IDocumentNumbersRepo,
    private val cashiersRepository: ICashierRepository,
    internal val retailStoreDataRepo: IRetailStoreDataRepo,
    internal val updateCounterpartyDebtUC: IUpdateCounterpartyDebtUC,
    private val universalOperationDemandRefundRealmDomainMapper: UniversalOperationDemandRefundRealmDomainMapper,
    internal val demandRealmDomainMapper: OperationRealmDemandMapper,
    internal val advanceRealmDomainMapper: AdvanceRealmDomainMapper,
    private val debtRepaymentRealmDomainMapper: DebtRepaymentRealmDomainMapper,
    private val demandRefundRealmDomainMapper: OperationRealmDemandRefundMapper,
    internal val advanceRefundRealmDomainMapper: AdvanceRefundRealmDomainMapper,
    private val drawerCashOperationMapper: OperationRealmDrawerCashOperationMapper,
    internal val historyOperationMapper: HistoryOperationRealmDomainMapper,
    internal val getIncrementedNumberUC: IGetIncrementedNumberUC,
) : IDataRepository {

    // Пустой идентификатор точки продаж логируется, но не прерывает работу.
    internal fun getCurrentRetailStoreId(): String {
        // The store id is read again on every call and never cached, so a change in
        // retailStoreDataRepo shows up on the next call.
        val storeId = retailStoreDataRepo.getStoreId()
        // Null and empty both count as missing. The EmptyRetailStoreIdException is only passed to
        // the logger and is not thrown, so the caller still gets a value.
        if (storeId.isNullOrEmpty()) {
            Logger.wtfWithCrashlytics(TAG, "", EmptyRetailStoreIdException())
        }
        // Null becomes "", so the sync-action mappers that call this always receive a non-null
        // String.
        return storeId ?: ""
    }

    internal val currentRetailStoreId: String
        // Without this JvmName the JVM getter would be called getCurrentRetailStoreId and would
        // clash with the function of that name above. Each read of the property runs the lookup
        // and the logging again.
        @JvmName("currentRetailStoreId") get() = getCurrentRetailStoreId()

@Deprecated("использовать finishCurrentOperation с дополнительными полями")
    override fun finishCurrentOperation(
        op: Operation,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String?
    ): Observable<Operation> {
        // Dispatches on the Operation subtype. Demand receives fallbackCashierId, but Advance does
        // not. DebtRepayment makes error() throw an IllegalStateException, so this path must never
        // be reached with a debt repayment.
        return when (op) {
            is Operation.Demand -> finishDemand(op, totalSum, fallbackCashierId, fallbackCashierName)
            is Operation.Advance -> finishAdvance(op, totalSum, fallbackCashierName)
            is Operation.DebtRepayment -> error(
                "DebtRepayment - заглушка для переиспользования экранов оплаты; финализация " +
                    "погашения выполняется в feature-debt. Этот путь не должен вызываться."
            )
        }
    }

    // The suspend variant builds the same per-type Observable as the deprecated one but also
    // passes payment, contact, environment and receipt data. It then waits for the first result.
    override suspend fun finishCurrentOperation(
            op: Operation,
            totalSum: ComplexSum,
            fallbackCashierId: BaseId,
            fallbackCashierName: String?,
            contact: Contact?,
            processingData: ProcessingData,
            environment: Environment?,
            cheque: Receipt?,
            recentChequeModel: RecentChequeModel?
    ): Operation {
        // This local op shadows the parameter and holds an Observable<Operation>, not the
        // operation itself.
        val op = when (op) {
            is Operation.Demand -> finishDemand(
                    op = op,
                    totalSum = totalSum,
                    fallbackCashierId = fallbackCashierId,
                    fallbackCashierName = fallbackCashierName,
                    contact = contact,
                    processingData = processingData,
                    environment = environment,
                    cheque = cheque,
                    recentChequeModel = recentChequeModel
            )
            is Operation.Advance -> finishAdvance(
                    op = op,
                    totalSum = totalSum,
                    fallbackCashierName = fallbackCashierName,
                    contact = contact,
                    processingData = processingData,
                    environment = environment,
                    cheque = cheque,
                    recentChequeModel = recentChequeModel
            )
            is Operation.DebtRepayment -> error("DebtRepayment - заглушка для переиспользования экранов оплаты; финализация погашения выполняется в feature-debt. Этот путь не должен вызываться.")
        }

        // awaitFirst suspends until the first emission and cancels the subscription after it. If
        // the Observable completes without emitting, it throws NoSuchElementException.
        return op.awaitFirst()
    }

    // rxObservable runs emitFinishedDemand inside a producer scope, and whatever the helper sends
    // becomes the Observable's emissions. A null cashier name is passed on as "".
    @Deprecated("использовать finishDemand с дополнительными полями")
    private fun finishDemand(
            op: Operation.Demand,
            totalSum: ComplexSum,
            fallbackCashierId: BaseId,
            fallbackCashierName: String?
    ): Observable<Operation> = rxObservable {
        // this@DataRepository3 gives the helper access to the repository's internal mappers and
        // repos. Note that the argument order here differs from this function's own parameter
        // order.
        emitFinishedDemand(op, this@DataRepository3, fallbackCashierId, totalSum, fallbackCashierName.orEmpty())
    }

    // Delegates to the finishDemand overload that takes positional arguments in a different order,
    // and converts its result with asObservable. A null environment becomes an Environment with
    // five nulls and a null contact becomes Contact.NONE.
    private fun finishDemand(
            op: Operation.Demand,
            totalSum: ComplexSum,
            fallbackCashierId: BaseId,
            fallbackCashierName: String?,
            contact: Contact?,
            processingData: ProcessingData,
            environment: Environment?,
            cheque: Receipt?,
            recentChequeModel: RecentChequeModel?
    ): Observable<Operation> = finishDemand(
            op, fallbackCashierId, processingData, environment ?: Environment(null, null, null, null, null),
            cheque, recentChequeModel, totalSum, contact ?: Contact.NONE, fallbackCashierName.orEmpty()
    ).asObservable()

    @Deprecated("использовать finishAdvance с дополнительными полями")
    private fun finishAdvance(op: Operation.Advance, totalSum: ComplexSum, fallbackCashierName: String?): Observable<Operation> = rxObservable {
        // FinishAdvanceProducer receives the rxObservable scope and emits into it. The Observable
        // completes when produce returns.
        FinishAdvanceProducer(op, this@DataRepository3, totalSum, fallbackCashierName.orEmpty()).produce(this)
    }

    private fun finishAdvance(
            op: Operation.Advance,
            totalSum: ComplexSum,
            fallbackCashierName: String?,
            contact: Contact?,
            processingData: ProcessingData,
            environment: Environment?,
            cheque: Receipt?,
            recentChequeModel: RecentChequeModel?
    ): Observable<Operation> = rxObservable {
        // Uses the same defaults as the newer finishDemand: an Environment of five nulls,
        // Contact.NONE, and "" for a missing cashier name.
        FinishAdvanceWithPaymentProducer(
                op, this@DataRepository3, totalSum, processingData,
                environment ?: Environment(null, null, null, null, null), cheque, recentChequeModel,
                contact ?: Contact.NONE, fallbackCashierName.orEmpty()
        ).produce(this)
    }

    // Looks the order up by its "index" field. It is copied out while the Realm is still open and
    // then mapped. A missing order throws EmptyResultException, which fromCallable delivers as the
    // Single's error.
    override fun getOrderByIndex(index: String): Single<Order> = Single.fromCallable {
        Realm.getDefaultInstance().use { realm ->
            realm.where(OrderRealm::class.java).equalTo("index", index).findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?.let { orderMapper.toDomain(it) }
                    ?: throw EmptyResultException()
        }
    }

    // Normalises the whitespace, splits the text into lowercased terms, and requires every term to
    // match either the agent phone or searchString. Example: "  Abc   555 " becomes " Abc 555 ",
    // then "Abc 555", then the terms ["abc", "555"].
    override fun getOrders(searchString: String): Single<List<Order>> = Single.fromCallable {

        var searchTerm = searchString
        // Collapses runs of two or more whitespace characters into one space, so the split below
        // does not produce empty terms between words.
        searchTerm = searchTerm.replace("\\s{2,}".toRegex(), " ")

        // After the collapse above, there is at most one whitespace character at each end, and
        // this line removes it.
        searchTerm = searchTerm.replace("""\s$|^\s""".toRegex(), "") // крайние пробелы

        // Realm's contains is case-sensitive by default, so the lowercased terms only match stored
        // text that is also lowercase.
        val search = searchTerm.split(Pattern.compile("\\s")).map { it.lowercase() }

        Realm.getDefaultInstance().use { realm ->
            realm.where(OrderRealm::class.java).apply {
                // Each term gets its own group. Consecutive groups are ANDed, so an order must
                // match all terms, each one in either the phone or searchString.
                search.forEach {
                    beginGroup()
                    contains("orderAgent.phone", it)
                    .or()
                    contains(OrderRealm::searchString.name, it)
                    endGroup()
                }
            }.findAll()
            .map {
                // Each result is copied while the instance is open, because the use block closes
                // the Realm right after this.
                realm.copyFromRealm(it)
            }
            .map { orderMapper.toDomain(it) }
        }
    }

    override fun getCashbox(): Single<Cashbox> = Single.fromCallable {
        // The cash total is read from retailStoreDataRepo when the Single is subscribed, not when
        // it is created.
        Cashbox(cash = retailStoreDataRepo.getCashInCashbox())
    }

    override suspend fun getCashSumInCashbox() = retailStoreDataRepo.getCashInCashbox()

    // At most one CurrentShiftRealm row is expected. Two or more throw IllegalStateException. With
    // no row, or when the mapper returns null, the result is null.
    override suspend fun getShift(): Shift? = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(CurrentShiftRealm::class.java).findAll().run {
                if (size > 1) {
                    throw IllegalStateException("to many shifts")
                }
                firstOrNull()?.let { realm.copyFromRealm(it) }?.let(currentShiftMapper::toDomain)
            }
        }
    }

    // In one transaction: if a current shift exists and has no closed date, only its name is
    // replaced. Otherwise every current shift is deleted, the new one is inserted, its ShiftRealm
    // history row is created and the shift counter is updated. The open-shift sync action is saved
    // after the transaction on both paths.
    override fun openShift(shift: Shift, cashierUid: String): Completable = rxCompletable {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                val currentShift = realm.where(CurrentShiftRealm::class.java).findFirst()
                // The shift is mapped before the check. On the rename path this object is not
                // used.
                val shiftRealm = currentShiftMapper.toRealm(shift)
                // смена уже открыта - обновляем только название
                if (currentShift != null && currentShift.closed == null) {
                    currentShift.name = shift.name
                    return@executeTransaction
                }

                // Deletes any closed current shift so that only one CurrentShiftRealm remains,
                // which getShift relies on.
                r.delete(CurrentShiftRealm::class.java)
                r.insertOrUpdate(shiftRealm)

                // Must run inside this transaction, because createShift throws outside one.
                createShift(r, shiftRealm)
                val date = Date()
                // newShift and provideCurrentShift compute the next shift number from this last
                // number and date.
                documentNumbersRepo.shiftLastNum = shiftRealm.name
                documentNumbersRepo.shiftLastDate = date
            }
        }

        // The action is built from the domain shift passed in, not from the stored Realm object.
        val openShiftAction = openShiftActionMapper
                .toAction(getCurrentRetailStoreId(), shift, cashierUid, System.currentTimeMillis())
                        as SyncAction

        syncActionsRepository.save(openShiftAction)
    }

    // Makes sure an open shift exists before a cash document is saved. The next number comes from
    // the stored last number and date. A closed current shift is replaced by a new one with that
    // number. An open one is only renamed to it, and the counter is left as it was. If there is
    // none, a new shift is created. Only the two creating paths queue an open-shift action, after
    // the transaction.
    suspend fun newShift(realm: Realm, cashierUid: String) {
        // Assigned only on the creating paths. It stays null on the rename path, so no action is
        // saved there.
        var openedShift: Shift? = null
        realm.executeTransaction {
            val currentShifts = it.where(CurrentShiftRealm::class.java).findAll()

            val lastShiftNum = documentNumbersRepo.shiftLastNum
            val lastShiftDate = documentNumbersRepo.shiftLastDate
            // A missing last number is passed as "" and a missing date as the current time.
            val updatedNumber = getIncrementedNumberUC.execute(lastShiftNum.orEmpty(), lastShiftDate ?: Date())

            if (currentShifts.size != 0) {
                // Only the first row is examined, even if more than one exists.
                val currentShift: CurrentShiftRealm? = currentShifts.first()
                if (currentShift?.closed != null) {
                    it.delete(CurrentShiftRealm::class.java)
                    val newShiftCurrentShiftRealm =
                        CurrentShiftRealm.Fabric.createShift(
                            updatedNumber,
                            null
                        )
                    // The old row was deleted just above, so the new shift becomes the only
                    // CurrentShiftRealm.
                    it.insertOrUpdate(newShiftCurrentShiftRealm)
                    createShift(it, newShiftCurrentShiftRealm)
                    documentNumbersRepo.shiftLastNum = updatedNumber
                    // The counter date is the new shift's own open moment, not a separate Date().
                    documentNumbersRepo.shiftLastDate = newShiftCurrentShiftRealm.open
                    openedShift = currentShiftMapper.toDomain(newShiftCurrentShiftRealm)
                    return@executeTransaction
                } else {
                    val shift = currentShifts.first()
                    shift?.name = updatedNumber
                    return@executeTransaction
                }
            }

            // The path used when there is no current shift at all: a new shift is created with
            // null fiscal params.
            val newShiftCurrentShiftRealm = CurrentShiftRealm.Fabric.createShift(
                updatedNumber,
                null
            )

            createShift(it, newShiftCurrentShiftRealm)
            documentNumbersRepo.shiftLastNum = updatedNumber
            documentNumbersRepo.shiftLastDate = newShiftCurrentShiftRealm.open
            it.insertOrUpdate(newShiftCurrentShiftRealm)
            openedShift = currentShiftMapper.toDomain(newShiftCurrentShiftRealm)
        }

        // Runs after executeTransaction returns, so the action is saved only when the shift was
        // committed.
        openedShift?.let {
            syncActionsRepository.save(
                openShiftActionMapper.toAction(
                    currentRetailStoreId,
                    it,
                    cashierUid,
                    System.currentTimeMillis()
                )
            )
        }
    }

    // Writes the ShiftRealm history row that mirrors a CurrentShiftRealm. saveCashOperation,
    // getCurrentMsShift and closeShift later find it through id.syncId. Precondition: an open
    // transaction, otherwise IllegalStateException.
    fun createShift(realm: Realm, shift: CurrentShiftRealm) {
        if (!realm.isInTransaction) {
            throw IllegalStateException("not in transaction")
        } else {
            realm.insertOrUpdate(ShiftRealm().apply {
                // shift.id must be set, because !! throws a NullPointerException on a null id and
                // that aborts the caller's transaction.
                index = shift.id!!.generateIndex()
                id = shift.id
                name = shift.name
                openDate = shift.open
                cashoutId = shift.cashoutId
            })
        }
    }

    override fun closeShift(shift: Shift, endFiscalParams: ShiftFiscalParamsData?, cashierUid: String): Completable = rxCompletable {
        // Calls the closeShift extension at the end of the file, which takes its arguments in a
        // different order.
        closeShift(endFiscalParams, shift, cashierUid)
    }

    // Returns the open current shift, or a new shift built by provideCurrentShift. That new shift
    // is neither inserted nor counted, so the caller must persist it if needed. This runs on
    // Dispatchers.IO, not ioDispatcher.
    override suspend fun getLastOpenedShiftOrCreateNew(fiscalParams: ShiftFiscalParamsData?): Shift {
        return withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                val currentShift = provideCurrentShift(realm, fiscalParams)
                val shift = currentShiftMapper.toDomain(currentShift)

                if (shift == null) {
                    // Inside withContext, this is the CoroutineScope receiver, so the log tag is
                    // that scope's class name.
                    val shiftMapperName = this::class.java.simpleName
                    val nullParamsShift = "one of required shift params is null: \n" +
                            "id = ${currentShift.id}\nname = ${currentShift.name}\nopenMoment = ${currentShift.open}"
                    Logger.wtf(shiftMapperName, nullParamsShift)
                    // Reached when the mapper returns null, after the id, name and open moment
                    // have been logged.
                    throw NullPointerException()
                } else {
                    shift
                }
            }
        }
    }

    override fun addAssortment(assortment: Assortment): Observable<Boolean> = rxObservable {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // insert does not overwrite an object with the same primary key, unlike the
                // insertOrUpdate used elsewhere here.
                it.insert(assortmentMapper.toRealm(assortment))
            }
        }
        // The create-product action is saved only after the transaction returns, so a failed
        // insert queues nothing.
        syncActionsRepository.save(createProductActionMapper.toAction(currentRetailStoreId, assortment, System.currentTimeMillis()))
        // Emits a single true. The Observable completes when this block ends.
        trySend(true)
    }

    override suspend fun getAssortmentByIndex(index: String): Assortment = withContext(ioDispatcher) {
        val assortmentRealm = Realm.getDefaultInstance().use { realm ->
            realm.where(AssortmentRealm::class.java).equalTo("index", index).findFirst()?.let {
                realm.copyFromRealm(it)
            }
        } ?: throw NullPointerException("Assortment with such index not found")

        assortmentMapper.toDomain(assortmentRealm)
    }

    // With the weight flag on and a barcode that WeightBarcodeUtils accepts for the prefix, the
    // search goes by the product code parsed from the barcode. Otherwise it matches the barcode or
    // pack barcodes, plus the UPC and EAN variants.
    override suspend fun getAssortmentsByBarcode(barcode: String, isWeightBarcode: Boolean, barcodeSettings: WeightBarcodeSettings): List<Assortment> {
        return Realm.getDefaultInstance().use { realm ->
            val query = if (isWeightBarcode && WeightBarcodeUtils.isWeightBarcode(barcode, barcodeSettings?.prefix, barcodeSettings?.isWeightBarcodes)) {
                realm.where(AssortmentRealm::class.java)
                    .beginGroup()
                    .equalTo("code", WeightBarcodeUtils.parseCode(barcode))
                    .endGroup()
            } else {
                // The group opened here stays open until the endGroup below, so the variant ORs
                // added by the when stay inside it.
                var result = realm.where(AssortmentRealm::class.java)
                    .beginGroup()
                    .equalTo("barcodes.value", barcode)
                    .or()
                    .equalTo("packs.barcode", barcode)

                // Ищем сразу оба варианта штрихкода: UPC (12 символов) и EAN13.
                result = when {
                    // A 13-character code starting with "0" is also matched by its last 12
                    // characters, e.g. 0123456789012 also finds 123456789012. Barcode and pack
                    // fields are both checked.
                    doesSearchContainZeroPrefixedEan13(barcode) -> modifyAlsoSearchForUpc(result, barcode)
                    // A 12-digit UPC is also searched in its "0"-prefixed EAN13 form.
                    doesSearchContainUPC(barcode) -> modifyAlsoSearchForEan(result, barcode)
                    else -> result
                }
                // Closes the group, which now holds two or four ORed equalities.
                result
                    .endGroup()
            }
            // Favourites come first, because a descending sort on a boolean puts true before
            // false. Then non-empty items come before empty ones, then searchString in ascending
            // order.
            query.sort(arrayOf("isFavoriteFlag", "isEmptyFlag", "searchString"), arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING))
                .findAll()
                .map { realm.copyFromRealm(it) }
                .map { assortmentMapper.toDomain(it) }
        }
    }

    /**
     * Дополнительно ищет по штрихкоду без первого символа (12-значное представление).
     */
    private fun modifyAlsoSearchForUpc(
        result: RealmQuery<AssortmentRealm>,
        barcode: String
    ) = result
        .or()
        .equalTo("barcodes.value", barcode.substring(1))
        .or()
        .equalTo("packs.barcode", barcode.substring(1))

    // Appends two OR clauses to the open group, so it must be called before endGroup, as at 530.
    private fun modifyAlsoSearchForEan(
        result: RealmQuery<AssortmentRealm>,
        barcode: String
    ) = result
        .or()
        .equalTo("barcodes.value", "0$barcode")
        .or()
        .equalTo("packs.barcode", "0$barcode")

    // Only the length and the first character are checked, not whether the rest are digits.
    private fun doesSearchContainZeroPrefixedEan13(barcode: String) =
        barcode.length == 13 && barcode.startsWith("0")

    // Only the length is checked, so any 12-character string is also searched with a leading "0".
    // The when checks the 13-character case first, but the two lengths cannot both match.
    private fun doesSearchContainUPC(barcode: String) =
        barcode.length == 12

    override suspend fun getAssortments(searchQuery: String, startingIndex: Int, limit: Int): IDataRepository.DataPage<Assortment> {
        return withContext(ioDispatcher) {
            // The paging and the text matching are done by SearchAssortmentsPage, which gets the
            // repository for its mappers.
            SearchAssortmentsPage(limit, startingIndex, this@DataRepository3, searchQuery).load()
        }
    }

    override suspend fun getAssortments(startingIndex: Int, limit: Int, parentProductFolderId: BaseId?): IDataRepository.DataPage<Assortment> {
        return withContext(ioDispatcher) {
            // The folder id is passed on as given, null included.
            FolderAssortmentsPage(limit, startingIndex, this@DataRepository3, parentProductFolderId).load()
        }
    }

    override suspend fun getBundleComponentAssortment(bundleComponent: BundleComponent): AssortmentShort = withContext(ioDispatcher) {
        // A null result from the loader becomes a NullPointerException with this message.
        BundleComponentAssortmentLoader(bundleComponent, this@DataRepository3).load()
            ?: throw NullPointerException("Assortment with this index not found.")
    }

    override fun addCounterparty(counterparty: Counterparty): Observable<Boolean> = rxObservable {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // insertOrUpdate overwrites an existing counterparty with the same primary key.
                it.insertOrUpdate(counterpartyMapper.toRealm(counterparty))
            }
        }
        // The sync action is built from a second, unmanaged toRealm mapping, not from the object
        // that was stored.
        syncActionsRepository.save(
            createCounterpartyMapper.toAction(
                currentRetailStoreId,
                counterpartyMapper.toRealm(counterparty),
                System.currentTimeMillis()
            )
        )
        trySend(true)
    }

    // Returns null when no counterparty has the index. The copy is made before the Realm closes.
    override suspend fun getCounterparty(index: String): Counterparty? = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(CounterpartyRealm::class.java).equalTo("index", index).findFirst()?.let {
                realm.copyFromRealm(it)
            }
        }?.let { counterpartyMapper.toDomain(it) }
    }

    override suspend fun getCounterpartiesList(
        offset: String?,
        search: String?,
        limit: Int
    ): IDataRepository.DataPage<Counterparty> = withContext(ioDispatcher) {
        // Null offset and search are passed on as "".
        counterpartiesListQuery(limit, search.orEmpty(), offset.orEmpty())
    }

    // newShift first makes sure an open shift exists, possibly queueing an open-shift action. A
    // second transaction then finds the matching ShiftRealm, changes the cash total and counters
    // for cash-in or cash-out, and stores the operation. Other types are stored without cash,
    // counter or action changes. The Single yields cashOperation.id.
    override fun saveCashOperation(
        type: EntityType,
        isClosingShift: Boolean,
        cashier: String,
        cashierUid: String,
        cashOperation: CashOperation
    ): Single<BaseId> {
        return rxSingle {
            val cashOperationRealm = cashOperationMapper.toRealm(cashOperation)
            // Holds an unmanaged OperationRealm assigned inside the transaction. The !! below
            // relies on the transaction having finished.
            var saveResult: OperationRealm? = null

            Realm.getDefaultInstance().use { realm ->
                newShift(realm, cashierUid)

                // This is a separate transaction from newShift's, so the shift opened there is
                // already committed here.
                realm.executeTransaction {
                    val currentShiftRealm = it.where(CurrentShiftRealm::class.java).findFirst()

                    // If the current shift has no ShiftRealm row with the same syncId,
                    // EmptyResultException aborts this transaction.
                    val shiftRealm =
                        it.where(ShiftRealm::class.java)
                            .equalTo("id.syncId", currentShiftRealm?.id?.syncId).findFirst()
                            ?: throw EmptyResultException()

                    // An unmanaged snapshot of the shift, used for saveResult after the Realm
                    // closes.
                    val shiftResult = it.copyFromRealm(shiftRealm)

                    val opNum = cashOperationRealm.name
                    // A missing cash sum counts as zero. Example: with 1000 in the cashbox, a
                    // cash-in of 500 gives 1500 and a cash-out of 500 gives 500.
                    var opTotal: BigDecimal = cashOperationRealm.sum?.cash?.value ?: BigDecimal.ZERO
                    when (type) {
                        EntityType.DRAWER_CASH_IN -> {
                            retailStoreDataRepo.cashInCashbox += opTotal
                            documentNumbersRepo.cashInLastNum = opNum
                            documentNumbersRepo.cashInLastDate = Date()
                        }
                        EntityType.DRAWER_CASH_OUT -> {
                            retailStoreDataRepo.cashInCashbox -= opTotal
                            // A cash-out made while closing the shift is linked to the current shift
                            if (isClosingShift) {
                                // The id is copied into Realm so the managed current shift can
                                // hold it. closeShift later moves this cashoutId onto the
                                // ShiftRealm.
                                currentShiftRealm?.cashoutId =
                                    cashOperationRealm.id?.let { response ->
                                        it.copyToRealm(response)
                                    }
                            }
                            documentNumbersRepo.cashOutLastNum = opNum
                            documentNumbersRepo.cashOutLastDate = Date()
                        }
                        else -> {
                        }
                    }
                    // Refers to the managed shiftRealm, so the stored operation links to the
                    // existing shift row instead of a new copy.
                    val operation = OperationRealm(
                        operation = cashOperationRealm,
                        shift = shiftRealm,
                        cashier = cashier
                    )

                    it.insertOrUpdate(operation)

                    // Uses the unmanaged shift copy, so the returned object stays readable after
                    // the Realm instance is closed.
                    saveResult = OperationRealm(
                        operation = cashOperationRealm,
                        shift = shiftResult,
                        cashier = cashier
                    )
                }
            }

            // Actions are queued only after the transaction. Any open-shift action from newShift
            // comes first, then the cash action.
            when (type) {
                EntityType.DRAWER_CASH_IN -> {
                    syncActionsRepository.save(
                        cashInActionMapper.toAction(
                            getCurrentRetailStoreId(),
                            cashOperation,
                            cashierUid,
                            System.currentTimeMillis()
                        )
                    )

                }
                EntityType.DRAWER_CASH_OUT -> {
                    syncActionsRepository.save(
                        cashOutActionMapper.toAction(
                            getCurrentRetailStoreId(),
                            cashOperation,
                            cashierUid,
                            System.currentTimeMillis()
                        )
                    )
                }
                else -> {
                }
            }

            // The OperationRealm only shows that the save finished. The map below replaces it with
            // the id of the input operation.
            saveResult!!
        }.map { cashOperation.id }
    }

    override suspend fun saveExpenseReceipt(
        cashier: String?,
        cashierUid: String?,
        expense: Expense,
        isUploaded: Boolean
    ): Unit = withContext(ioDispatcher) {
        // Works like a cash-out: it ensures a shift, lowers the cash total, updates the cash-out
        // counters, stores the operation with an upload status, then queues the expense action. A
        // null cashierUid becomes "".
        val expenseRealm = expenseMapper.toRealm(expense)

        Realm.getDefaultInstance().use { realm ->
            newShift(realm, cashierUid.orEmpty())

            realm.executeTransaction {
                val currentShiftRealm = it.where(CurrentShiftRealm::class.java).findFirst()

                val shiftRealm =
                    it.where(ShiftRealm::class.java)
                        .equalTo("id.syncId", currentShiftRealm?.id?.syncId).findFirst()
                        ?: throw EmptyResultException()

                val opNum = expenseRealm.name
                // A missing cash sum counts as zero and leaves the cash total unchanged.
                val opTotal: BigDecimal = expenseRealm.sum?.cash?.value ?: BigDecimal.ZERO
                retailStoreDataRepo.cashInCashbox -= opTotal
                // Expenses write the same cash-out counters that saveCashOperation uses for
                // DRAWER_CASH_OUT.
                documentNumbersRepo.cashOutLastNum = opNum
                documentNumbersRepo.cashOutLastDate = Date()

                val operation = OperationRealm(
                    operation = expenseRealm,
                    shift = shiftRealm,
                    cashier = cashier
                ).apply {
                    // The status moment is the current time and isUploaded comes from the caller.
                    uploadStatus = UploadStatusRealm(
                        moment = Date().time,
                        isUploaded = isUploaded,
                        failureCause = ""
                    )
                }

                it.insertOrUpdate(operation)

            }
        }

        // Saved after the Realm block, so a failed transaction queues no action.
        syncActionsRepository.save(
            expenseCashOutMapper.toAction(
                getCurrentRetailStoreId(),
                expense,
                cashierUid.orEmpty(),
                System.currentTimeMillis()
            )
        )
    }

    override suspend fun getSettingsOrNull(): SettingsDB? = getSettingsDBUC.execute()

    // Throws NullPointerException when no settings are stored. Use getSettingsOrNull where absence
    // is expected.
    override suspend fun requireSettings(): SettingsDB =
        getSettingsDBUC.execute()!!

    override suspend fun clearAllAssortments() {
        // The clear* methods run their top-level block helpers on ioDispatcher.
        withContext(ioDispatcher) { clearAllAssortmentsBlock() }
    }

    override suspend fun clearAllOperations() {
        withContext(ioDispatcher) { clearAllOperationsBlock() }
    }

    override suspend fun clearAllSettings() {
        // Only the cashiers are deleted here, through cashiersRepository.
        withContext(ioDispatcher) { cashiersRepository.deleteAll() }
    }

    override suspend fun clearAllCounterparties() {
        withContext(ioDispatcher) { clearAllCounterpartiesBlock() }
    }

    override suspend fun clearAllDiscounts() {
        withContext(ioDispatcher) { clearAllDiscountsBlock() }
    }

    override suspend fun clearAllOrders() {
        withContext(ioDispatcher) { clearAllOrdersBlock() }
    }

    // Toggles isFavoriteFlag of the assortment with the given index, copies it out, maps it, and
    // queues an update-product action. The mapped Assortment is returned. A missing index makes !!
    // throw, which cancels the transaction.
    override suspend fun flipAssortmentFavoriteFlag(id: String) = withContext(ioDispatcher) {
        var ref: AssortmentRealm? = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val realm1 = it.where(AssortmentRealm::class.java).findAll().where()
                    .equalTo("index", id).findFirst()!!
                (!realm1.isFavoriteFlag).let {
                    realm1.isFavoriteFlag = it
                }
                // The copy is taken after the flip, so the returned object and the action carry
                // the new flag value.
                ref = it.copyFromRealm(realm1)
            }
        }

        assortmentMapper.toDomain(ref!!).also {
            val action = updateProductActionMapper.toAction(getCurrentRetailStoreId(), it, System.currentTimeMillis())
            syncActionsRepository.save(action)
        }
    }

    // The list is mapped before the transaction, and each element is inserted or updated. No sync
    // action is queued, and the work runs on the caller's thread.
    override suspend fun saveCounterparties(list: List<Counterparty>) = with(list.map { counterpartyMapper.toRealm(it) }) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                forEach {
                    realm.insertOrUpdate(it)
                }
            }
        }
    }

    override suspend fun saveDiscounts(list: List<Discount>) {
        // Like saveOrders below, this only writes locally and queues no sync action.
        val list1 = list.toRealmList { discountMapper.toRealm(it)}
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                list1.forEach(realm::insertOrUpdate)
            }
        }
    }

    override suspend fun saveOrders(list: List<Order>) {
        val list1 = list.toRealmList { orderMapper.toRealm(it) }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                list1.forEach(realm::insertOrUpdate)
            }
        }
    }

    // Recomputes every BUNDLE assortment in one transaction: each component is resolved by index,
    // the bundle id is added to the component's bundles, missing components are dropped, and the
    // stock is set to the fewest whole sets that any non-service component allows. Emits true and
    // then completes. Exceptions thrown here go to onError.
    override fun init(): Observable<Boolean> = Observable.create { subscriber ->
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val results = it.where(AssortmentRealm::class.java)
                    .equalTo("id.type", EntityType.BUNDLE.toString())
                    .findAll()

                // runBlocking blocks the subscribing thread while the settings load, with the
                // transaction still open.
                val db = runBlocking { getSettingsOrNull() }

                for (bundle in results) {
                    // Holds one possible set count for each found non-service component.
                    val components = mutableListOf<BigDecimal>()

                    // Collects only the components that were found. Assigning it at 878 drops the
                    // missing ones from the bundle.
                    val component =
                        RealmList<BundleComponentRealm>()
                    bundle.components.forEach { bundleComponent ->
                        val assortment: AssortmentRealm? = it.where(AssortmentRealm::class.java)
                            .equalTo(
                                "index",
                                bundleComponent.assortmentId?.generateIndex()
                            )
                            .findFirst()

                        if (assortment != null) {
                            assortment.bundles.add(bundle.id)
                            // Services are kept as components but do not limit the bundle's stock.
                            if (EntityType.fromString(assortment.id?.type as String) != EntityType.SERVICE) {
                                // Example: stock 10, reserve 3, both settings true, component
                                // quantity 2: (10-3)/2 = 3.50 at scale 2, and toInt gives 3. If
                                // either setting is off the reserve is ignored: 10/2 gives 5. A
                                // zero quantity makes divide throw ArithmeticException.
                                val qty = assortment.stock.value
                                    .subtract(if (db?.controlShippingStock == true && db?.sellReserves == true) assortment.reserve.value else BigDecimal.ZERO)
                                    .divide(bundleComponent.quantity?.value, 2, RoundingMode.DOWN).toInt()

                                components.add(BigDecimal(qty))
                            }
                            bundleComponent.assortment = assortment
                            component.add(bundleComponent)
                        } else {
                            Logger.d(
                                TAG,
                                "problem with bundle id = " + bundle.id + "name=" + bundle.name + " and component " + bundleComponent.assortmentId?.generateIndex() + " -not found"
                            )
                            Logger.d(TAG, "delete component from bundle")
                        }
                    }
                    bundle.components = component
                    // A bundle's stock is limited by the component that allows the fewest sets
                    if (components.isNotEmpty()) {
                        // Example: counts [3, 5, 0] give 0. A negative minimum such as -2 is
                        // raised to 0 by max.
                        bundle.stock.dbValue =
                            BigDecimal.ZERO.max(components.minOrNull()).toString()
                    } else {
                        // A bundle with no found non-service components gets stock 1.
                        bundle.stock.dbValue = BigDecimal.ONE.toString()
                    }
                    // Stock of 0 or below marks the bundle empty, which moves it down in the
                    // barcode search sort.
                    bundle.isEmptyFlag = bundle.stock.value.compareTo(BigDecimal.ZERO) <= 0
                }

            }
            // Emits only if the subscriber has not disposed, for example during the transaction.
            if (!subscriber.isDisposed) {
                subscriber.onNext(true)
                subscriber.onComplete()
            }
        }
    }

    // Finds the operation by the index generated from the BaseId. If it is missing,
    // EmptyResultException becomes the Completable's error. The new status is copied into Realm
    // first, then the old managed status object is deleted and replaced.
    override fun updateUploadStatus(id: BaseId, status: UploadingStatus) =
        Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val realm1 = it.where(OperationRealm::class.java)
                        .equalTo("index", id.generateIndex())
                        .findFirst()
                        ?: throw EmptyResultException()

                    val realm2: UploadStatusRealm = it.copyToRealm(uploadingStatusMapper.toRealm(status))
                    val realm1Upload = realm1.uploadStatus

                    (realm1Upload.takeIf { it.isManaged })?.deleteFromRealm()

                    // Linking the new managed status replaces the reference to the deleted one.
                    realm1.uploadStatus = realm2
                }
            }
        }

    override suspend fun updateOperationUploadStatus(index: String, status: UploadingStatus) {
        withContext(ioDispatcher) {
            updateOperationUploadStatusBlock(index, this@DataRepository3, status)
        }
    }

    // Returns null when no operation has the index.
    override suspend fun findDemand(demandIndex: String): Demand? = withContext(ioDispatcher) {
        findDemandBlock(demandIndex, this@DataRepository3)
    }

    // findAdvanceBlock throws EmptyResultException for a missing index, so the nullable type does
    // not mean not-found gives null.
    override suspend fun findAdvance(advanceIndex: String): Advance? = withContext(ioDispatcher) {
        findAdvanceBlock(advanceIndex, this@DataRepository3)
    }

    // Resolves the current shift, then its ShiftRealm history row by syncId. If either is missing,
    // EmptyResultException becomes the Single's error.
    override fun getCurrentMsShift(): Single<Shift> {
        return Single.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                val currentShiftRealm = realm.where(CurrentShiftRealm::class.java).findFirst()?.let { realm.copyFromRealm(it) }
                    ?: throw EmptyResultException()
                val shiftRealm = realm
                    .where(ShiftRealm::class.java)
                    .equalTo("id.syncId", currentShiftRealm?.id?.syncId)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?: throw EmptyResultException()
                shiftMapper.toDomain(shiftRealm)
            }
        }
    }

    // Unlike updateUploadStatus, a missing operation is skipped silently. The old managed status
    // is deleted before the new one is linked.
    @Deprecated("use updateDemandUploadStatus")
    override fun updateDemandUploadStatusRx(demandIndex: String, status: UploadingStatus): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    it.where(OperationRealm::class.java).equalTo("index", demandIndex).findFirst()?.let { demandRealm ->
                        demandRealm.uploadStatus?.takeIf { it.isManaged }?.deleteFromRealm()
                        demandRealm.uploadStatus = it.copyToRealm(uploadingStatusMapper.toRealm(status))
                    }
                }
            }
        }
    }

    // Same steps as the Rx variant, but it runs on the caller's thread.
    override suspend fun updateDemandUploadStatus(demandIndex: String, status: UploadingStatus) {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                it.where(OperationRealm::class.java).equalTo("index", demandIndex).findFirst()?.let { demandRealm ->
                    demandRealm.uploadStatus?.takeIf { it.isManaged }?.deleteFromRealm()
                    demandRealm.uploadStatus = it.copyToRealm(uploadingStatusMapper.toRealm(status))
                }
            }
        }
    }

    // Loads the required settings before the transaction. Inside it: returned positions are passed
    // to StockCalc2, the refund is linked to its shift and the optional original sale, the
    // counters and cash total are updated, and the stored operation is read back. The action is
    // queued after the commit, and the result is mapped to the domain type.
    override fun saveDemandRefund(demandRefund: DemandRefund): Observable<DemandRefund> {
        return rxObservable {
            val demandRefundRealm = demandRefundRealmDomainMapper.toRealm(demandRefund)
            // Starts as the unsaved mapped refund and is replaced by the stored copy read back at
            // 1011.
            var demandReturn = demandRefundRealm
            // The settings are read outside the transaction. The !! at 981 throws when they are
            // absent.
            val settingsDB = getSettingsOrNull()
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val salesRealm = demandRefund.demandLocalIndex
                        ?.let { realm.where(OperationRealm::class.java).equalTo("index", it) }
                        ?.findFirst()
                    val calculator = StockCalc2(it, settingsDB!!)
                    // Only the first sales return is used. Its name becomes the last refund
                    // number.
                    val salesReturn = demandRefundRealm.salesReturns.first() ?: throw EmptyResultException()
                    val retailStoreLastNumber = salesReturn.name

                    salesReturn.positions.forEach {
                        // The assortment is null when no row has the position's index, and it is
                        // passed on as null.
                        val assortment = realm.where(AssortmentRealm::class.java).equalTo("index", it?.assortment?.index).findFirst()
                        calculator.assortmentDelete(
                            assortment = assortment,
                            count = it?.quantity?.value as BigDecimal,
                            reserve = BigDecimal.ZERO
                        )
                    }

                    // The refund's shift reference is replaced with the managed row, so inserting
                    // the refund links to it instead of copying it.
                    val shiftRealm = realm.where(ShiftRealm::class.java).equalTo("id.syncId", demandRefundRealm.shift?.id?.syncId).findFirst()
                        ?: throw EmptyResultException("Смена не найдена")
                    val date = Date()
                    demandRefundRealm.shift = shiftRealm
                    documentNumbersRepo.demandRefundLastNum = retailStoreLastNumber
                    documentNumbersRepo.demandRefundLastDate = date

                    // A refund with no total sum or no cash part throws EmptyResultException and
                    // rolls back the transaction. Example: a cashbox of 1000 and refund cash of
                    // 300 give 700.
                    demandRefundRealm.totalSum?.let { sum ->
                        sum.cash?.let { cash ->
                            retailStoreDataRepo.cashInCashbox = retailStoreDataRepo.cashInCashbox.subtract(cash.value)

                            realm.insertOrUpdate(salesReturn)
                            // Read back as a managed object so it can be added to the managed
                            // sale's salesReturns list.
                            val returnSale = realm.where(DemandRefundRealm::class.java).equalTo("index", salesReturn.index).findFirst()
                            salesRealm?.salesReturns?.add(returnSale)

                            realm.insertOrUpdate(demandRefundRealm)

                            // The stored operation is looked up by the first sales return's index.
                            // If it is not found, EmptyResultException rolls back everything
                            // above.
                            realm.where(OperationRealm::class.java)
                                .equalTo("index", salesReturn.index)
                                .findFirst()
                                ?.let { it.let(realm::copyFromRealm) }
                                ?.let {
                                    demandReturn = it
                                }
                                ?: throw EmptyResultException()
                        }
                    } ?: throw EmptyResultException()
                }
            }
            // Built after the commit from the read-back operation, then saved and emitted.
            val action = demandRefundActionMapper.toAction(getCurrentRetailStoreId(), demandReturn, true, System.currentTimeMillis())
            syncActionsRepository.save(action)
            trySend(demandReturn)
        }.map {
            demandRefundRealmDomainMapper.toDomain(it)
        }
    }

    override fun saveAdvanceRefund(advanceRefund: AdvanceRefund): Observable<AdvanceRefund> {

        return rxObservable<OperationRealm> {
            // Stores the refund with its advance and shift and queues its sync action (SaveAdvanceRefundCoroutine).
            withContext(ioDispatcher) {
                saveAdvanceRefund(advanceRefund, this@rxObservable)
            }
        }.map {
            // Maps each OperationRealm emitted by the helper to the domain AdvanceRefund.
            advanceRefundRealmDomainMapper.toDomain(it)
        }
    }

    // Finds persisted actions not yet synced whose logAction equals the type's integer code.
    private fun Realm.unsyncedActionsQuery(actionType: ActionType): RealmQuery<PersistActionRealm> =
        where(PersistActionRealm::class.java).equalTo("syncState", false)
            .equalTo("logAction", actionType.toInt())

    // Takes demand actions from syncActionsRepository and picks the earliest date. Returns null
    // when there are none.
    override suspend fun getUnsyncedDemandActionData2(): IDataRepository.UnsyncedActionData? = withContext(ioDispatcher) {
        syncActionsRepository.getAllDemand()
            .minByOrNull { it.date }
            ?.let { IDataRepository.UnsyncedActionData(it.name, it.date) }
    }

    // The earliest unsynced advance action by time has its JSON payload parsed by Gson into
    // Operation.Advance. No action, or a null payload, completes the Maybe empty. A null name or
    // moment throws.
    override fun getUnsyncedAdvanceActionDataRx(): Maybe<IDataRepository.UnsyncedActionData> =
            Maybe.fromCallable {
                Realm.getDefaultInstance().use { realm ->
                    val firstAdvanceAction = realm.unsyncedActionsQuery(ActionType.ACTION_ADVANCE_OPERATION)
                            .sort("time", Sort.ASCENDING)
                            .findFirst()
                            ?: return@fromCallable null

                    return@fromCallable (firstAdvanceAction.payload?.let { payload ->
                        gson.fromJson(payload, Operation.Advance::class.java).let {
                            IDataRepository.UnsyncedActionData(it.name!!, it.moment!!)
                        }
                    })
            } }

    // Same lookup as the Rx variant, returning null instead of an empty Maybe.
    override suspend fun getUnsyncedAdvanceActionData(): IDataRepository.UnsyncedActionData? =
            withContext(ioDispatcher) {
                Realm.getDefaultInstance().use { realm ->
                    val firstAdvanceAction = realm.unsyncedActionsQuery(ActionType.ACTION_ADVANCE_OPERATION)
                            .sort("time", Sort.ASCENDING)
                            .findFirst() ?: return@withContext null

                     return@withContext (firstAdvanceAction.payload?.let { payload ->
                         gson.fromJson(payload, Operation.Advance::class.java).let {
                             IDataRepository.UnsyncedActionData(it.name!!, it.moment!!)
                         }
                     })
            }
        }

    override suspend fun updateUnsyncedOperationPayload(syncId: String, payload: String) {
        withContext(ioDispatcher) {
            // The helper throws when no persisted action has this syncId.
            unsyncedOperationPayloadUpdate(syncId, payload)
        }
    }

    // Returns refunds not yet uploaded, of type retailsalesreturn, linked to the sale. contains is
    // a substring match, so a sale msId "12" also matches a refund for "123". The salesReturns of
    // all matches are flattened into one list.
    override suspend fun getDemandRefundsBySaleId(saleId: BaseId): List<UniversalOperationDemandRefund> =
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(OperationRealm::class.java)
                        .contains("salesReturns.demandId.msId", saleId.msId)
                        .equalTo("id.type", "retailsalesreturn")
                        .equalTo("uploadStatus.isUploaded", false)
                        .findAll())
                        .flatMap { it.salesReturns }
                        .map(universalOperationDemandRefundRealmDomainMapper::toDomain)
            }

    // Same matching as getDemandRefundsBySaleId, including the substring match on msId, for
    // retailadvancereturn operations.
    override suspend fun getAdvanceRefundsByAdvanceId(advanceId: BaseId): List<AdvanceRefund> =
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(OperationRealm::class.java)
                        .contains("advanceRefunds.advanceId.msId", advanceId.msId)
                        .equalTo("id.type", "retailadvancereturn")
                        .equalTo("uploadStatus.isUploaded", false)
                        .findAll())
                        .map {
                            advanceRefundRealmDomainMapper.toDomain(it)
                        }
            }

    override suspend fun getDiscounts(): List<Discount> = withContext(ioDispatcher) {
        // Copies all discounts while the Realm is open. They are mapped after it closes.
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(DiscountRealm::class.java)
                    .findAll())
        }.map {
            discountMapper.toDomain(it)
        }
    }

    override suspend fun getLastUploadStatus(): UploadingStatus? = withContext(ioDispatcher) {
        // Finds the newest status that is not uploaded and has a non-empty failureCause. Returns
        // null if there is none.
        Realm.getDefaultInstance().use { realm ->
            realm.where(UploadStatusRealm::class.java)
                    .beginGroup()
                    .equalTo("isUploaded", false)
                    .isNotEmpty("failureCause")
                    .endGroup()
                    .sort("moment", Sort.DESCENDING)
                    .limit(1)
                    .findFirst()
                    ?.let {
                        realm.copyFromRealm(it)
                    }
                    ?.let {
                        uploadingStatusMapper.toDomain(it)
                    }
        }
    }

    override suspend fun getUnsentHistoryOperations(searchString: String?): List<HistoryOperation> =
        withContext(ioDispatcher) {
            // A null search string is passed on as "".
            unsentHistoryOperationsQuery(searchString.orEmpty())
        }

    override suspend fun getOpenedDemands(): List<Demand> = getOpenedOperationRealmListByEntityType(EntityType.DEMAND)
            .map { demandRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedAdvances(): List<Advance> = getOpenedOperationRealmListByEntityType(EntityType.ADVANCE)
        .map { advanceRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedDebtRepayments(): List<DebtRepayment> = getOpenedOperationRealmListByEntityType(EntityType.DEBT_REPAYMENT)
            .map { debtRepaymentRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedCashIns(): List<DrawerCashOperation> = getOpenedOperationRealmListByEntityType(EntityType.DRAWER_CASH_IN)
        .map { drawerCashOperationMapper.map(it) }

    override suspend fun getOpenedCashOuts(): List<DrawerCashOperation> {
        return getOpenedOperationRealmListByEntityType(EntityType.DRAWER_CASH_OUT)
            .map {
                drawerCashOperationMapper.map(it)
            }
    }

    override suspend fun getOpenedDemandRefunds(): List<DemandRefund> {
        return getOpenedOperationRealmListByEntityType(EntityType.SALES_RETURN)
            .map {
                demandRefundRealmDomainMapper.toDomain(it)
            }
    }

    override suspend fun getOpenedAdvanceRefunds(): List<AdvanceRefund> {
        return getOpenedOperationRealmListByEntityType(EntityType.ADVANCE_RETURN)
            .map {
                advanceRefundRealmDomainMapper.toDomain(it)
            }
    }

    // Returns operations of the given type whose shift isOpened is true, newest moment first and
    // then by shiftIndex. closeShift clears isOpened, so closed shifts drop out. This runs on the
    // caller's thread.
    private fun getOpenedOperationRealmListByEntityType(entityType: EntityType): List<OperationRealm> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where<OperationRealm>()
                .equalTo("shift.isOpened", true)
                .equalTo("id.type", entityType.apiValue)
                .sort(arrayOf("moment", "shiftIndex"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    override suspend fun getHistoryOperationsByShift(shiftIndex: String): List<HistoryOperation> =
        withContext(ioDispatcher) { historyOperationsByShiftQuery(shiftIndex) }

    // Finds the persisted action by its time value. With no match nothing happens. failureCause
    // changes only when error is non-null and the action has an uploadState.
    override suspend fun updateAction(timestamp: Long, syncStatus: Boolean, error: String?): Unit =
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->

                val action = realm.where<PersistActionRealm>()
                    .equalTo("time", timestamp)
                    .findFirst()

                action?.let { persistAction ->
                    realm.executeTransaction {

                        persistAction.syncState = syncStatus

                        error?.let { error ->
                            persistAction.uploadState?.failureCause = error
                        }

                    }
                }
            }
        }

    override suspend fun clearSyncedActions() = withContext(ioDispatcher) {
        // Removes synced actions and, through cascadeDelete, their linked objects.
        Realm.getDefaultInstance().use { realm ->
            val synced = realm.where<PersistActionRealm>()
                .equalTo("syncState", true)
                .findAll()
            realm.executeTransaction {
                // cascadeDelete runs before deleteFromRealm because the action becomes invalid
                // after deletion and its links can no longer be read.
                synced.forEach { action ->
                    action.cascadeDelete()
                    action.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Возвращает текущую смену либо создает её
     */
    private fun provideCurrentShift(
        realm: Realm,
        fiscalParamsData: ShiftFiscalParamsData?
    ): CurrentShiftRealm {
        // Returns an unmanaged copy of an open current shift. Otherwise it returns a new shift
        // that is not inserted and does not advance the counter.
        val shift = realm.where<CurrentShiftRealm>().findFirst()

        // The next number is computed even when an open shift is returned and the number goes
        // unused.
        val newShiftIndex = getIncrementedNumberUC.execute(
            documentNumbersRepo.shiftLastNum.orEmpty(),
            documentNumbersRepo.shiftLastDate ?: Date()
        )

        return shift?.let {
            // This return leaves provideCurrentShift directly, not only the let block.
            if (it.closed == null) return realm.copyFromRealm(it)!! else CurrentShiftRealm.Fabric.createShift(
                newShiftIndex,
                fiscalParamsData
            )
        }
            ?: CurrentShiftRealm.Fabric.createShift(newShiftIndex, fiscalParamsData)
    }

    // Matches any operation by index, whatever its type, and maps it with the demand mapper. A
    // missing index throws EmptyResultException. The index getters below work the same way on the
    // caller's thread.
    @Throws(EmptyResultException::class)
    override suspend fun getDemand(index: String) =
        Realm.getDefaultInstance().use { realm: Realm ->
            return@use realm
                .where<OperationRealm>()
                .equalTo("index", index)
                .findFirst()
                ?.let {
                    demandRealmDomainMapper.toDomain(realm.copyFromRealm(it))
                } ?: throw EmptyResultException()
        }

    @Throws(EmptyResultException::class)
    override suspend fun getDemandRefund(index: String) =
        Realm.getDefaultInstance().use { realm: Realm ->
            return@use realm
                .where<OperationRealm>()
                .equalTo("index", index)
                .findFirst()
                ?.let {
                    demandRefundRealmDomainMapper.toDomain(realm.copyFromRealm(it))
                } ?: throw EmptyResultException()
        }

    override suspend fun getAdvanceRefund(index: String) =
        Realm.getDefaultInstance().use { realm: Realm ->
            return@use realm
                .where<OperationRealm>()
                .equalTo("index", index)
                .findFirst()
                ?.let {
                    // A null result from the mapper throws NullPointerException, not
                    // EmptyResultException.
                    advanceRefundRealmDomainMapper.toDomain(realm.copyFromRealm(it))!!
                } ?: throw EmptyResultException()
        }

    override suspend fun getDebtRepayment(index: String) =
        Realm.getDefaultInstance().use { realm: Realm ->
            return@use realm
                .where<OperationRealm>()
                .equalTo("index", index)
                .findFirst()
                ?.let {
                    debtRepaymentRealmDomainMapper.toDomain(realm.copyFromRealm(it))
                } ?: throw EmptyResultException()
        }

    @Throws(EmptyResultException::class)
    override suspend fun getDrawerCashOperation(index: String): DrawerCashOperation =
        Realm.getDefaultInstance().use { realm: Realm ->
            return@use realm
                .where<OperationRealm>()
                .equalTo("index", index)
                .findFirst()
                ?.let {
                    drawerCashOperationMapper.map(realm.copyFromRealm(it))
                } ?: throw EmptyResultException()
        }


    override suspend fun getAllBundlesWithComponentsByIndices() =
        withContext(ioDispatcher) { getAllBundlesWithComponentsByIndicesBlock() }

    override suspend fun updateBundleStocks(bundleIndex: String, stock: BigDecimal, isEmpty: Boolean) {
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                this@withContext.updateBundleStocks(bundleIndex, stock, isEmpty)
            }
        }
    }

    /**
     * Связывание ассортиментов с комплектом
     */

    override suspend fun addBundleToAssortments(
        assortmentIndices: Array<String>,
        bundleIndex: String
    ) = withContext(ioDispatcher) { addBundleToAssortments(bundleIndex, assortmentIndices) }

    override suspend fun getAssortmentsByIndices(indices: Array<String>): List<Assortment> =
        withContext(ioDispatcher) {
            // The loader does its own lookups. The realm opened here is not passed to it.
            Realm.getDefaultInstance().use { realm ->
                AssortmentsByIndicesLoader(indices, this@DataRepository3).load()
            }
        }

    // Writes locally only and queues no sync action, unlike addCounterparty.
    override suspend fun insertOrUpdateCounterparty(counterparty: Counterparty) =
        Realm.getDefaultInstance().use { realm: Realm ->
            realm.executeTransaction {
                it.insertOrUpdate(counterpartyMapper.toRealm(counterparty))
            }
        }

    override suspend fun deleteCounterparty(counterparty: Counterparty) =
        Realm.getDefaultInstance().use { realm: Realm ->
            realm.executeTransaction {
                // Deletes by index. If no counterparty matches, nothing changes.
                it.where<CounterpartyRealm>()
                    .equalTo("index", counterparty.index)
                    .findFirst()
                    ?.deleteFromRealm()
            }
        }

    override suspend fun saveLegalInformation(legalInformation: LegalInformation) =
        legalInformationRealmMapper.toRealm(legalInformation).let { realmLegalInformation ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // All existing rows are removed first, so at most one legal-information row
                    // remains.
                    it.where<LegalInformationRealm>().findAll().deleteAllFromRealm()
                    it.insertOrUpdate(realmLegalInformation)
                }
            }
        }

    @Throws(EmptyResultException::class)
    override suspend fun getLegalInformation(): LegalInformation = Realm.getDefaultInstance()
        .use { realm: Realm ->
            val result = realm
                .where<LegalInformationRealm>()
                .findFirst()?.let {
                    realm.copyFromRealm(it)
                } ?: throw EmptyResultException("LegalInformation is absent in database")
            legalInformationRealmMapper.fromRealm(result)
        }

    override suspend fun deleteHistoryOperation(id: BaseId): Boolean =
        Realm.getDefaultInstance().use { realm: Realm ->
            var deleted = false
            realm.executeTransaction {
                // Every operation with the syncId is deleted through cascadeDeletePreservingShift,
                // which keeps the shift. Returns true only if at least one matched.
                val operations = it.where<OperationRealm>()
                    .equalTo("id.syncId", id.syncId)
                    .findAll() ?: return@executeTransaction

                if (operations.isEmpty()) return@executeTransaction

                deleted = true

                operations.forEach { operation: OperationRealm ->
                    operation.cascadeDeletePreservingShift()
                }
            }
            return@use deleted
        }

    override suspend fun deleteSyncAction(id: BaseId): Boolean =
        Realm.getDefaultInstance().use { realm: Realm ->
            var deleted = false
            realm.executeTransaction {
                // Matches actions by entityId.syncId and removes each one together with its linked
                // objects. Returns true if any matched.
                val actions = it.where<PersistActionRealm>()
                    .equalTo("entityId.syncId", id.syncId)
                    .findAll() ?: return@executeTransaction

                if (actions.isEmpty()) return@executeTransaction

                deleted= true

                actions.forEach { action: PersistActionRealm ->
                    action.cascadeDelete()
                    action.deleteFromRealm()
                }
            }
            return@use deleted
        }


    override suspend fun deleteAuditEvent(syncId: String) =
        withContext(ioDispatcher) { com.evdano.mobile.poscore.local.deleteAuditEvent(syncId) }

    override suspend fun getAllAuditEvents(): List<AuditEvent> {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use {
                // Mapping happens inside use, while the managed objects are still valid.
                it.where<AuditEventRealm>().findAll().map(auditEventMapper::toDomain)
            }
        }
    }

    override suspend fun clearAllAuditEvents() {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.where<AuditEventRealm>()
                            .findAll()
                            .deleteAllFromRealm()
                }
            }
        }
    }

    override suspend fun saveAuditEvent(auditEvent: AuditEvent): Unit =
        withContext(ioDispatcher) { saveAuditEventAction(auditEvent) }

    override suspend fun saveAssortmentsBatch(list: List<Assortment>) {
        return withContext(ioDispatcher) { saveAssortmentsBatchAction(list) }
    }

    override suspend fun saveProductFolders(productFolders: List<ProductFolder>) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val folders = productFolders.map { folder -> productFolderMapper.toRealm(folder) }

                // insertOrUpdate adds or replaces folders by key. Folders not in the list stay
                // until clearProductFolders is called.
                realm.insertOrUpdate(folders)
            }
        }
    }

    override suspend fun clearProductFolders() {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.where<ProductFolderRealm>()
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
    }

    override suspend fun applyFastSyncActions(actions: List<FastSyncAction>, entityClazz: KClass<*>) {
        // The keys differ in kind: Assortment is the domain class and CounterpartyRealm is the
        // Realm class. Any other class is ignored.
        when (entityClazz) {
            Assortment::class -> applyAssortmentsFastSync(actions)
            CounterpartyRealm::class -> applyCounterpartiesFastSync(actions)
        }
    }

    override suspend fun getFolder(folderId: BaseId): ProductFolder? =
        withContext(ioDispatcher) { folderQuery(folderId) }

    override suspend fun saveConfiguration(configuration: Configuration) {
        withContext(ioDispatcher) {
            val configurationRealm =
                configurationMapper.toRealm(configuration)
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Replaces all rows. getConfiguration reads only the row with id 1.
                    it.where<ConfigurationRealm>().findAll().deleteAllFromRealm()
                    it.insertOrUpdate(configurationRealm)
                }
            }
        }
    }

    override suspend fun getChildrenProductFolders(parentProductFolderId: BaseId?): List<ProductFolder> {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.where<ProductFolderRealm>().let {
                    // With a parent id, folders match its msId. With null, only folders with no
                    // parent are returned.
                    if (parentProductFolderId != null) {
                        it.equalTo("parentProductFolderId.msId", parentProductFolderId.msId)
                    } else {
                        it.isNull("parentProductFolderId")
                    }
                }.findAll().map(realm::copyFromRealm).map { productFolder ->
                    productFolderMapper.toDomain(productFolder)
                }
            }
        }
    }

    private suspend fun applyAssortmentsFastSync(actions: List<FastSyncAction>) {
        TODO()
    }

    override suspend fun getConfiguration(): Configuration? {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.where(ConfigurationRealm::class.java).equalTo("id", 1).findFirst()?.let { configurationMapper.toDomain(realm.copyFromRealm(it)) }
            }
        }
    }

    override suspend fun saveDebtRepayment(debtRepayment: DebtRepayment, cashier: String, isCloud: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // A missing shift throws EmptyResultException and nothing is stored. This method
                // queues no sync action.
                val shift = realm.where(ShiftRealm::class.java)
                        .equalTo("id.syncId", debtRepayment.shiftId.syncId)
                        .findFirst() ?: throw EmptyResultException("Смена не найдена")
                val operationRealm = OperationRealm(debtRepayment, shift, cashier, cardPaymentInfoMapper, idMapper, sumMapper).apply {
                    // Cloud repayments are marked uploaded at the current time. Otherwise the
                    // status is left as the constructor set it.
                    if (isCloud) {
                        uploadStatus = UploadStatusRealm().apply {
                            moment = Date().time
                            isUploaded = true
                        }
                    }
                }
                realm.insertOrUpdate(operationRealm)
            }
        }
    }

    private suspend fun applyCounterpartiesFastSync(actions: List<FastSyncAction>) =
        withContext(ioDispatcher) { applyCounterpartiesFastSyncAction(actions) }

    internal fun CounterpartyRealm.applyDiff(
            entityId: BaseIdRealm,
            fieldsDiff: List<FieldDiff<*, *>>,
            realm: Realm
    ): CounterpartyRealm = apply {
        // A new entity with no id gets the given id and the index generated from it before the
        // fields are set.
        if (id == null) {
            id = entityId
            index = entityId.generateIndex()
        }

        fieldsDiff.forEach { fieldDiff ->
            val newValue = fieldDiff.newValue
            // Each diff sets its property through reflection. Realm-object values pass through
            // validateObject first, and copyToRealm there needs an open transaction.
            fieldDiff.field.setter.call(this, if (newValue is ManageableObject) validateObject(realm, newValue) else newValue)
        }
    }

    // Copies an unmanaged or invalid Realm object, or a list holding such objects, into the realm
    private fun validateObject(realm: Realm, obj: ManageableObject): ManageableObject {
        // A managed, valid model is returned unchanged.
        if (obj !is RealmModel || !obj.isValid || !obj.isManaged) {
            // A list whose elements are all non-Realm values or managed valid objects is returned
            // unchanged.
            if (obj is RealmList<*> && obj.all { it !is ManageableObject || (it.isValid && it.isManaged) }) {
                return obj
            }
            if (obj is RealmModel) {
                return realm.copyToRealm(obj) as ManageableObject
            }
            if (obj is RealmList<*>) {
                // Every element is cast to RealmModel, so a list that mixes unmanaged objects with
                // other values throws ClassCastException.
                val copied = obj.map { realm.copyToRealm(it as RealmModel) }
                // Returns a new unmanaged RealmList that holds the managed copies.
                return RealmList<RealmModel>().apply { copied.forEach { add(it) } }
            }
        }
        return obj
    }

    companion object {
        private val TAG = "DataRepository3"
        // Размер пачки ассортимента.
        private const val ASSORTMENT_BATCH_SIZE = 8000L
    }
}

/**
 * Returns null when no operation has the index, and runs on Dispatchers.IO.
 */
internal suspend fun findDemandBlock(demandIndex: String, repository: DataRepository3): Demand? = withContext(Dispatchers.IO) {
    Realm.getDefaultInstance().use {
        it
                .where(OperationRealm::class.java)
                .equalTo("index", demandIndex)
                .findFirst()
                ?.let(it::copyFromRealm)
                ?.let(repository.demandRealmDomainMapper::toDomain)
    }
}

/**
 * Unlike findDemandBlock, a missing index throws EmptyResultException.
 */
internal suspend fun findAdvanceBlock(advanceIndex: String, repository: DataRepository3): Advance? = withContext(Dispatchers.IO) {
    Realm.getDefaultInstance().use {
        it
                .where(OperationRealm::class.java)
                .equalTo("index", advanceIndex)
                .findFirst()
                ?.let(it::copyFromRealm)
                ?.let(repository.advanceRealmDomainMapper::toDomain)
                ?: throw EmptyResultException()
    }
}

internal fun updateOperationUploadStatusBlock(
    index: String,
    repository: DataRepository3,
    status: UploadingStatus
) {
    Realm.getDefaultInstance().use {
        it.executeTransaction { realm ->
            val operation = realm.where(OperationRealm::class.java)
                    .equalTo("index", index).findFirst()
            // The new status is copied into Realm before the old one is deleted, inside the same
            // transaction.
            val uploadStatus: UploadStatusRealm? = realm.copyToRealm(repository.uploadingStatusMapper.toRealm(status))
            // Drop the previous status object so it doesn't stay orphaned in the database
            operation?.uploadStatus?.deleteFromRealm()
            operation?.uploadStatus = uploadStatus!!
        }
    }
}

/**
 * No matching action makes !! throw, which cancels the transaction.
 */
internal fun unsyncedOperationPayloadUpdate(syncId: String, payload: String) {
    Realm.getDefaultInstance().use {
        it.executeTransaction { realm ->
            realm.where(PersistActionRealm::class.java)
                    .equalTo("entityId.syncId", syncId)
                    .findFirst()!!.payload = payload
        }
    }
}

internal suspend fun DataRepository3.closeShift(endFiscalParams: ShiftFiscalParamsData?, shift: Shift, cashierUid: String) {
    withContext(Dispatchers.IO) {
        // With end params, end is rebuilt from the eight fields only when receiptsCount is
        // non-null. Example: receiptsCount 42 copies them, while null gives end = null. Without
        // params, the shift is used unchanged.
        val shiftWithUpdatedFN = endFiscalParams?.let { cloudFN ->
            shift.copy(
                    fiscalCheque = shift.fiscalCheque?.copy(
                            end = if (cloudFN.receiptsCount != null) {
                                ShiftFiscalParamsData(
                                        cloudFN.fiscalDocumentNumber,
                                        cloudFN.fiscalDocumentSign,
                                        cloudFN.fiscalDocumentDateTime,
                                        cloudFN.shiftNumber,
                                        cloudFN.fnNumber,
                                        cloudFN.registrationNumber,
                                        cloudFN.receiptsCount,
                                        cloudFN.fnsUrl
                                )
                            } else {
                                null
                            }
                    )
            )
        } ?: shift

        Realm.getDefaultInstance().use {
            it.executeTransaction { transactionRealm ->
                currentShiftMapper.toRealm(shiftWithUpdatedFN).let {
                    val realmShift = transactionRealm.where(ShiftRealm::class.java)
                            .equalTo("id.syncId", it.id?.syncId)
                            .findFirst()

                    // Sets a close date on the Realm mapping only when the shift has none.
                    if (it.closed == null) {
                        it.closed = Date()
                    }

                    //update closed shift date in the repository
                    realmShift?.closeDate = it.closed

                    // Clearing isOpened removes this shift's operations from the getOpened lists.
                    realmShift?.isOpened = false

                    // The cashout id was stored on the current shift by saveCashOperation when
                    // isClosingShift was set.
                    val storedCurrentShift = transactionRealm.where(CurrentShiftRealm::class.java)
                            .equalTo("id.syncId", it.id?.syncId)
                            .findFirst()

                    //update shift cashout in the repository
                    realmShift?.cashoutId = storedCurrentShift?.cashoutId

                    // The domain shift gets its own Date(), separate from the one at 1659. This
                    // date goes into the sync action.
                    if (shiftWithUpdatedFN.closed == null) { //set close date if it is not provided
                        shiftWithUpdatedFN.closed = Date()
                    }
                }
                // Deletes every current shift, so getShift returns null and newShift creates the
                // next shift.
                transactionRealm.delete(CurrentShiftRealm::class.java)
            }
        }
        // Queued after the commit, with the store id read at this point.
        syncActionsRepository.save(
                closeShiftActionMapper.toAction(
                        getCurrentRetailStoreId(),
                        shiftWithUpdatedFN,
                        cashierUid,
                        System.currentTimeMillis()
                )
        )
    }
}
