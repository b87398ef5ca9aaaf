/*
 * Keeps the device's local Realm data behind IDataRepository: shifts, sales, advances and their
 * refunds, drawer cash movements, expenses, assortment, counterparties, discounts, orders, legal
 * information, folders, configuration and audit events. Nearly every method opens the default
 * Realm inside use, so the instance is closed on exit. Writes happen inside executeTransaction,
 * and managed rows are copied out with copyFromRealm before mapping, because managed rows are
 * unusable once the instance closes. Writes the server must learn about are followed, after the
 * transaction, by an action built with an action mapper and saved through syncActionsRepository,
 * while the drawer cash total in retailStoreDataRepo and the last document numbers and dates in
 * documentNumbersRepo are updated alongside. The open shift is a single CurrentShiftRealm row
 * mirrored into ShiftRealm by createShift, and operations attach to that ShiftRealm by matching
 * syncId.
 */
package com.evdano.mobile.poscore.local

import com.google.gson.Gson
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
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
import com.evdano.mobile.poscore.common.mappers.universaloperation.OperationRealmDemandRefundMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationDemandRefundRealmDomainMapper
import com.evdano.mobile.poscore.di.Db
import com.evdano.mobile.settings.database.cashiers.ICashierRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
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
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.OrderRealm
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable
import java.math.BigDecimal
import java.util.Date
import java.util.regex.Pattern
import kotlin.io.use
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
import kotlinx.coroutines.runBlocking
import java.math.RoundingMode
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.poscore.local.action.ActionType
import com.evdano.mobile.poscore.local.action.PersistActionRealm
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.domain.UniversalOperationDemandRefund
import com.evdano.mobile.poscore.model.DiscountRealm
import io.reactivex.Maybe
import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.poscore.model.AuditEventRealm
import com.evdano.mobile.poscore.model.CounterpartyRealm
import com.evdano.mobile.poscore.model.LegalInformationRealm
import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.where
import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.dto.fastsync.FieldDiff
import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.ConfigurationRealm
import com.evdano.mobile.poscore.model.ProductFolderRealm
import io.realm.RealmModel
import io.realm.internal.ManageableObject
import kotlin.reflect.KClass

/**
 * Every dependency is a constructor-injected internal property, which lets the helper functions
 * that receive this@DataRepository2 (fetchBundleComponentAssortment, getCounterpartyBlock and the
 * other blocks) reach the same mappers and repositories. The mappers fall into two groups:
 * realm/domain converters used for storage and reads, and action mappers that turn a saved entity
 * into a sync action for syncActionsRepository.
 */
@Suppress("RemoveExplicitTypeArguments")
@Deprecated("use DataRepository3")
class DataRepository2 @Inject constructor (
        @Db internal val gson: Gson,
        internal val legalInformationRealmMapper: LegalInformationRealmMapper,
        @IoDispatcher internal val ioDispatcher: CoroutineDispatcher,
        internal val currentShiftMapper: CurrentShiftMapper,
        internal val auditEventMapper: AuditEventMapper,
        internal val assortmentMapper: AssortmentMapper,
        internal val productFolderMapper: ProductFolderMapper,
        internal val configurationMapper: ConfigurationMapper,
        internal val cardPaymentInfoMapper: CardPaymentInfoMapper,
        internal val idMapper: IdMapper,
        internal val positionMapper: PositionDomainRealmMapper,
        internal val cashOperationMapper: CashOperationMapper,
        internal val expenseMapper: ExpenseMapper,
        internal val shiftMapper: ShiftMapper,
        internal val orderMapper: OrderDomainRealmMapper,
        internal val counterpartyMapper: CounterpartyRealmDomainMapper,
        internal val discountMapper: DiscountRealmDomainMapper,
        internal val giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
        internal val giftCardMapper: GiftCardPaymentMapper,
        internal val expenseCashOutMapper: ExpenseCashOutMapper,
        internal val syncActionsRepository: ISyncActionsRepository,
        internal val uploadingStatusMapper: UploadStatusDomainMapper,
        internal val counterpartyFastSyncFieldDomainRealmMapper: CounterpartyFastSyncFieldDomainRealmMapper,
        internal val createProductActionMapper: CreateProductActionMapper,
        internal val openShiftActionMapper: OpenShiftActionMapper,
        internal val updateProductActionMapper: UpdateProductActionMapper,
        internal val cashInActionMapper: CashInActionMapper,
        internal val cashOutActionMapper: CashOutActionMapper,
        internal val createCounterpartyMapper: CreateCounterpartySyncActionMapper,
        internal val demandActionMapper: DemandActionMapper,
        internal val demandActionMapper2: DemandActionMapper2,
        internal val advanceActionMapper: AdvanceSyncActionMapper,
        internal val advanceActionMapper2: AdvanceSyncActionMapper2,
        internal val demandRefundActionMapper: DemandRefundActionMapper,
        internal val advanceRefundActionMapper: AdvanceRefundSyncActionMapper,
        internal val closeShiftActionMapper: CloseShiftActionMapper,
        internal val getSettingsDBUC: IGetSettingsDBUC,
        internal val documentNumbersRepo: IDocumentNumbersRepo,
        internal val cashiersRepository: ICashierRepository,
        internal val retailStoreDataRepo: IRetailStoreDataRepo,
        internal val universalOperationDemandRefundRealmDomainMapper: UniversalOperationDemandRefundRealmDomainMapper,
        internal val demandRealmDomainMapper: OperationRealmDemandMapper,
        internal val advanceRealmDomainMapper: AdvanceRealmDomainMapper,
        internal val demandRefundRealmDomainMapper: OperationRealmDemandRefundMapper,
        internal val advanceRefundRealmDomainMapper: AdvanceRefundRealmDomainMapper,
        internal val drawerCashOperationMapper: OperationRealmDrawerCashOperationMapper,
        internal val historyOperationMapper: HistoryOperationRealmDomainMapper,
        internal val getIncrementedNumberUC: IGetIncrementedNumberUC
): IDataRepository {

    // Picks the finishing path by operation kind, gets a cold Observable for it and suspends until
    // its first emission. awaitFirst cancels the subscription after that item, so later emissions
    // are dropped. If the Observable completes with no item, awaitFirst throws
    // NoSuchElementException. Null environment and contact are replaced with defaults in the
    // private overloads, not here.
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
        // Because this when is an expression with no else branch, the compiler requires a branch
        // for every Operation subtype, so a new subtype forces a choice here. The DebtRepayment
        // branch calls error(), which throws IllegalStateException before any Observable exists.
        val observable = when (op) {
            is Operation.Demand -> finishDemand(
                op, totalSum, fallbackCashierId, fallbackCashierName, contact, processingData,
                environment, cheque, recentChequeModel
            )
            is Operation.Advance -> finishAdvance(
                op, totalSum, fallbackCashierId, fallbackCashierName, contact, processingData,
                environment, cheque, recentChequeModel
            )
            is Operation.DebtRepayment -> error("DebtRepayment - заглушка для переиспользования экранов оплаты; финализация погашения выполняется в feature-debt. Этот путь не должен вызываться.")
        }
        return observable.awaitFirst()
    }

    // Bridges the stream-returning finishDemand, whose parameters put the cashier id before
    // totalSum, into an RxJava Observable. rxObservable starts a producer coroutine on
    // subscription, and every collected item is sent downstream. A null fallbackCashierName
    // becomes an empty string. Only the older finishCurrentOperation overload at the end of the
    // class calls this.
    @Deprecated("использовать finishDemand с дополнительными полями")
    private fun finishDemand(
        op: Operation.Demand,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String?
    ): Observable<Operation> = rxObservable { finishDemand(op, fallbackCashierId, totalSum, fallbackCashierName.orEmpty()).collect { send(it) } }

    // Normalises optional inputs before delegating: a null environment becomes an Environment with
    // all five fields null, a null contact becomes Contact.NONE and a null cashier name becomes an
    // empty string, so the callee never receives nulls for these. The callee's parameter order
    // differs from this signature: the cashier id and processing data come first, and totalSum
    // comes near the end.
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
    ): Observable<Operation> = rxObservable {
        finishDemand(
            op, fallbackCashierId, processingData, environment ?: Environment(null, null, null, null, null),
            cheque, recentChequeModel, totalSum, contact ?: Contact.NONE, fallbackCashierName.orEmpty()
        ).collect { send(it) }
    }

    // This path takes no cashier id. The producer scope itself (this) is handed to
    // finishAdvanceBasic, so whatever that function sends into the scope reaches the subscriber.
    @Deprecated("использовать finishAdvance с дополнительными полями")
    private fun finishAdvance(
        op: Operation.Advance,
        totalSum: ComplexSum,
        fallbackCashierName: String?
    ): Observable<Operation> = rxObservable { finishAdvanceBasic(this, op, totalSum, fallbackCashierName.orEmpty()) }

    // Applies the same null defaults as the demand overload and passes the producer scope to
    // finishAdvanceWithProcessing so it can send results downstream. fallbackCashierId is not
    // among the forwarded arguments.
    private fun finishAdvance(
        op: Operation.Advance,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String?,
        contact: Contact?,
        processingData: ProcessingData,
        environment: Environment?,
        cheque: Receipt?,
        recentChequeModel: RecentChequeModel?
    ): Observable<Operation> = rxObservable {
        finishAdvanceWithProcessing(
            this, op, totalSum, processingData, environment ?: Environment(null, null, null, null, null), cheque,
            recentChequeModel, contact ?: Contact.NONE, fallbackCashierName.orEmpty()
        )
    }

    // Single.fromCallable does no scheduling, so this runs on whatever thread subscribes. The
    // first order with the index is detached with copyFromRealm before mapping. No match throws
    // EmptyResultException, which reaches the subscriber as onError.
    override fun getOrderByIndex(index: String): Single<Order> {
        return Single.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                realm.where(OrderRealm::class.java)
                    .equalTo("index", index)
                    .findFirst()
                    ?.let { orderMapper.toDomain(realm.copyFromRealm(it)) }
                    ?: throw EmptyResultException()
            }
        }
    }

    // Turns the search text into lowercase terms: runs of two or more whitespace characters
    // collapse to one space, one leading and one trailing whitespace character are stripped, and
    // the rest is split on whitespace. For example "  Shop   555 " becomes " Shop 555 ", then
    // "Shop 555", then the terms "shop" and "555".
    override fun getOrders(searchString: String): Single<List<Order>> {
        return Single.fromCallable {
            val query = searchString
                .replace("\\s{2,}".toRegex(), " ") //удаляем двойные пробелы
                .replace("\\s$|^\\s".toRegex(), "") //удаляем начальные и конечные пробелы
                .split(Pattern.compile("\\s"))
                .map { it.lowercase() }

            Realm.getDefaultInstance().use { realm ->
                val orders = realm.where(OrderRealm::class.java).apply {
                    // Each term adds its own group, in which the agent's phone or the order's
                    // searchString must contain the term. Realm joins consecutive conditions with
                    // AND, so an order matches only when every term is found in one of the two
                    // fields. With "shop 555", an order needs "shop" in either field and "555" in
                    // either field.
                    for (input in query) {
                        beginGroup().contains("orderAgent.phone", input).or().contains("searchString", input).endGroup()
                    }
                }.findAll().map { realm.copyFromRealm(it) }.map { orderMapper.toDomain(it) }
                orders
            }
        }
    }

    // fromCallable defers the read to subscription time, so each subscription reads the current
    // cash total again rather than a value captured when the Single was built.
    override fun getCashbox(): Single<Cashbox> {
        return Single.fromCallable {
            val cashSum = retailStoreDataRepo.getCashInCashbox()
            Cashbox(cashSum)
        }
    }

    // Suspending counterpart of getCashbox that returns the raw amount. It does not switch
    // dispatcher, so the read runs in the caller's context.
    override suspend fun getCashSumInCashbox(): BigDecimal {
        return retailStoreDataRepo.getCashInCashbox()
    }


    // Runs on ioDispatcher and returns null when there is no current-shift row. The mapper's
    // result is nullable, as the null handling in getLastOpenedShiftOrCreateNew shows, so a row
    // missing required fields also yields null here.
    override suspend fun getShift(): Shift? {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                val currentShifts = realm.where(CurrentShiftRealm::class.java).findAll()
                // The current-shift table holds at most one row, because openShift and newShift
                // delete all rows before inserting. Two rows mean the table is inconsistent, and
                // error() throws IllegalStateException instead of picking one.
                if (currentShifts.size > 1) {
                    error("to many shifts")
                }
                currentShifts.firstOrNull()?.let { realmShift ->
                    realm.copyFromRealm(realmShift).let(currentShiftMapper::toDomain)
                }
            }
        }
    }

    // Handles two cases inside one transaction. If a current shift exists and is still open
    // (closed is null), only its name is replaced. Otherwise all current-shift rows are deleted,
    // the new one is stored and mirrored into ShiftRealm, and it is recorded as the last shift
    // number and date. Either way, an open-shift sync action built from the passed-in shift is
    // saved after the commit. Nothing runs until the Completable is subscribed.
    override fun openShift(shift: Shift, cashierUid: String): Completable {
        return rxCompletable {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { t ->
                    val currentShiftRealm = realm.where(CurrentShiftRealm::class.java).findFirst()
                    val realmShift = shift.let(currentShiftMapper::toRealm)
                    if (currentShiftRealm != null && currentShiftRealm.closed == null) {
                        //перезаписываем имя смены
                        currentShiftRealm.name = shift.name
                    } else {
                        //все прошлые объекты нам больше не актуальны
                        t.delete(CurrentShiftRealm::class.java)
                        t.insertOrUpdate(realmShift)
                        // createShift throws IllegalStateException outside a transaction, and it
                        // dereferences the shift id with !!, so the mapper must have produced a
                        // shift with a non-null id.
                        createShift(t, realmShift)
                        val now = Date()
                        // getIncrementedNumberUC derives the next shift name from this last number
                        // and date, in both newShift and provideCurrentShift. These are plain
                        // writes to documentNumbersRepo and are not part of the Realm transaction.
                        documentNumbersRepo.shiftLastNum = realmShift.name
                        documentNumbersRepo.shiftLastDate = now
                    }
                }
            }
            // getCurrentRetailStoreId only logs an empty store id and does not throw, so the
            // action is still saved with an empty store id.
            shift.let { openShiftActionMapper.toAction(getCurrentRetailStoreId(), it, cashierUid, System.currentTimeMillis()) }
                .let { syncActionsRepository.save(it) }
        }
    }








    // Ensures an open shift exists before a cash operation or expense is written.
    // saveCashOperation and saveExpenseReceipt call it before their own transaction, since
    // executeTransaction cannot be nested. The next shift name comes from the stored last number
    // and date, with today used when no date is stored. With no current shift, or a closed one, a
    // new shift is created, mirrored, recorded and announced with an open-shift sync action. With
    // an open shift, the shift is only renamed to the computed name and no action is saved.
    suspend fun newShift(realm: Realm, cashierUid: String) {
        // Carries the shift created inside the transaction out of it. The sync action, whose save
        // suspends, is therefore written only after the commit, and only when a new shift was
        // actually created.
        var openedShift: Shift? = null

        realm.executeTransaction {
            val shifts = it.where(CurrentShiftRealm::class.java).findAll()
            val newShiftName = getIncrementedNumberUC.execute(
                documentNumbersRepo.shiftLastNum.orEmpty(),
                documentNumbersRepo.shiftLastDate ?: Date()
            )

            if (shifts.isNotEmpty()) {
                // A non-null closed means the previous shift has ended, so its row is replaced
                // rather than reused.
                if (shifts.first()?.closed != null) {

                    it.delete(CurrentShiftRealm::class.java)

                    val newCurrentShift = CurrentShiftRealm.Fabric.createShift(newShiftName, null)

                    it.insertOrUpdate(newCurrentShift)

                    createShift(it, newCurrentShift)

                    documentNumbersRepo.shiftLastNum = newShiftName
                    // The recorded date is the new row's open moment rather than a fresh Date(),
                    // so the stored last date matches the shift itself.
                    documentNumbersRepo.shiftLastDate = newCurrentShift.open

                    // If the mapper returns null for the new row, openedShift stays null and no
                    // open-shift action is saved.
                    openedShift = currentShiftMapper.toDomain(newCurrentShift)
                } else {
                    val lastShift = shifts.first()
                    // This branch does not update documentNumbersRepo, so later calls compute the
                    // same name from the same last number and date.
                    lastShift?.name = newShiftName


                }
            } else {

                // Same creation as the closed-shift branch, but with no delete because the table
                // is already empty. createShift reads only fields of the object passed to it, so
                // calling it before insertOrUpdate gives the same result as calling it after.
                val newCurrentShift = CurrentShiftRealm.Fabric.createShift(newShiftName, null)
                createShift(it, newCurrentShift)

                documentNumbersRepo.shiftLastNum = newShiftName
                documentNumbersRepo.shiftLastDate = newCurrentShift.open

                it.insertOrUpdate(newCurrentShift)

                openedShift = currentShiftMapper.toDomain(newCurrentShift)
            }
        }

        openedShift?.let {
            syncActionsRepository.save(
                openShiftActionMapper.toAction(
                    getCurrentRetailStoreId(),
                    it,
                    cashierUid,
                    System.currentTimeMillis()
                )
            )
        }

    }

    // Writes the history record for a shift: a ShiftRealm with the same id, name, opening date and
    // cash-out link as the current-shift row, indexed by the index generated from that id. The
    // guard makes a call outside a transaction fail with IllegalStateException, and a current
    // shift without an id fails on !! with NullPointerException. insertOrUpdate replaces a stored
    // ShiftRealm with the same primary key instead of failing, so repeating the call for the same
    // shift refreshes it.
    fun createShift(realm: Realm, shift: CurrentShiftRealm) {
        if (!realm.isInTransaction) throw IllegalStateException("not in transaction")

        val shiftRealm = ShiftRealm()
        shiftRealm.index = shift.id!!.generateIndex()
        shiftRealm.id = shift.id
        shiftRealm.name = shift.name
        shiftRealm.openDate = shift.open
        shiftRealm.cashoutId = shift.cashoutId

        realm.insertOrUpdate(shiftRealm)
    }

    // Nothing runs until the Completable is subscribed. performCloseShift then runs inside the
    // coroutine that rxCompletable starts, and any exception it throws completes the Completable
    // with an error.
    override fun closeShift(
        shift: Shift,
        endFiscalParams: ShiftFiscalParamsData?,
        cashierUid: String
    ): Completable {
        return rxCompletable {
            performCloseShift(endFiscalParams, shift, cashierUid)
        }
    }

    // Returns the open current shift if there is one, or else a freshly built shift with the next
    // number. provideCurrentShift only builds that fresh shift in memory; nothing here stores it.
    // This method uses Dispatchers.IO directly rather than the injected ioDispatcher.
    override suspend fun getLastOpenedShiftOrCreateNew(fiscalParams: ShiftFiscalParamsData?): Shift {
        return withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                val currentShiftRealm = provideCurrentShift(realm, fiscalParams)
                // When the mapper cannot build a Shift because the id, name or open moment is
                // missing, the three values are logged through Logger.wtf and a bare
                // NullPointerException is thrown to the caller.
                currentShiftMapper.toDomain(currentShiftRealm) ?: run {
                    Logger.wtf(
                        javaClass.simpleName, "one of required shift params is null: \n" +
                                "id = ${currentShiftRealm.id}\n" +
                                "name = ${currentShiftRealm.name}\n" +
                                "openMoment = ${currentShiftRealm.open}"
                    )
                    throw NullPointerException()
                }
            }
        }
    }

    // Stores a new product locally and queues a create-product sync action. Unlike insertOrUpdate,
    // insert does not replace an existing row with the same primary key: Realm rejects the
    // duplicate with an exception, which ends the Observable with an error before any action is
    // saved.
    override fun addAssortment(assortment: Assortment): Observable<Boolean> {
        return rxObservable {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    it.insert(assortmentMapper.toRealm(assortment))
                }
            }

            val time = System.currentTimeMillis()
            val action = createProductActionMapper.toAction(
                getCurrentRetailStoreId(),
                assortment,
                time
            )
            syncActionsRepository.save(action)
            // Emits a single true; the Observable completes when the rxObservable block returns.
            trySend(true)
        }
    }

    /**
     * Возвращает локальную версию ассортимента по его индексу
     */
    override suspend fun getAssortmentByIndex(
        index: String
    ): Assortment? = withContext(ioDispatcher) {
        fetchAssortmentByIndex(index)
    }

    // Does not switch dispatcher, so the Realm query runs on the caller's thread. Weight barcodes
    // are searched by the product code parsed from the barcode. Every other barcode is matched
    // against item and pack barcodes, widened with its EAN-13 or UPC-A variant. Results are
    // detached and sorted: favourites first, then items whose isEmptyFlag is false before those
    // where it is true, then by searchString.
    override suspend fun getAssortmentsByBarcode(
        barcode: String,
        isWeightBarcode: Boolean,
        barcodeSettings: WeightBarcodeSettings
    ): List<Assortment> {
        return Realm.getDefaultInstance().use { realm ->

            val search = if (isWeightBarcode && WeightBarcodeUtils.isWeightBarcode(
                    barcode,
                    barcodeSettings?.prefix,
                    barcodeSettings?.isWeightBarcodes
                )
            ) {
                // Both checks must pass for the weight path: the caller's isWeightBarcode flag and
                // WeightBarcodeUtils' test against the configured prefix. Otherwise the barcode is
                // treated as an ordinary one. The group holds a single condition, so it only
                // brackets the code match.
                realm.where(AssortmentRealm::class.java)
                    .beginGroup()
                    .equalTo(
                        "code",
                        WeightBarcodeUtils.parseCode(barcode)
                    )
                    .endGroup()
            } else {
                // The group opened here stays open while the optional EAN/UPC alternatives are
                // appended, and it is closed only afterwards, so the plain match and its variants
                // form one OR block.
                val baseQuery = realm.where(AssortmentRealm::class.java)
                    .beginGroup()
                    .equalTo("barcodes.value", barcode)
                    .or()
                    .equalTo("packs.barcode", barcode)

                // A 13-digit code starting with 0 also matches its last 12 digits
                // ("0123456789012" also finds "123456789012"); a 12-digit code also matches the
                // code with "0" prepended.
                val queryWithAdditionallySearchForEAN = if (doesSearchContainZeroPrefixedEan13(barcode)) {
                    modifyAlsoSearchForUpc(baseQuery, barcode)
                } else if (doesSearchContainUPC(barcode)) {
                    modifyAlsoSearchForEan(baseQuery, barcode)
                } else baseQuery

                queryWithAdditionallySearchForEAN.endGroup()
            }

            // DESCENDING on isFavoriteFlag puts true before false. ASCENDING on isEmptyFlag puts
            // false before true, so stocked items precede empty ones within each favourite group.
            // searchString then breaks remaining ties in ascending order.
            val result = search
                .sort(
                    arrayOf("isFavoriteFlag", "isEmptyFlag", "searchString"),
                    arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING)
                )
                .findAll()
                .map { realm.copyFromRealm(it) }

            result.map { assortmentMapper.toDomain(it) }

        }
    }

    /**
     * Дополнительно ищет штрихкод без первого символа (UPC вместо EAN-13)
     */
    private fun modifyAlsoSearchForUpc(
        query: RealmQuery<AssortmentRealm>,
        barcode: String
    ): RealmQuery<AssortmentRealm> {
        // substring(1) removes the first character. The caller takes this path only for a
        // 13-character code starting with "0", so the dropped character is always that zero. Both
        // item barcodes and pack barcodes get the shortened alternative.
        return query.or()
            .equalTo("barcodes.value", barcode.substring(1))
            .or()
            .equalTo("packs.barcode", barcode.substring(1))
    }

    /**
     * Дополнительно ищет штрихкод с ведущим нулём (EAN-13 вместо UPC)
     */
    private fun modifyAlsoSearchForEan(
        query: RealmQuery<AssortmentRealm>,
        barcode: String
    ): RealmQuery<AssortmentRealm> {
        // The prefixed alternative is added to both fields of the base query, item barcodes and
        // pack barcodes, so a pack registered under the 13-digit form is found too.
        return query.or()
            .equalTo("barcodes.value", "0" +barcode)
            .or()
            .equalTo("packs.barcode", "0" +barcode)
    }

    // Only the length and the first character are checked, not whether all characters are digits.
    // The two lengths, 13 and 12, are mutually exclusive, so at most one widening applies to a
    // given barcode.
    private fun doesSearchContainZeroPrefixedEan13(barcode: String): Boolean {
        return barcode.length == 13 && barcode.startsWith("0")
    }
    private fun doesSearchContainUPC(barcode: String): Boolean {
        return barcode.length == 12
    }

    // Paged search over assortment on ioDispatcher. Note that limit is passed to
    // fetchAssortmentsBySearch before startingIndex, the reverse of this signature.
    override suspend fun getAssortments(
        searchQuery: String,
        startingIndex: Int,
        limit: Int
    ): IDataRepository.DataPage<Assortment> {
        return withContext(ioDispatcher) {
            fetchAssortmentsBySearch(limit, startingIndex, searchQuery)
        }
    }

    // Paged listing of one folder's assortment on ioDispatcher. A null parentProductFolderId is
    // passed through unchanged to fetchAssortmentsInFolder.
    override suspend fun getAssortments(
        startingIndex: Int,
        limit: Int,
        parentProductFolderId: BaseId?
    ): IDataRepository.DataPage<Assortment> {
        return withContext(ioDispatcher) {
            fetchAssortmentsInFolder(limit, startingIndex, parentProductFolderId)
        }
    }

    // Resolves a bundle component to its product on ioDispatcher. A missing product becomes a
    // NullPointerException with a message instead of a null result.
    override suspend fun getBundleComponentAssortment(
        bundleComponent: BundleComponent
    ): AssortmentShort = withContext(ioDispatcher) {
        fetchBundleComponentAssortment(bundleComponent, this@DataRepository2)
            ?: throw NullPointerException("Assortment with this index not found.")
    }

    // Stores or replaces the counterparty, then queues a create-counterparty sync action. The
    // mapper is called twice, so the action mapper receives a separate unmanaged instance, not the
    // object written to Realm.
    override fun addCounterparty(counterparty: Counterparty): Observable<Boolean> {
        return rxObservable {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    it.insertOrUpdate(counterpartyMapper.toRealm(counterparty))
                }
            }

            val time = System.currentTimeMillis()
            val action = createCounterpartyMapper.toAction(
                getCurrentRetailStoreId(),
                counterpartyMapper.toRealm(counterparty),
                time
            )
        syncActionsRepository.save(action)
        trySend(true)
        }

    }

    override suspend fun getCounterparty(index: String): Counterparty? = withContext(ioDispatcher) {
        getCounterpartyBlock(index, this@DataRepository2)
    }

    // Null offset and search are turned into empty strings before the paged lookup runs on
    // ioDispatcher.
    override suspend fun getCounterpartiesList(
        offset: String?,
        search: String?,
        limit: Int
    ): IDataRepository.DataPage<Counterparty> = withContext(ioDispatcher) {
        getCounterpartiesListBlock(limit, search.orEmpty(), offset.orEmpty(), this@DataRepository2)
    }

    // Records a drawer cash-in, a cash-out or another operation type under the current shift.
    // newShift runs first, in its own transaction, so a ShiftRealm exists. The main transaction
    // then finds that shift, adjusts the cash total, records the document number and stores the
    // operation. After the commit, cash-in and cash-out queue their sync actions. The Single emits
    // the id of the passed cashOperation, not anything read back from Realm.
    override fun saveCashOperation(
        type: EntityType,
        isClosingShift: Boolean,
        cashier: String,
        cashierUid: String,
        cashOperation: CashOperation
    ): Single<BaseId> {
        return rxSingle {
            val operation = cashOperationMapper.toRealm(cashOperation)
            val operationRealm = Realm.getDefaultInstance().use { realm ->
                newShift(realm, cashierUid)
                var saved: OperationRealm? = null
                realm.executeTransaction {

                    val currentShift = it.where(CurrentShiftRealm::class.java).findFirst()
                    // The ShiftRealm is found through the current shift's syncId. If it is
                    // missing, EmptyResultException cancels the transaction and the Single fails.
                    val shift = it.where(ShiftRealm::class.java).equalTo("id.syncId", currentShift?.id?.syncId).findFirst()?: throw EmptyResultException()
                    val completedShift = it.copyFromRealm(shift)  //make an unmanaged copy of shift record

                    val number = operation.name
                    // A missing cash component counts as zero, leaving the cash total unchanged.
                    // With 1000 in the drawer, a cash-in of 250 leaves 1250 and a cash-out of 250
                    // leaves 750.
                    val amount = operation.sum?.cash?.value ?: BigDecimal.ZERO
                    when (type) {
                        EntityType.DRAWER_CASH_IN -> {
                            retailStoreDataRepo.cashInCashbox = retailStoreDataRepo.cashInCashbox.add(amount)
                            documentNumbersRepo.cashInLastNum = number
                            documentNumbersRepo.cashInLastDate = Date()
                        }
                        EntityType.DRAWER_CASH_OUT -> {
                            retailStoreDataRepo.cashInCashbox = retailStoreDataRepo.cashInCashbox.subtract(amount)
                            // the closing cash-out is linked to the current shift
                            if (isClosingShift && currentShift != null) {
                                // Applies only to the cash-out that closes the shift. The current
                                // shift keeps a managed copy of the operation id as its cash-out
                                // link, and a null operation id clears the link.
                                currentShift.cashoutId = operation.id?.let { id -> it.copyToRealm(id) }
                            }
                            documentNumbersRepo.cashOutLastNum = number
                            documentNumbersRepo.cashOutLastDate = Date()
                        }
                        else -> {
                        }
                    }

                    // The stored operation references the managed shift, so Realm links the two
                    // rows.
                    it.insertOrUpdate(OperationRealm(operation, shift, cashier))
                    // The returned object is built on the unmanaged shift copy, so it stays
                    // readable after use closes the Realm. It is never stored itself.
                    saved = OperationRealm(operation, completedShift, cashier)
                }
                // saved is always set when executeTransaction returns normally, because an
                // exception inside the transaction propagates before this line.
                saved!!
            }

            // Only cash-in and cash-out produce sync actions; other types are stored locally only.
            // Each action is built from the domain cashOperation, not from the stored row.
            when (type) {
                EntityType.DRAWER_CASH_IN -> {
                    val action = cashInActionMapper.toAction(
                        getCurrentRetailStoreId(), cashOperation, cashierUid, System.currentTimeMillis()
                    )

                    syncActionsRepository.save(action)
                }
                EntityType.DRAWER_CASH_OUT -> {
                    val action = cashOutActionMapper.toAction(
                        getCurrentRetailStoreId(), cashOperation, cashierUid, System.currentTimeMillis()
                    )

                    syncActionsRepository.save(action)
                }
                else -> {
                    Unit
                }
            }
            operationRealm

        }.map { cashOperation.id }
    }

    // Stores an expense as money leaving the drawer. It subtracts the expense's cash part (zero if
    // missing) and shares the cash-out number and date with drawer cash-outs. The operation is
    // saved with an upload status stamped now, carrying isUploaded and an empty failure cause. As
    // in saveCashOperation, newShift runs first and a missing ShiftRealm aborts with
    // EmptyResultException. After the commit, an expense cash-out sync action is queued, and a
    // null cashierUid becomes an empty string for both calls.
    override suspend fun saveExpenseReceipt(cashier: String?, cashierUid: String?, expense: Expense, isUploaded: Boolean) = withContext(ioDispatcher) {
        val expenseRealm = expenseMapper.toRealm(expense)
        Realm.getDefaultInstance().use {
            newShift(it, cashierUid.orEmpty())
            it.executeTransaction {
                val currentShift = it.where(CurrentShiftRealm::class.java).findFirst()
                val shift = it.where(ShiftRealm::class.java).equalTo("id.syncId", currentShift?.id?.syncId).findFirst()?: throw EmptyResultException()


                val number = expenseRealm.name
                val amount = expenseRealm.sum?.cash?.value ?: BigDecimal.ZERO
                retailStoreDataRepo.cashInCashbox = retailStoreDataRepo.cashInCashbox.subtract(amount)
                documentNumbersRepo.cashOutLastNum = number
                documentNumbersRepo.cashOutLastDate = Date()

                it.insertOrUpdate(OperationRealm(expenseRealm, shift, cashier).apply {
                    uploadStatus = UploadStatusRealm(Date().time, isUploaded, "")
                })
            }
        }

        val action = expenseCashOutMapper.toAction(
            getCurrentRetailStoreId(), expense, cashierUid.orEmpty(), System.currentTimeMillis()
        )
        syncActionsRepository.save(action)
    }

    override suspend fun getSettingsOrNull(): SettingsDB? = getSettingsDBUC.execute()

    // Reads the same source as getSettingsOrNull, but !! turns an absent settings record into a
    // NullPointerException.
    override suspend fun requireSettings(): SettingsDB = getSettingsDBUC.execute()!!

    override suspend fun clearAllAssortments() =
        withContext(ioDispatcher) { deleteAllAssortments() }

    override suspend fun clearAllOperations() =
        withContext(ioDispatcher) { deleteAllOperations() }

    // Clears only the cashier records through cashiersRepository; no Realm table is touched by
    // this call.
    override suspend fun clearAllSettings() =
        withContext(ioDispatcher) { cashiersRepository.deleteAll() }

    override suspend fun clearAllCounterparties()  =
         withContext(ioDispatcher) {  deleteAllCounterparties() }

    override suspend fun clearAllDiscounts() =
        withContext(ioDispatcher) {  deleteAllDiscounts() }

    override suspend fun clearAllOrders() =
        withContext(ioDispatcher) {  deleteAllOrders() }

    // Toggles one product's favourite mark and queues an update-product sync action carrying the
    // new state. The product is looked up by index inside the transaction, and !! throws
    // NullPointerException when it is absent, which cancels the transaction. The detached copy
    // taken inside the transaction is what gets mapped after the Realm closes.
    override suspend fun flipAssortmentFavoriteFlag(id: String): Assortment = withContext(ioDispatcher) {
        var ref: AssortmentRealm? = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val assortmentRealm = it.where(AssortmentRealm::class.java)
                    .findAll()
                    .where()
                    .equalTo("index", id)
                    .findFirst()!!
                // != true treats null like false, so a product with no flag becomes a favourite:
                // null gives true, false gives true, true gives false.
                assortmentRealm.isFavoriteFlag = assortmentRealm.isFavoriteFlag != true
                ref = it.copyFromRealm(assortmentRealm)
            }
        }

        val assortment = assortmentMapper.toDomain(ref!!)

        val syncAction = updateProductActionMapper.toAction(getCurrentRetailStoreId(), assortment, System.currentTimeMillis())
        syncActionsRepository.save(syncAction)

        assortment        }

    // All counterparties are mapped before the Realm opens and are written in one transaction, so
    // a failure partway cancels the whole batch. No sync actions are queued, unlike
    // addCounterparty.
    override suspend fun saveCounterparties(list: List<Counterparty>) {
        list.map { counterpartyMapper.toRealm(it) }.let { realmList ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    realmList.forEach { realmCounterparty ->
                        realm.insertOrUpdate(realmCounterparty)
                    }
                }
            }
        }
    }

    // Same single-transaction batch as saveCounterparties, here for discounts; saveOrders below
    // follows the same pattern. Rows with an existing primary key are replaced.
    override suspend fun saveDiscounts(list: List<Discount>) {
        list.toRealmList { discountMapper.toRealm(it) }.let { realmList ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    realmList.forEach { realmDiscount ->
                        realm.insertOrUpdate(realmDiscount)
                    }
                }
            }
        }
    }

    override suspend fun saveOrders(list: List<Order>) {
        list.toRealmList { orderMapper.toRealm(it) }.let { realmList ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    realmList.forEach { realmOrder ->
                        realm.insertOrUpdate(realmOrder)
                    }
                }
            }
        }
    }

    // Rebuilds bundle data inside one transaction. Each bundle's components are resolved to
    // products by index, each found product records the bundle's id, and components whose product
    // is missing are dropped. The bundle's stock and isEmptyFlag are then recomputed from its
    // countable components. The work runs synchronously on the subscribing thread, and true is
    // emitted once before completion.
    override fun init(): Observable<Boolean> {
        return Observable.create<Boolean> { subscriber ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val bundles =
                        it.where(AssortmentRealm::class.java).equalTo("id.type", EntityType.BUNDLE.toString()).findAll()
                    // The suspending settings read is bridged with runBlocking, which blocks the
                    // thread holding the open transaction until the read returns.
                    val settingsDB = runBlocking {
                        getSettingsDBUC.execute()
                    }
                    bundles.forEach { bundle ->
                        val availability = mutableListOf<BigDecimal>()
                        val components = RealmList<BundleComponentRealm>()

                        bundle.components.forEach { bundleComponent ->
                            val product = it.where(AssortmentRealm::class.java)
                                .equalTo("index", bundleComponent.assortmentId?.generateIndex())
                                .findFirst()
                            if (product != null) {
                                product.bundles.add(bundle.id)
                                // Services add no limit to the bundle's availability, but they are
                                // still kept as components below.
                                if (EntityType.fromString(product.id?.type as String) != EntityType.SERVICE) {
                                    // When both controlShippingStock and sellReserves are true,
                                    // the product's reserve is subtracted from its stock;
                                    // otherwise the stock is used as is. Stock 10 with reserve 3
                                    // gives 7. A null settingsDB makes the Boolean cast throw
                                    // here, which cancels the transaction. A zero component
                                    // quantity makes divide throw ArithmeticException.
                                    val stock = product.stock.value -
                                            if (settingsDB?.controlShippingStock as Boolean && settingsDB.sellReserves) {
                                                product.reserve.value
                                            } else {
                                                BigDecimal.ZERO
                                            }
                                    // Each countable component caps the bundle at stock divided by
                                    // its quantity, rounded down to two places and then truncated:
                                    // stock 7 and quantity 2 give 3.50, so 3 bundles.
                                    availability.add(
                                        BigDecimal(
                                            stock.divide(
                                                bundleComponent.quantity?.value,
                                                2,
                                                RoundingMode.DOWN
                                            ).toInt()
                                        )
                                    )
                                }
                                bundleComponent.assortment = product
                                components.add(bundleComponent)
                            } else {
                                Logger.d(
                                    TAG,
                                    "problem with bundle id = ${bundle.id}name=${bundle.name} and component ${bundleComponent.assortmentId?.generateIndex()} -not found"
                                )
                                Logger.d(TAG, "delete component from bundle")
                            }
                        }

                        // Only components whose product was found are kept, so a missing product
                        // is removed from the bundle for good once the transaction commits.
                        bundle.components = components
                        if (availability.isNotEmpty())
                            // Stock is the smallest per-component limit, floored at zero. Limits
                            // 3, 0 and 5 give 0, so the bundle is marked empty, and a negative
                            // limit such as -2 also gives 0. A bundle with no countable
                            // components, because all are services or all are missing, gets stock
                            // 1.
                            bundle.stock.dbValue =
                                (BigDecimal.ZERO.max(availability.minOrNull())).toString()
                        else
                            bundle.stock.dbValue = BigDecimal.ONE.toString()
                        // This flag feeds the in-stock ordering used by getAssortmentsByBarcode.
                        bundle.isEmptyFlag = bundle.stock.value <= BigDecimal.ZERO
                    }
                }
                // If the subscriber disposed while the transaction ran, nothing is emitted, but
                // the transaction has already committed.
                if (!subscriber.isDisposed) {
                    subscriber.onNext(true)
                    subscriber.onComplete()
                }
            }
        }
    }

    // Replaces an operation's upload status. The operation is found by the index generated from
    // the id, and a missing one throws EmptyResultException, which errors the Completable. The new
    // status is copied into Realm first. The old one is then deleted, but only if it is a managed
    // row, so no orphaned status rows remain. Finally, the link is pointed at the new row.
    override fun updateUploadStatus(id: BaseId, status: UploadingStatus): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val entity = it.where(OperationRealm::class.java)
                        .equalTo("index", id.generateIndex())
                        .findFirst()
                        ?: throw EmptyResultException()

                    val newUploadStatus = it.copyToRealm(uploadingStatusMapper.toRealm(status))

                    entity.uploadStatus.takeIf { status -> status.isManaged }?.deleteFromRealm()
                    entity.uploadStatus = newUploadStatus
                }
            }
        }
    }

    override suspend fun updateOperationUploadStatus(index: String, status: UploadingStatus) {
        withContext(ioDispatcher) { updateOperationUploadStatusInternal(index, status) }
    }

    override suspend fun findDemand(demandIndex: String): Demand? {
        return withContext(ioDispatcher) { findDemandInternal(demandIndex) }
    }

    override suspend fun findAdvance(advanceIndex: String): Advance? {
        return withContext(ioDispatcher) { findAdvanceInternal(advanceIndex) }
    }

    // Same replacement as updateUploadStatus, but keyed by an index string, and a missing
    // operation is silently ignored instead of throwing.
    @Deprecated(message = "use updateDemandUploadStatus")
    override fun updateDemandUploadStatusRx(demandIndex: String, status: UploadingStatus): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    it.where(OperationRealm::class.java)
                        .equalTo("index", demandIndex)
                        .findFirst()
                        ?.also { demand ->
                            demand.uploadStatus.takeIf { demand -> demand.isManaged }?.deleteFromRealm()
                            demand.uploadStatus = it.copyToRealm(uploadingStatusMapper.toRealm(status))
                        }
                }
            }
        }
    }

    // Coroutine version of updateDemandUploadStatusRx. It does not switch dispatcher, so the
    // transaction runs on the caller's thread.
    override suspend fun updateDemandUploadStatus(demandIndex: String, status: UploadingStatus) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(OperationRealm::class.java)
                    .equalTo("index", demandIndex)
                    .findFirst()
                    ?.also { demand ->
                        demand.uploadStatus.takeIf { demand -> demand.isManaged }?.deleteFromRealm()
                        demand.uploadStatus = it.copyToRealm(uploadingStatusMapper.toRealm(status))
                    }
            }
        }
    }

    // Resolves the current shift to its history record. The current-shift row supplies the syncId,
    // and the ShiftRealm with that syncId is copied out and mapped. Either row missing gives
    // EmptyResultException, delivered as onError.
    override fun getCurrentMsShift(): Single<Shift> {
        return Single.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                val currentShift = realm.where(CurrentShiftRealm::class.java).findFirst()?.let { realm.copyFromRealm(it) }
                    ?: throw EmptyResultException()
                val shift = realm.where(ShiftRealm::class.java)
                    .equalTo("id.syncId", currentShift?.id?.syncId)
                    .findFirst()
                    ?.let {
                        realm.copyFromRealm(it)
                    } ?: throw EmptyResultException()
                return@fromCallable shiftMapper.toDomain(shift)
            }
        }
    }

    // Saves a sale refund and its stock effects in one transaction. Settings are read first,
    // because a suspending call cannot run inside the transaction, and !! requires them to exist.
    // For each position of the first sales return, StockCalc2.assortmentDelete gets the matching
    // product and the position's quantity. The refund is attached to the ShiftRealm with the same
    // syncId, its number and date are recorded, and its cash part is subtracted from the drawer. A
    // total without a cash part throws EmptyResultException, and nothing is stored.
    override fun saveDemandRefund(demandRefund: DemandRefund): Observable<DemandRefund> {
        return rxObservable<OperationRealm> {
            val demandRefundRealm = demandRefundRealmDomainMapper.toRealm(demandRefund)
            // replaced by the stored copy of the operation once the transaction has saved it
            var savedOperation = demandRefundRealm
            val settings = getSettingsOrNull()

            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // The original sale is optional. Without a local index, or when no operation
                    // has that index, the refund is stored without a link back to the sale.
                    val demand = demandRefund.demandLocalIndex?.let { mDemandIndex ->
                        it.where(OperationRealm::class.java)
                            .equalTo("index", mDemandIndex)
                            .findFirst()
                    }

                    val stockCalc = StockCalc2(it, settings!!)
                    val salesReturn = demandRefundRealm.salesReturns.first()
                        ?: throw EmptyResultException()
                    val lastNum = salesReturn.name

                    salesReturn.positions.forEach { position ->
                        stockCalc.assortmentDelete(
                            it.where(AssortmentRealm::class.java)
                                .equalTo("index", position?.assortment?.index)
                                .findFirst(),
                            position?.quantity?.value as BigDecimal,
                            BigDecimal.ZERO
                        )
                    }
                    val currentShift = it.where(ShiftRealm::class.java)
                        .equalTo("id.syncId",
                            demandRefundRealm.shift?.id?.syncId)
                        .findFirst() ?: throw EmptyResultException("Смена не найдена")
                    val lastDate = Date()
                    demandRefundRealm.shift = currentShift
                    documentNumbersRepo.demandRefundLastNum = lastNum
                    documentNumbersRepo.demandRefundLastDate = lastDate
                    savedOperation.totalSum?.cash?.let { cash ->
                        retailStoreDataRepo.cashInCashbox =
                            retailStoreDataRepo.cashInCashbox.subtract(cash.value)
                        // The sales return is stored on its own and read back as a managed object,
                        // because a managed list such as the sale's salesReturns can only hold
                        // managed elements.
                        it.insertOrUpdate(salesReturn)
                        val refundedOperation = it.where(DemandRefundRealm::class.java)
                            .equalTo("index", salesReturn.index)
                            .findFirst()
                        demand?.salesReturns?.add(refundedOperation)

                        it.insertOrUpdate(savedOperation)

                        // The stored operation is looked up by the sales return's index, so the
                        // operation and its first sales return must share the same index;
                        // otherwise EmptyResultException cancels the transaction. The detached
                        // copy replaces savedOperation, so both the sync action and the emitted
                        // value reflect what was stored.
                        savedOperation = it.where(OperationRealm::class.java)
                            .equalTo("index", salesReturn.index)
                            .findFirst()
                            ?.let { saveOperation ->
                                it.copyFromRealm(saveOperation)
                            } ?: throw EmptyResultException()
                    } ?: throw EmptyResultException()
                }
            }

            // Queued only after the transaction commits, from the detached copy. A failure inside
            // the transaction skips it.
            syncActionsRepository.save(demandRefundActionMapper.toAction(getCurrentRetailStoreId(),
                savedOperation,
                true,
                System.currentTimeMillis()))

            trySend(savedOperation)
        }.map {
            demandRefundRealmDomainMapper.toDomain(it)
        }
    }

    // Runs persistAdvanceRefund on ioDispatcher with the producer scope, so each OperationRealm it
    // sends is mapped to a domain AdvanceRefund for the subscriber.
    override fun saveAdvanceRefund(advanceRefund: AdvanceRefund): Observable<AdvanceRefund> {
        return rxObservable<OperationRealm> {
            withContext(ioDispatcher) {
                persistAdvanceRefund(advanceRefund, this@rxObservable)
            }
        }.map {
            advanceRefundRealmDomainMapper.toDomain(it)
        }
    }

    // Selects the unsynced actions of one kind: syncState is false and logAction equals the action
    // type's integer code.
    private fun unsyncedActionsQuery(realm: Realm, actionType: ActionType): RealmQuery<PersistActionRealm> {
        return realm.where(PersistActionRealm::class.java)
            .equalTo("syncState", false)
            .equalTo("logAction", actionType.toInt())
    }

    // Takes the entry with the smallest date among those returned by getAllDemand and reports its
    // name and date. Returns null when the list is empty.
    override suspend fun getUnsyncedDemandActionData2(): IDataRepository.UnsyncedActionData? = withContext(ioDispatcher) {
        syncActionsRepository.getAllDemand()
            .minByOrNull { it.date }
            ?.let { IDataRepository.UnsyncedActionData(it.name, it.date) }
    }

    // Finds the oldest unsynced advance action by time and parses its JSON payload with gson back
    // into Operation.Advance. Name and moment must both be present, or !! throws. When the
    // callable returns null, because there is no such action or its payload is null, the Maybe
    // completes without a value.
    override fun getUnsyncedAdvanceActionDataRx(): Maybe<IDataRepository.UnsyncedActionData> {
        return Maybe.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                return@fromCallable unsyncedActionsQuery(realm, ActionType.ACTION_ADVANCE_OPERATION)
                    .sort("time", Sort.ASCENDING)
                    .findFirst()
                    ?.payload
                    ?.let { gson.fromJson(it, Operation.Advance::class.java)!! }
                    ?.let { IDataRepository.UnsyncedActionData(it.name!!, it.moment!!) }
            }
        }
    }

    // Suspending version of the same lookup, run on ioDispatcher. It returns null where the Rx
    // variant completes empty.
    override suspend fun getUnsyncedAdvanceActionData(): IDataRepository.UnsyncedActionData? {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                unsyncedActionsQuery(realm, ActionType.ACTION_ADVANCE_OPERATION)
                    .sort("time", Sort.ASCENDING)
                    .findFirst()
                    ?.payload
                    ?.let { gson.fromJson(it, Operation.Advance::class.java)!! }
                    ?.let { IDataRepository.UnsyncedActionData(it.name!!, it.moment!!) }
            }
        }
    }

    // Replaces the stored JSON payload of the action with this syncId. An unknown syncId changes
    // nothing.
    override suspend fun updateUnsyncedOperationPayload(syncId: String, payload: String) {
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.where(PersistActionRealm::class.java)
                        .equalTo("syncId", syncId)
                        .findFirst()
                        ?.payload = payload
                }
            }
        }
    }

    // Collects the sale refunds not yet uploaded for one sale: operations of type
    // retailsalesreturn whose sales returns have a demandId.msId containing the sale's msId.
    // contains is a substring match, not equality. Every sales return of every matching operation
    // is mapped, so one operation can contribute several entries. Runs on the caller's thread.
    override suspend fun getDemandRefundsBySaleId(saleId: BaseId): List<UniversalOperationDemandRefund> {
        Realm.getDefaultInstance().use { realm ->
            return realm
                .where(OperationRealm::class.java)
                .contains("salesReturns.demandId.msId", saleId.msId)
                .equalTo("id.type", "retailsalesreturn")
                .equalTo("uploadStatus.isUploaded", false)
                .findAll()
                .let { realm.copyFromRealm(it) }
                .flatMap { operationRealm ->
                    operationRealm.salesReturns.map {
                        universalOperationDemandRefundRealmDomainMapper.toDomain(it)
                    }
                }
        }
    }

    // Same pattern for advance refunds of type retailadvancereturn, matched through
    // advanceRefunds.advanceId.msId. Each matching operation maps to exactly one AdvanceRefund.
    override suspend fun getAdvanceRefundsByAdvanceId(advanceId: BaseId): List<AdvanceRefund> {
        Realm.getDefaultInstance().use { realm ->
            return realm
                .where(OperationRealm::class.java)
                .contains("advanceRefunds.advanceId.msId", advanceId.msId)
                .equalTo("id.type", "retailadvancereturn")
                .equalTo("uploadStatus.isUploaded", false)
                .findAll()
                .let { realm.copyFromRealm(it) }
                .map { advanceRefundRealmDomainMapper.toDomain(it) }
        }
    }

    // Copies the entire discount table out in one call and maps every row.
    override suspend fun getDiscounts(): List<Discount> = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(DiscountRealm::class.java).findAll())
                .map { discountMapper.toDomain(it) }
        }
    }

    // Finds the most recent failed upload: statuses not uploaded and with a non-empty failure
    // cause, newest moment first. Returns null when no failure is recorded.
    override suspend fun getLastUploadStatus(): UploadingStatus? = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(UploadStatusRealm::class.java)
                .beginGroup()
                .equalTo("isUploaded", false)
                .isNotEmpty("failureCause")
                .endGroup()
                .sort("moment", Sort.DESCENDING)
                .limit(1)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
                ?.let { uploadingStatusMapper.toDomain(it) }
        }
    }

    // A null search string is replaced by an empty one before the lookup is delegated on
    // ioDispatcher.
    override suspend fun getUnsentHistoryOperations(
        searchString: String?,
    ): List<HistoryOperation> = withContext(ioDispatcher) { getUnsentHistoryOperations2(searchString.orEmpty(), this@DataRepository2)
    }

    // The getOpened functions differ only in entity type and mapper. None of them switches
    // dispatcher, so the shared query runs in the caller's context.
    override suspend fun getOpenedDemands(): List<Demand> =
        getOpenedOperationRealmListByEntityType(EntityType.DEMAND).map { demandRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedAdvances(): List<Advance> =
        getOpenedOperationRealmListByEntityType(EntityType.ADVANCE).map { advanceRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedCashIns(): List<DrawerCashOperation> =
        getOpenedOperationRealmListByEntityType(EntityType.DRAWER_CASH_IN).map { drawerCashOperationMapper.map(it) }

    override suspend fun getOpenedCashOuts(): List<DrawerCashOperation> =
        getOpenedOperationRealmListByEntityType(EntityType.DRAWER_CASH_OUT).map { drawerCashOperationMapper.map(it) }

    override suspend fun getOpenedDemandRefunds() =
            getOpenedOperationRealmListByEntityType(EntityType.SALES_RETURN)
                    .map { demandRefundRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedAdvanceRefunds() =
            getOpenedOperationRealmListByEntityType(EntityType.ADVANCE_RETURN)
                    .map { advanceRefundRealmDomainMapper.toDomain(it) }

    // Returns operations of one type whose shift is marked open, newest moment first, with equal
    // moments ordered by ascending shiftIndex. The type is compared by its apiValue string, and
    // each row is copied out individually.
    private fun getOpenedOperationRealmListByEntityType(entityType: EntityType) =
            Realm.getDefaultInstance().use { realm ->
                realm.where<OperationRealm>()
                        .equalTo("shift.isOpened", true)
                        .equalTo("id.type", entityType.apiValue)
                        .sort(arrayOf("moment", "shiftIndex"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
                        .findAll()
                        .map { realm.copyFromRealm(it) }
            }

    override suspend fun getHistoryOperationsByShift(shiftIndex: String) =
            withContext(ioDispatcher) { getHistoryOperationsByShiftBlock(shiftIndex, this@DataRepository2) }

    override suspend fun updateAction(timestamp: Long, syncStatus: Boolean, error: String?) {
        withContext(ioDispatcher) { updateActionBlock(syncStatus, error, timestamp) }
    }

    override suspend fun clearSyncedActions() {
        withContext(ioDispatcher) {
            clearSyncedActionsBlock()
        }
    }

    // Reuses the still open shift, otherwise creates a new one with the next shift number
    private fun provideCurrentShift(realm: Realm, fiscalParamsData: ShiftFiscalParamsData?): CurrentShiftRealm {
        // The next shift number is computed on every call, even when the open shift is reused. A
        // new shift is only built in memory, so callers that need it stored must write it
        // themselves.
        val currentShiftRealm = realm.where(CurrentShiftRealm::class.java).findFirst()
        val shiftNumber = getIncrementedNumberUC.execute(documentNumbersRepo.shiftLastNum.orEmpty(), documentNumbersRepo.shiftLastDate ?: Date())
        return when {
            currentShiftRealm != null && currentShiftRealm.closed == null -> realm.copyFromRealm(currentShiftRealm)
            else -> CurrentShiftRealm.Fabric.createShift(shiftNumber, fiscalParamsData)
        }
    }

    // Looks up any operation by index and maps it as a sale. The query does not filter by type, so
    // the caller must pass the index of a sale, and a missing index gives EmptyResultException.
    // The getters below work the same way for refunds and drawer cash operations.
    override suspend fun getDemand(index: String) =
        Realm.getDefaultInstance().use {
            it.where(OperationRealm::class.java).equalTo("index", index).findFirst()
                    ?.let { op ->
                        demandRealmDomainMapper.toDomain(it.copyFromRealm(op))
                    } ?: throw EmptyResultException()
        }

    override suspend fun getDemandRefund(index: String) =
            Realm.getDefaultInstance().use {
                it.where(OperationRealm::class.java).equalTo("index", index).findFirst()
                        ?.let { operationRealm ->
                            demandRefundRealmDomainMapper.toDomain(it.copyFromRealm(operationRealm))
                        } ?: throw EmptyResultException()
            }

    override suspend fun getAdvanceRefund(index: String) =
            Realm.getDefaultInstance().use {
                it.where(OperationRealm::class.java).equalTo("index", index).findFirst()
                        ?.let { operationRealm ->
                            advanceRefundRealmDomainMapper.toDomain(it.copyFromRealm(operationRealm))
                        } ?: throw EmptyResultException()
            }

    override suspend fun getDrawerCashOperation(index: String) =
            Realm.getDefaultInstance().use {
                it.where(OperationRealm::class.java).equalTo("index", index).findFirst()
                        ?.let { operationRealm ->
                            drawerCashOperationMapper.map(it.copyFromRealm(operationRealm))
                        } ?: throw EmptyResultException()
            }

    override suspend fun getAllBundlesWithComponentsByIndices(): List<IDataRepository.BundleWithComponentsIdx> =
        withContext(ioDispatcher) { getAllBundlesWithComponentsByIndicesBlock() }

    override suspend fun updateBundleStocks(bundleIndex: String, stock: BigDecimal, isEmpty: Boolean) {
        withContext(ioDispatcher) { updateBundleStocksBlock(bundleIndex, stock, isEmpty) }
    }

    override suspend fun addBundleToAssortments(assortmentIndices: Array<String>, bundleIndex: String) {
        withContext(ioDispatcher) { addBundleToAssortmentsBlock(bundleIndex, assortmentIndices) }
    }

    override suspend fun getAssortmentsByIndices(indices: Array<String>) =
        withContext(ioDispatcher) { getAssortmentsByIndicesBlock(indices) }

    //==================================================================================================================
    //                                                  COUNTERPARTIES
    //==================================================================================================================
    override suspend fun insertOrUpdateCounterparty(counterparty: Counterparty) {
        // Stores or replaces the counterparty without queueing a sync action, unlike
        // addCounterparty.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(counterpartyMapper.toRealm(counterparty)) }
        }
    }

    // Deletes the counterparty with the same index. A missing one is ignored, and no sync action
    // is queued.
    override suspend fun deleteCounterparty(counterparty: Counterparty) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm ->
                realm.where(CounterpartyRealm::class.java)
                        .equalTo("index", counterparty.index)
                        .findFirst()?.let {
                            it.deleteFromRealm()
                        }
            }
        }
    }

    //==================================================================================================================
    //                                            LEGAL INFORMATION
    //==================================================================================================================
    override suspend fun saveLegalInformation(legalInformation: LegalInformation) {
        // Keeps a single legal-information record: all previous rows are deleted and the new one
        // is inserted in the same transaction, so after the commit exactly one row remains.
        val legalInformationRealm = legalInformationRealmMapper.toRealm(legalInformation)

        Realm.getDefaultInstance().use { it.executeTransaction {
            val oldLegals = it.where(LegalInformationRealm::class.java).findAll()
            oldLegals.deleteAllFromRealm()

            it.insertOrUpdate(legalInformationRealm)
        } }
    }

    // Reads the first legal-information row and detaches it before the Realm closes, so mapping
    // happens on the copy. An empty table throws EmptyResultException.
    override suspend fun getLegalInformation(): LegalInformation {
        val legalInformationRealm = Realm.getDefaultInstance().use {
            it.where(LegalInformationRealm::class.java).findFirst()
                ?.let(it::copyFromRealm)
                ?: throw EmptyResultException("LegalInformation is absent in database")
        }

        return legalInformationRealmMapper.fromRealm(legalInformationRealm)
    }

    // Removes every operation sharing the id's syncId through cascadeDeletePreservingShift and
    // reports whether at least one matched. executeTransaction runs synchronously, so isDeleted is
    // settled by the time it is returned.
    override suspend fun deleteHistoryOperation(id: BaseId): Boolean {
        var isDeleted = false

        Realm.getDefaultInstance().use { it.executeTransaction {
            val operations = it.where<OperationRealm>().equalTo("id.syncId", id.syncId).findAll()
            if (operations.isNotEmpty()) {
                operations.forEach { operation ->
                    operation.cascadeDeletePreservingShift()
                }
                isDeleted = true
            }
        } }

        return isDeleted
    }

    // Deletes every sync action whose entityId.syncId matches. cascadeDelete runs on each action
    // before the action row itself is deleted. Returns true when any action was found.
    override suspend fun deleteSyncAction(id: BaseId): Boolean {
        var isDeleted = false

        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            val actions = realm.where<PersistActionRealm>().equalTo("entityId.syncId", id.syncId).findAll()
            if (actions.isNotEmpty()) {
                actions.forEach { action ->
                    action.cascadeDelete()
                    action.deleteFromRealm()
                }
                isDeleted = true
            }
        } }

        return isDeleted
    }

    override suspend fun deleteAuditEvent(syncId: String) {
        withContext(ioDispatcher) {
            deleteAuditEventBlock(syncId)
        }
    }

    // The audit rows are mapped while the Realm is still open, inside use, so the mapper reads
    // managed rows before the instance closes, and no copy is taken.
    override suspend fun getAllAuditEvents(): List<AuditEvent> = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use {
            it.where<AuditEventRealm>()
                .findAll()
                .map(auditEventMapper::toDomain)
        }
    }

    override suspend fun clearAllAuditEvents() {
        withContext(ioDispatcher) { clearAllAuditEventsBlock() }
    }

    override suspend fun saveAuditEvent(auditEvent: AuditEvent) {
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it.insertOrUpdate(auditEventMapper.toRealm(auditEvent)) }
            }
        }
    }

    // The whole batch is mapped and written in one transaction through the collection form of
    // insertOrUpdate.
    override suspend fun saveAssortmentsBatch(assortments: List<Assortment>) {
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { r ->
                    r.insertOrUpdate(assortments.map { assortmentMapper.toRealm(it) })
                }
            }
        }
    }

    // Runs without a dispatcher switch, as does clearProductFolders, so both execute on the
    // caller's thread.
    override suspend fun saveProductFolders(productFolders: List<ProductFolder>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(productFolders.map { folder -> productFolderMapper.toRealm(folder) })
            }
        }
    }

    override suspend fun clearProductFolders() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(ProductFolderRealm::class.java)
                    .findAll().deleteAllFromRealm()
            }
        }
    }

    // A null parent id selects root folders, whose parentProductFolderId is null. Otherwise,
    // children are matched by the parent's msId.
    override suspend fun getChildrenProductFolders(parentProductFolderId: BaseId?): List<ProductFolder> = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(ProductFolderRealm::class.java).let {
                if (parentProductFolderId != null) {
                    it.equalTo("parentProductFolderId.msId", parentProductFolderId.msId)
                } else {
                    it.isNull("parentProductFolderId")
                }
            }.findAll()
                .map { realm.copyFromRealm(it) }
                .map { productFolderMapper.toDomain(it) }
        }
    }

    // return@withContext leaves the withContext block with the mapped folder, or with null when no
    // folder has that msId.
    override suspend fun getFolder(folderId: BaseId): ProductFolder? = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            return@withContext realm.where(ProductFolderRealm::class.java)
                .equalTo("id.msId", folderId.msId)
                .findFirst()?.let {
                    productFolderMapper.toDomain(realm.copyFromRealm(it))
                }
        }
    }

    // Reads only the configuration row whose id is 1, and returns null when it is absent.
    override suspend fun getConfiguration(): Configuration? = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            return@withContext realm.where(ConfigurationRealm::class.java).equalTo("id", 1).findFirst()?.let {
                configurationMapper.toDomain(realm.copyFromRealm(it))
            }
        }
    }

    // Deletes all configuration rows before storing the new one, in one transaction, so at most
    // the new row remains afterwards.
    override suspend fun saveConfiguration(configuration: Configuration) = withContext(ioDispatcher) {
        val configurationRealm = configurationMapper.toRealm(configuration)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                r.where(ConfigurationRealm::class.java).findAll().deleteAllFromRealm()
                r.insertOrUpdate(configurationRealm)
            }
        }
    }

    // Dispatches by the class passed in. The assortment branch is keyed by the domain Assortment
    // class and the counterparty branch by CounterpartyRealm. Any other class returns Unit without
    // doing anything.
    override suspend fun applyFastSyncActions(actions: List<FastSyncAction>, entityClazz: KClass<*>) = when (entityClazz) {
        Assortment::class -> applyAssortmentsFastSync(actions)
        CounterpartyRealm::class -> applyCounterpartiesFastSync(actions)
        else -> Unit
    }

    override suspend fun saveDebtRepayment(debtRepayment: DebtRepayment, cashier: String, isCloud: Boolean): Unit =
        TODO("Not yet implemented")

    override suspend fun getOpenedDebtRepayments(): List<DebtRepayment> = TODO("Not yet implemented")

    override suspend fun getDebtRepayment(index: String): DebtRepayment = TODO("Not yet implemented")

    private suspend fun applyAssortmentsFastSync(actions: List<FastSyncAction>): Unit = throw NotImplementedError()

    // Counterparty changes are applied on ioDispatcher by applyCounterpartiesFastSyncAction.
    private suspend fun applyCounterpartiesFastSync(actions: List<FastSyncAction>): Unit =
        withContext(ioDispatcher) { applyCounterpartiesFastSyncAction(actions) }

    // Applies a field diff to a counterparty row. A row without an id takes entityId and the index
    // generated from it. Each diff's value is then written through its property setter by
    // reflection, and Realm objects first pass validateObject so only managed objects are
    // assigned. If this counterparty is managed, the caller must be inside a transaction, because
    // Realm setters throw otherwise.
    internal fun CounterpartyRealm.applyDiff(
        entityId: BaseIdRealm, fieldsDiff: List<FieldDiff<*, *>>, realm: Realm
    ): CounterpartyRealm = apply {
        if (id == null) {
            this.id = entityId
            this.index = entityId.generateIndex()
        }

        fieldsDiff.forEach {
            val newValue = when (it.newValue) {
                is ManageableObject -> validateObject(realm, it.newValue)
                else -> it.newValue
            }
            it.field.setter.call(this, newValue)
        }
    }

    // Copies unmanaged or invalid Realm objects (or lists of them) into the realm before they are assigned.
    private fun validateObject(realm: Realm, obj: ManageableObject): ManageableObject = when {
        (obj is RealmModel && obj.isValid && obj.isManaged) || (obj is RealmList<*> && obj.all { it !is ManageableObject || (it.isValid && it.isManaged) }) -> obj
        // An object that is already valid and managed, or a list whose Realm elements all are, is
        // returned unchanged. An unmanaged single object is copied into the realm, and the managed
        // copy is used instead.
        obj is RealmModel -> realm.copyToRealm(obj)
        // For a list, every element is copied into the realm and collected into a new RealmList of
        // the copies. Each element is cast to RealmModel, so lists reaching this branch must hold
        // only Realm objects.
        obj is RealmList<*> -> obj.map { realm.copyToRealm(it as RealmModel) }
            .let {
                RealmList<RealmModel>().apply {
                    it.forEach { add(it) }
                }
            } as ManageableObject
        else -> obj
    }

    // TAG labels the Logger output of init and getCurrentRetailStoreId.
    companion object {
        private const val TAG = "DataRepository2"
        private const val ASSORTMENT_BATCH_SIZE = 8000L
    }

    // An empty store id is reported but does not stop the caller
    internal val currentRetailStoreId: String
        // JvmName gives the getter the JVM name currentRetailStoreId. The default name,
        // getCurrentRetailStoreId, would clash with the function of the same signature declared
        // below.
        @JvmName("currentRetailStoreId") get() = getCurrentRetailStoreId()

    // A null store id becomes an empty string, so callers such as the action mappers receive "" in
    // that case.
    internal fun getCurrentRetailStoreId(): String {
        val storeId = retailStoreDataRepo.getStoreId()
        if (storeId.isNullOrEmpty())
            Logger.wtfWithCrashlytics(TAG, "", EmptyRetailStoreIdException())
        return storeId ?: ""
    }

    // Entry point that returns an Observable instead of suspending. The DebtRepayment branch calls
    // error() while this method runs, so its IllegalStateException reaches the caller directly
    // rather than as onError. The advance path is not given fallbackCashierId.
    @Deprecated("использовать finishCurrentOperation с дополнительными полями")
    override fun finishCurrentOperation(op: Operation, totalSum: ComplexSum, fallbackCashierId: BaseId, fallbackCashierName: String?): Observable<Operation> {
        return when(op) {
            is Operation.Demand -> finishDemand(op, totalSum, fallbackCashierId, fallbackCashierName)
            is Operation.Advance -> finishAdvance(op, totalSum, fallbackCashierName)
            is Operation.DebtRepayment -> error("DebtRepayment - заглушка для переиспользования экранов оплаты; финализация погашения выполняется в feature-debt. Этот путь не должен вызываться.")
        }
    }

}
