/*
 * Implements IPoscoreRepository on top of the default Realm database. Each write method, such as
 * adding a product or counterparty, opening or closing a shift, a drawer cash operation, a sale,
 * an advance or a refund, runs in a Realm transaction. That transaction updates local rows such as
 * the first SettingsRealm counters, the first CashboxRealm cash and product stock, and then a sync
 * action is saved through ISyncActionsRepository for later upload. The sync action is saved after
 * executeTransaction returns, so a transaction that throws records no action. Results are bridged
 * to RxJava with the kotlinx rx2 builders, so the work runs on subscription. The remaining read
 * and cleanup calls are forwarded unchanged to RealmDataRepository.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.Cashbox
import com.evdano.mobile.domain.CompanySettings
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Expense
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.domain.UniversalOperation
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.domain.WeightBarcodeSettings
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.CashOperationMapper
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.CurrentShiftMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.PositionDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceRefundSyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceSyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CashInActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CashOutActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CreateCounterpartySyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CreateProductActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.DemandActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.DemandRefundActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.UpdateProductActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.CloseShiftActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.OpenShiftActionMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationRealmDomainMapper
import com.evdano.mobile.poscore.di.IPoscoreRepository
import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.action.PersistActionRealm
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CashboxRealm
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.SettingsRealm
import com.evdano.mobile.poscore.model.getNumber
import com.evdano.mobile.poscore.model.minus
import com.evdano.mobile.poscore.model.plus
import com.evdano.mobile.poscore.model.ms.DemandRealm
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle
import java.lang.System.currentTimeMillis
import java.math.BigDecimal
import java.util.Date
import kotlin.reflect.KClass

/**
 * Takes every mapper through the constructor and builds none itself. Each write method opens its
 * own default Realm inside use, so that instance is closed when the block ends, even when the
 * transaction throws. Realm objects that must outlive that block are first detached with
 * copyFromRealm.
 */
@Deprecated("use DataRepository2")
class DataRepository(
    private val realmDataRepository: RealmDataRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val assortmentMapper: AssortmentMapper,
    private val syncActionsRepository: ISyncActionsRepository,
    private val createProductActionMapper: CreateProductActionMapper,
    private val updateProductActionMapper: UpdateProductActionMapper,
    private val cashInActionMapper: CashInActionMapper,
    private val cashOutActionMapper: CashOutActionMapper,
    private val createCounterpartyMapper: CreateCounterpartySyncActionMapper,
    private val demandActionMapper: DemandActionMapper,
    private val demandRefundActionMapper: DemandRefundActionMapper,
    private val advanceActionMapper: AdvanceSyncActionMapper,
    private val advanceRefundActionMapper: AdvanceRefundSyncActionMapper,
    private val shiftMapper: CurrentShiftMapper,
    private val openShiftActionMapper: OpenShiftActionMapper,
    private val closeShiftActionMapper: CloseShiftActionMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper,
    private val idMapper: IdMapper,
    private val positionMapper: PositionDomainRealmMapper,
    private val cashOperationMapper: CashOperationMapper,
    private val counterpartyMapper: CounterpartyRealmDomainMapper,
    private val giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
    private val giftCardMapper: GiftCardPaymentMapper,
    private val universalOperationMapper: UniversalOperationRealmDomainMapper,
) : IPoscoreRepository {

    // Uses realm.insert rather than insertOrUpdate. In Realm that fails on an existing primary
    // key, and the error ends the observable before any sync action is saved. On success the
    // stream emits a single true and then completes.
    override fun addAssortment(assortment: Assortment): Observable<Boolean> {
        return rxObservable {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.insert(assortmentMapper.toRealm(assortment))
                }
            }
            // The create-product action is built from the domain object, not from the stored Realm
            // row, and is stamped with the wall-clock time of saving.
            syncActionsRepository.save(createProductActionMapper.toAction(assortment, currentTimeMillis()))
            trySend(true)
        }
    }

    // If a current shift exists and has no close date, it is only renamed to the given shift's
    // name, and no settings counters change. Otherwise, the current-shift row is replaced by one
    // mapped from the domain shift. In both cases an open-shift action is saved afterwards.
    override fun openShift(shift: Shift, cashierUid: String): Completable {
        return rxCompletable {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Read with it and later used alongside realm; inside executeTransaction both
                    // refer to the same Realm, so all reads and writes join one transaction.
                    val settings = it.where(SettingsRealm::class.java).findFirst()
                    val currentShift = realm.where(CurrentShiftRealm::class.java).findFirst()
                    val newCurrentShift = shiftMapper.toRealm(shift)
                    // A closed current shift, with closed not null, is treated the same as a
                    // missing one and is replaced.
                    if (currentShift != null && currentShift.closed == null) {
                        currentShift.name = shift.name
                    } else {
                        // All CurrentShiftRealm rows are deleted before the insert, so at most one
                        // current shift remains after this branch.
                        it.delete(CurrentShiftRealm::class.java)
                        it.insertOrUpdate(newCurrentShift)
                        // realmDataRepository.createShift receives the open transaction's Realm
                        // together with the new current shift, so it runs inside this same
                        // transaction.
                        realmDataRepository.createShift(it, newCurrentShift)
                        val openDate = Date()
                        // With no settings row, the safe calls skip the last-number and last-date
                        // updates without failing. The date here is the wall-clock time, not a
                        // field of the shift.
                        settings?.retailShiftLastNum = newCurrentShift.name
                        settings?.retailShiftLastDate = openDate
                    }
                }
            }
            // Saved whether the shift was renamed or replaced.
            syncActionsRepository.save(openShiftActionMapper.toAction(shift, cashierUid, currentTimeMillis()))
        }
    }

    // Opens a new current shift when there is none or the existing one is closed; otherwise only renumbers it
    suspend fun newShift(realm: Realm, cashierUid: String) {
        // Stays null in the rename-only branch, so only a newly created shift produces an
        // open-shift sync action.
        var returnedShift: Shift? = null
        // Runs its own transaction on the caller's Realm, so it must not be called while that
        // Realm is already inside a transaction. saveCashOperation calls it before starting its
        // own.
        realm.executeTransaction {
            val currentShifts = it.where(CurrentShiftRealm::class.java).findAll()
            val settings = it.where(SettingsRealm::class.java).findFirst()
            // The shift number comes from the settings row through getNumber. It is computed even
            // when it is only used to rename an open shift.
            val num = settings?.getNumber(EntityType.SHIFT)
            if (currentShifts.size == 0) {
                // num!! and settings!! throw when there is no settings row. executeTransaction
                // then cancels the transaction and rethrows, so nothing is written.
                val newCurrentShift = CurrentShiftRealm.Fabric.createShift(num!!, null)
                realmDataRepository.createShift(it, newCurrentShift)
                // Unlike openShift, the last-shift date is taken from the new shift's own open
                // field.
                val openDate = newCurrentShift.open
                settings!!.retailShiftLastNum = num
                settings.retailShiftLastDate = openDate
                it.insertOrUpdate(newCurrentShift)
                returnedShift = shiftMapper.toDomain(newCurrentShift)
            } else {
                // Only the first result is looked at. The delete below removes every current-shift
                // row before the new one is inserted.
                val currentShift = currentShifts.first()
                if (currentShift?.closed != null) {
                    it.delete(CurrentShiftRealm::class.java)
                    val newCurrentShift = CurrentShiftRealm.Fabric.createShift(num!!, null)
                    it.insertOrUpdate(newCurrentShift)
                    realmDataRepository.createShift(it, newCurrentShift)
                    val openDate = newCurrentShift.open
                    settings!!.retailShiftLastNum = num
                    settings.retailShiftLastDate = openDate
                    returnedShift = shiftMapper.toDomain(newCurrentShift)
                } else {
                    // The shift is still open, so it keeps its data and only gets the freshly
                    // computed number as its name.
                    val currentShiftRealm: CurrentShiftRealm? = currentShifts.first()
                    currentShiftRealm?.name = num
                }

            }

        }
        // Runs after the transaction has committed, and saves the action only when a shift was
        // actually created.
        returnedShift?.let { openShiftActionMapper.toAction(it, cashierUid, currentTimeMillis()) }
            ?.let { syncActionsRepository.save(it) }
    }

    // Runs on ioDispatcher. The product is found by its index field, and the !! throws, before
    // anything changes, when no product has that index.
    override suspend fun flipAssortmentFavoriteFlag(id: String): Assortment =
        withContext(ioDispatcher) {
            lateinit var assortmentRealm: AssortmentRealm
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    // Queries the full result set again with where() and takes the first match on
                    // index.
                    assortmentRealm =
                        it.where(AssortmentRealm::class.java).findAll().where().equalTo(
                            "index", id
                        ).findFirst()!!
                    assortmentRealm.isFavoriteFlag = !assortmentRealm.isFavoriteFlag
                    // Replaces the managed object with a detached copy that still holds the
                    // toggled flag. That copy stays readable after use closes the Realm below.
                    assortmentRealm = it.copyFromRealm(assortmentRealm)
                }
            }
            // The update-product action carries the whole mapped product, including the new
            // favorite flag.
            val assortment = assortmentMapper.toDomain(assortmentRealm)
            syncActionsRepository.save(
                updateProductActionMapper.toAction(
                    assortment,
                    currentTimeMillis()
                )
            )
            assortment
        }

    // Before recording the cash operation, calls newShift so that a current shift exists. The
    // operation is tied to the ShiftRealm with the current shift's syncId, and the cashbox cash is
    // adjusted by the operation's cash part for cash-in and cash-out. Other types are stored
    // without any cash or counter change and without a sync action.
    override fun saveCashOperation(
        type: EntityType,
        isClosingShift: Boolean,
        cashier: String,
        cashierUid: String,
        cashOperation: CashOperation
    ): Single<UniversalOperation> {
        return rxSingle {
            // Set inside the transaction and returned at the end. It is built with the detached
            // shift copy so it stays valid after the Realm closes.
            var operationRealm: OperationRealm? = null
            val cashOperationRealm = cashOperationMapper.toRealm(cashOperation)
            Realm.getDefaultInstance().use { realm ->
                newShift(realm, cashierUid)
                // newShift has already committed its own transaction, so this query finds the
                // current shift it created or renamed.
                realm.executeTransaction { transactionRealm ->
                    val settings = transactionRealm.where(SettingsRealm::class.java).findFirst()
                    val currentShift = transactionRealm.where(CurrentShiftRealm::class.java).findFirst()
                    // When no ShiftRealm matches the current shift's syncId, EmptyResultException
                    // aborts the transaction. No cash change is written and no action is saved.
                    val shift = transactionRealm.where(ShiftRealm::class.java)
                            .equalTo("id.syncId", currentShift?.id?.syncId).findFirst() ?: throw EmptyResultException()
                    val copyShift = transactionRealm.copyFromRealm(shift)!!
                    val cashbox = transactionRealm.where(CashboxRealm::class.java)
                            .findFirst()
                    val num = cashOperationRealm.name
                    val sum = cashOperationRealm.sum
                    // A missing sum or cash part counts as zero, so the cashbox stays unchanged
                    // but the operation is still stored.
                    val cash = sum?.cash ?: RealmBigDecimal(BigDecimal.ZERO)
                    when (type) {
                        EntityType.DRAWER_CASH_IN -> {
                            // The new total is formed with the model package's plus operator and
                            // written back as the string dbValue. cashbox!! throws, and aborts the
                            // transaction, when there is no cashbox row.
                            cashbox?.cash?.dbValue = (cashbox?.cash!! + cash).toString()
                            val openDate = Date()
                            settings?.retailCashInLastNum = num
                            settings?.retailCashInLastDate = openDate
                        }
                        EntityType.DRAWER_CASH_OUT -> {
                            cashbox?.cash?.dbValue = (cashbox?.cash!! - cash).toString()
                            // Only a cash-out made while closing a shift links its id to the
                            // current shift. copyToRealm makes a managed copy of the id for that
                            // link.
                            if (isClosingShift && currentShift != null) {
                                var cashoutId: BaseIdRealm? = null
                                cashOperationRealm.id?.let {
                                    cashoutId = transactionRealm.copyToRealm(it)
                                }
                                currentShift.cashoutId = cashoutId
                            }
                            val openDate = Date()
                            settings?.retailCashOutLastNum = num
                            settings?.retailCashOutLastDate = openDate
                        }
                        else -> null
                    }
                    // Two OperationRealm objects are built from the same cash operation. The
                    // stored one points at the managed shift, and the returned one points at its
                    // detached copy.
                    val operation = OperationRealm(cashOperationRealm, shift, cashier)
                    transactionRealm.insertOrUpdate(operation)
                    operationRealm =
                            OperationRealm(cashOperationRealm, copyShift, cashier)
                }
            }
            // The sync action is built from the domain CashOperation rather than from the stored
            // row. No branch exists for other types, so they create no action.
            when (type) {
                EntityType.DRAWER_CASH_IN -> {
                    syncActionsRepository.save(cashInActionMapper.toAction(cashOperation, cashierUid, currentTimeMillis()))
                }
                EntityType.DRAWER_CASH_OUT -> {
                    syncActionsRepository.save(cashOutActionMapper.toAction(cashOperation, cashierUid, currentTimeMillis()))
                }
                else -> null
            }
            // Non-null whenever the transaction finished, because the only assignment is its last
            // step. The chained map then converts the operation to the domain model.
            operationRealm!!
        }.map { universalOperationMapper.toDomain(it) }

    }

    // insertOrUpdate means adding the same counterparty again overwrites the stored row instead of
    // failing.
    override fun addCounterparty(counterparty: Counterparty): Observable<Boolean> {
        return rxObservable {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.insertOrUpdate(counterpartyMapper.toRealm(counterparty))
                }
            }
            // The mapper is called a second time to build the Realm form used for the
            // create-counterparty action. The stream then emits one true and completes.
            syncActionsRepository.save(createCounterpartyMapper.toAction(
                counterpartyMapper.toRealm(counterparty),
                currentTimeMillis()
            ))
            trySend(true)
        }
    }

    // Picks the finishing path by the operation's subtype. The advance path takes only the cashier
    // name and ignores fallbackCashierId.
    override fun finishCurrentOperation(
        op: Operation,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String,
    ): Observable<Operation> {
        // The when has no else branch, so as an expression it compiles only while Demand and
        // Advance are the only Operation subtypes.
        return when (op) {
            is Operation.Demand -> finishDemand(op, totalSum, fallbackCashierId, fallbackCashierName)
            is Operation.Advance -> finishAdvance(op, totalSum, fallbackCashierName)
        }
    }

    // Finishes a sale. It imports the sale's shift, stores a DemandRealm linked to that shift,
    // adds the cash part to the cashbox, stores each move and adjusts stock through StockCalc,
    // then saves a demand sync action.
    private fun finishDemand(
        demand: Operation.Demand,
        totalSum: ComplexSum,
        cashierId: BaseId,
        cashierName: String,
    ): Observable<Operation> =
        rxObservable {
            // totalSum is used for both totalSum and sum. paid is false only for a Sale whose
            // payback is set; a non-Sale casts to null and is therefore marked paid.
            val operation = demand.operation.copy(
                liquidation = demand.liquidation,
                totalSum = totalSum,
                sum = totalSum,
                paid = (demand.operation as? UniversalOperation.Sale)?.payback == null,
            )
            var demandRealm: DemandRealm? = null
            Realm.getDefaultInstance().use { realm ->
                importShift(realm, cashierId, cashierName, demand.shift!!, isClosingShift = false)
                realm.executeTransaction { transactionRealm ->
                    val settings: SettingsRealm =
                            transactionRealm.where(SettingsRealm::class.java).findFirst()!!
                    // The shift is found by the demand's shift syncId. A missing shift throws
                    // EmptyResultException, which cancels everything written so far in this
                    // transaction.
                    val shiftRealm: ShiftRealm =
                            transactionRealm.where(ShiftRealm::class.java)
                                    .equalTo("id.syncId", demand.shift?.id?.syncId)
                                    .findFirst() ?: throw EmptyResultException("Смена не найдена")
                    val cashbox = transactionRealm.where(CashboxRealm::class.java)
                            .findFirst()
                    val stockCalc = StockCalc(transactionRealm, settings)
                    demandRealm = DemandRealm.Fabric.fromDomain(operation)
                    val complexSum = totalSum
                    // The total must have a cash part. A null cash part makes the !! throw and
                    // aborts the sale.
                    val cash = complexSum.cash!!.value
                    val demandNum = demandRealm?.name
                    demandRealm?.shift = shiftRealm
                    settings.retailDemandLastNum = demandNum
                    // The last move date falls back to the current time when the demand has no
                    // fiscal date.
                    settings.retailMoveLastDate = demandRealm?.fiscalDate ?: Date()
                    val newRealmCash = cashbox!!.cash!!.dbValue!!
                    // dbValue is parsed as a BigDecimal, the cash is added and the result is
                    // stored as a string. For example, "1500.00" plus 200.50 is stored as
                    // "1700.50".
                    cashbox.cash!!.dbValue = (newRealmCash.toBigDecimal() + cash).toString()
                    transactionRealm.insertOrUpdate(demandRealm)
                    // The demand is read back as a managed object, because moves can only be
                    // appended to a managed RealmList.
                    val inserted = transactionRealm.where(DemandRealm::class.java)
                            .equalTo("index", demandRealm?.index).findFirst()
                    // A move whose product is missing locally is still stored and linked, but no
                    // stock change is made for it.
                    operation.moves?.forEach {
                        val moveRealm = transactionRealm.copyToRealm(it)
                        val assortmentRealm = transactionRealm.where(AssortmentRealm::class.java)
                                .equalTo("index", it.assortment.index).findFirst()
                        assortmentRealm?.let { assortment ->
                            stockCalc.assortmentSaleDelete(
                                assortment,
                                moveRealm
                            )
                        }
                        inserted!!.moves.add(moveRealm)
                    }
                }
            }
            // The sync action is built from demandRealm, the object mapped before insertion,
            // rather than from the re-read managed row.
            syncActionsRepository.save(
                demandActionMapper.toAction(
                    DemandRealm.Fabric.toDomain(demandRealm!!),
                    true,
                    currentTimeMillis()
                )
            )
            // Emits the finished operation once. The stream completes when the block returns.
            send(DemandRealm.Fabric.toDomain(demandRealm!!))
        }

    // A refund that has sales returns goes through the sale-return path. Any other refund,
    // including one with an empty list, is treated as an advance refund.
    override fun makeRefund(universalOperation: UniversalOperation): Observable<UniversalOperation> {
        return if (universalOperation.salesReturns.isNotEmpty()) {
            msSalesReturn(universalOperation)
        } else {
            msAdvanceRefund(universalOperation)
        }
    }

    // Handles a sales-return refund. It adjusts stock for each returned position, links the return
    // to the original sale when that sale is stored locally, and subtracts the refund cash from
    // the cashbox. It then stores the operation and saves a demand-refund sync action built from a
    // detached copy.
    override fun msSalesReturn(universalOperation: UniversalOperation): Observable<UniversalOperation> {
        return rxObservable {
            var operationRealm = universalOperationMapper.toRealm(universalOperation)
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val settings: SettingsRealm =
                        transactionRealm.where(SettingsRealm::class.java).findFirst()!!
                    val cashbox: CashboxRealm? = transactionRealm.where(CashboxRealm::class.java)
                        .findFirst()
                    // Null when the operation has no linked demand index or no stored
                    // OperationRealm has that index. In that case the return is stored without
                    // being attached to a sale.
                    val demand =
                        operationRealm.demand?.index
                            ?.let { transactionRealm.where(OperationRealm::class.java).equalTo("index", it).findFirst() }
                    val stockCalc = StockCalc(transactionRealm, settings)
                    // Only the first sales return is processed. A null first element throws
                    // EmptyResultException.
                    val salesReturnRealm =
                        operationRealm.salesReturns.first() ?: throw EmptyResultException()
                    val demandRefundNum = salesReturnRealm.name

                    // Each returned position updates stock through stockCalc.assortmentDelete,
                    // using its quantity and a zero second amount. A position without a quantity
                    // makes the !! throw and aborts the whole refund.
                    salesReturnRealm.positions.forEach {
                        val assortmentRealm = transactionRealm.where(AssortmentRealm::class.java)
                            .equalTo("index", it?.assortment?.index).findFirst()
                        stockCalc.assortmentDelete(assortmentRealm, it?.quantity?.value!!, BigDecimal.ZERO)
                    }
                    // Looked up only after the stock changes, but all in the same transaction, so
                    // a missing shift still rolls those changes back.
                    val shiftRealm =
                        transactionRealm.where(ShiftRealm::class.java)
                            .equalTo("id.syncId", operationRealm.shift?.id?.syncId)
                            .findFirst() ?: throw EmptyResultException("Смена не найдена")
                    val fiscalDate = Date()
                    operationRealm.shift = shiftRealm
                    settings.retailSalesReturnNum = demandRefundNum
                    settings.retailSalesReturnDate = fiscalDate
                    // A refund without a cash part aborts the transaction with
                    // EmptyResultException.
                    val cash = operationRealm.totalSum?.cash
                        ?: throw EmptyResultException()
                    // The cash part is subtracted from the drawer with the model package's minus
                    // operator. With no cashbox row, the safe call skips the update.
                    cashbox?.cash?.dbValue =
                        (cashbox.cash!! - cash).toString()
                    // The sales return is stored first and re-read as a managed object, so it can
                    // be added to the original sale's salesReturns list.
                    transactionRealm.insertOrUpdate(salesReturnRealm)
                    val inserted = transactionRealm.where(DemandRefundRealm::class.java)
                        .equalTo("index", salesReturnRealm.index).findFirst()
                    demand?.salesReturns?.add(inserted)
                    transactionRealm.insertOrUpdate(operationRealm)
                    // The operation is read back under the sales return's index, so both records
                    // share that index. A miss throws EmptyResultException.
                    val insertedIn = transactionRealm.where(OperationRealm::class.java)
                        .equalTo("index", salesReturnRealm.index).findFirst() ?: throw EmptyResultException()
                    // Detached so the action mapper and the emitted value can use it after the
                    // Realm closes.
                    operationRealm = transactionRealm.copyFromRealm(insertedIn) ?: throw EmptyResultException()
                }
            }
            syncActionsRepository.save(
                demandRefundActionMapper.toAction(
                    operationRealm,
                    true,
                    currentTimeMillis()
                )
            )
            trySend(operationRealm)
        }.map { universalOperationMapper.toDomain(it) }
    }

    // rxMaybe completes empty when the suspend call returns null, and emits one value otherwise.
    override fun getUnsyncedAdvanceActionDataRx(): Maybe<IDataRepository.UnsyncedActionData> {
        return rxMaybe {
            getUnsyncedAdvanceActionData()
        }
    }

    // Takes the advance action with the smallest date, so the oldest unsynced one is reported. For
    // dates 200 and 150, the action dated 150 supplies fastSyncId and date. With no actions the
    // result is null.
    override suspend fun getUnsyncedAdvanceActionData() = withContext(ioDispatcher) {
        syncActionsRepository.getAllAdvances().minByOrNull { action -> action.date }
            ?.let { action ->
                IDataRepository.UnsyncedActionData(
                    fastSyncId = action.name,
                    date = action.date
                )
            }
    }

    // Same selection as the advance version, applied to demand actions: the oldest action's name
    // and date, or null when there are none.
    override suspend fun getUnsyncedDemandActionData2(): IDataRepository.UnsyncedActionData? {
        return withContext(ioDispatcher) {
            syncActionsRepository.getAllDemand().minByOrNull { action -> action.date }
                ?.let { action ->
                    IDataRepository.UnsyncedActionData(
                        fastSyncId = action.name,
                        date = action.date
                    )
                }
        }
    }

    // Handles a refund of an advance. It lowers stock sums, stores the refund and an
    // OperationRealm for it, saves an advance-refund action and emits the stored operation. Unlike
    // the sales-return path, it changes no cashbox cash and no settings counters.
    private fun msAdvanceRefund(advanceRefund: UniversalOperation): Observable<UniversalOperation> {
        return rxObservable {
            withContext(ioDispatcher) {
                // The action is saved and the value emitted inside use, because insertedOperation
                // is a managed object that is valid only while this Realm is open.
                Realm.getDefaultInstance().use {
                    val refund = AdvanceRefundRealm(advanceRefund)
                    lateinit var insertedOperation: OperationRealm
                    it.executeTransaction { transactionRealm ->
                        refund.positions.forEach {
                            it?.assortment?.let {
                                val assortmentRealm = transactionRealm.where(AssortmentRealm::class.java)
                                    .equalTo("index", it.index).findFirst()
                                // A null local stock sum counts as zero. For example, a local
                                // stockSum of 10 minus a position's stockSum of 3 leaves 7.
                                // Positions whose product is not stored locally are skipped.
                                assortmentRealm?.stockSum = (assortmentRealm?.stockSum ?: BigDecimal.ZERO) - it.stockSum
                            }
                        }
                        transactionRealm.insertOrUpdate(refund)

                        // The refund's OperationRealm is stored separately and re-read by the
                        // refund's index. The !! throws if that read finds nothing.
                        val operation = OperationRealm(refund)
                        transactionRealm.insertOrUpdate(operation)
                        insertedOperation = transactionRealm.where(OperationRealm::class.java)
                            .equalTo("index", refund.index).findFirst()!!
                    }
                    syncActionsRepository.save(
                        advanceRefundActionMapper.toAction(
                            insertedOperation,
                            currentTimeMillis()
                        )
                    )
                    send(insertedOperation)
                }
            }
        }.map { universalOperationMapper.toDomain(it) }
    }


    // Finishes an advance payment. It stores an AdvanceRealm with the given total, adds the cash
    // part to the cashbox, stores the moves with stock adjusted through assortmentAdvanceSale, and
    // saves an advance sync action built from a detached re-read.
    private fun finishAdvance(
        op: Operation.Advance,
        totalSum: ComplexSum,
        cashierName: String,
    ): Observable<Operation> =
        rxObservable {
            // The stored copy is always marked as unpaid and not saved, whatever flags the
            // incoming operation carried.
            val copyOperation =
                op.operation.copy(totalSum = totalSum, sum = totalSum, paid = false, save = false)
            lateinit var advanceRealm: AdvanceRealm
            Realm.getDefaultInstance().use {
                it.executeTransaction { transactionRealm ->
                    val settings =
                        transactionRealm.where(SettingsRealm::class.java).findFirst()!!

                    val cashbox = transactionRealm.where(CashboxRealm::class.java).findFirst()
                    val stockCalc = StockCalc(transactionRealm, settings)
                    advanceRealm = AdvanceRealm.Fabric.fromDomain(cashierName, copyOperation)
                    val complexSum = totalSum
                    // The total must have a cash part; otherwise the !! throws and nothing is
                    // stored.
                    val cash = complexSum.cash?.value!!


                    // The advance number and date are written to the cash-in counters, the same
                    // fields that drawer cash-in updates.
                    val advNum = advanceRealm.name
                    settings.retailCashInLastNum = advNum
                    settings.retailCashInLastDate = advanceRealm.date

                    // dbValue is parsed, the cash is added and the result is stored back as a
                    // string. For example, "300" plus 50 becomes "350".
                    cashbox?.cash?.dbValue = (cashbox.cash?.dbValue!!.toBigDecimal() + cash).toString()
                    transactionRealm.insertOrUpdate(advanceRealm)
                    val inserted = transactionRealm.where(AdvanceRealm::class.java)
                        .equalTo("index", advanceRealm.index).findFirst()
                    // As in finishDemand, each move is copied into Realm and appended to the
                    // managed advance. Stock changes only for products found by index.
                    copyOperation.moves?.forEach {
                        val moveRealm = transactionRealm.copyToRealm(it)
                        val assortmentRealm = transactionRealm.where(AssortmentRealm::class.java)
                            .equalTo("index", it.assortment.index).findFirst()
                        assortmentRealm?.let { assortment ->
                            stockCalc.assortmentAdvanceSale(
                                assortment,
                                moveRealm
                            )
                        }
                        inserted!!.moves.add(moveRealm)
                    }

                    // Re-read and detached after the moves were added, so the emitted advance and
                    // its sync action include them.
                    advanceRealm = transactionRealm.copyFromRealm(
                        transactionRealm.where(AdvanceRealm::class.java)
                            .equalTo("index", advanceRealm.index).findFirst()!!
                    )
                }
            }
            syncActionsRepository.save(
                advanceActionMapper.toAction(
                    AdvanceRealm.Fabric.toDomain(advanceRealm),
                    true,
                    currentTimeMillis()
                )
            )
            send(AdvanceRealm.Fabric.toDomain(advanceRealm))
        }

    // Closes the given shift. It stamps the ShiftRealm with a fresh shift number, the close date
    // and any end-of-shift fiscal values, updates the last-shift counters, deletes the
    // current-shift rows and then saves a close-shift action.
    override fun closeShift(
        shift: Shift,
        endFiscalParams: ShiftFiscalParamsData?,
        cashierUid: String
    ): Completable {
        return rxCompletable {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // settings!! throws when there is no settings row, and the close is aborted
                    // before anything changes.
                    val num = it.where(SettingsRealm::class.java).findFirst()!!.getNumber(
                        EntityType.SHIFT
                    )
                    // The shift is found by the domain shift's syncId. It does not have to be the
                    // current shift, but every current-shift row is deleted regardless.
                    val shiftRealm: ShiftRealm =
                        it.where(ShiftRealm::class.java).equalTo("id.syncId", shift.id.syncId)
                            .findFirst()
                            ?: throw EmptyResultException()
                    val settings = it.where(SettingsRealm::class.java).findFirst()
                    shiftRealm.shiftNum = num
                    shiftRealm.closed = shift.closed.date
                    // When endFiscalParams is null, this and every end-of-shift field below are
                    // set to null rather than left unchanged.
                    shiftRealm.cashInfo =
                        endFiscalParams?.cashInfo?.let { cashInfo ->
                            CashInfoRealm.Fabric.fromCashInfo(
                                cashInfo
                            )
                        }
                    shiftRealm.endSmenaNdsNo =
                        endFiscalParams?.endSmenaNdsNo?.let { sum -> RealmBigDecimal(sum) }
                    shiftRealm.endSmenaVat10 =
                        endFiscalParams?.endSmenaVat10?.let { sum -> RealmBigDecimal(sum) }
                    shiftRealm.endSmenaVat18 =
                        endFiscalParams?.endSmenaVat18?.let { sum -> RealmBigDecimal(sum) }
                    shiftRealm.endSmenaVat20 =
                        endFiscalParams?.endSmenaVat20?.let { sum -> RealmBigDecimal(sum) }
                    shiftRealm.endSmenaProduct =
                        endFiscalParams?.endSmenaProduct?.let { sum -> RealmBigDecimal(sum) }
                    shiftRealm.endSmenaServices =
                        endFiscalParams?.endSmenaServices?.let { sum ->
                            RealmBigDecimal(
                                sum
                            )
                        }
                    shiftRealm.endSmenaNotification = endFiscalParams?.endSmenaNotification
                    shiftRealm.endSmenaError = endFiscalParams?.endSmenaError
                    settings?.retailShiftLastNum = num
                    // Reads back the close date set above; the !! throws when the domain shift's
                    // close date is null.
                    settings?.retailShiftLastDate = shiftRealm.closed!!
                    // With no current shift left, the next newShift or openShift call creates a
                    // new one.
                    it.delete(CurrentShiftRealm::class.java)
                }
            }

            syncActionsRepository.save(closeShiftActionMapper.toAction(
                shift,
                cashierUid,
                currentTimeMillis()
            ))
        }
    }

    // From here on, each override passes its arguments unchanged to RealmDataRepository and
    // returns that result. Threading and errors are whatever that class provides.
    override suspend fun getAssortmentByIndex(index: String) =
        realmDataRepository.getAssortmentByIndex(index)

    // This overload pages the products within a folder, starting at startingIndex and returning up
    // to limit items. A null folder id is passed through unchanged.
    override suspend fun getAssortments(
        startingIndex: Int,
        limit: Int,
        parentProductFolderId: BaseId?,
    ): IDataRepository.DataPage<Assortment> =
        realmDataRepository.getAssortments(
            startingIndex,
            limit,
            parentProductFolderId
        )

    override suspend fun deleteHistoryOperation(id: BaseId): Boolean =
        realmDataRepository.deleteHistoryOperation(id)

    override suspend fun findAdvance(advanceIndex: String): UniversalOperation =
        realmDataRepository.findAdvance(advanceIndex)

    override suspend fun getBundleComponentAssortment(bundleComponent: BundleComponent): AssortmentShort =
        realmDataRepository.getBundleComponentAssortment(bundleComponent)


    // Returns RealmDataRepository's Single as is. Unlike the suspend forwarders around it, it does
    // nothing until subscribed.
    override fun getOrderByIndex(index: String): Single<Order> =
        realmDataRepository.getOrderByIndex(index)
    override suspend fun deleteSyncAction(id: BaseId): Boolean =
        realmDataRepository.deleteSyncAction(id)

    override suspend fun updateBundleStocks(
        bundleIndex: String,
        stock: BigDecimal,
        isEmpty: Boolean,
    ) = realmDataRepository.updateBundleStocks(
        bundleIndex,
        stock,
        isEmpty
    )

    override suspend fun insertOrUpdateCounterparty(counterparty: Counterparty) =
        realmDataRepository.insertOrUpdateCounterparty(counterparty)

    // Forwards the action's timestamp, its new sync status and an error text.
    override suspend fun updateAction(timestamp: Long, syncStatus: Boolean, error: String) =
        realmDataRepository.updateAction(timestamp, syncStatus, error)

    override suspend fun updateOperationUploadStatus(index: String, status: UploadingStatus) =
        realmDataRepository.updateOperationUploadStatus(index, status)

    override suspend fun getAllBundlesWithComponentsByIndices(): List<IDataRepository.BundleWithComponentsIdx> =
        realmDataRepository.getAllBundlesWithComponentsByIndices()

    // The search overload of getAssortments. Kotlin tells the two overloads apart by their first
    // parameter's type.
    override suspend fun getAssortments(
        searchQuery: String,
        startingIndex: Int,
        limit: Int,
    ): IDataRepository.DataPage<Assortment> =
        realmDataRepository.getAssortments(
            searchQuery,
            startingIndex,
            limit
        )

    override suspend fun deleteCounterparty(counterparty: Counterparty) =
        realmDataRepository.deleteCounterparty(counterparty)

    override suspend fun clearAllOrders(): Unit =
        realmDataRepository.clearAllOrders()

    override suspend fun getLastUploadStatus(): UploadingStatus =
        realmDataRepository.getLastUploadStatus()

    override suspend fun updateUnsyncedOperationPayload(syncId: String, payload: String) =
        realmDataRepository.updateUnsyncedOperationPayload(syncId, payload)

    // The fiscal params are forwarded unchanged to RealmDataRepository, which may return null.
    override suspend fun getLastOpenedShiftOrCreateNew(fiscalParams: ShiftFiscalParamsData): Shift? =
        realmDataRepository.getLastOpenedShiftOrCreateNew(fiscalParams)

    override suspend fun getUniversalRefundsByAdvanceId(saleId: BaseId): List<UniversalOperation> =
        realmDataRepository.getUniversalRefundsByAdvanceId(saleId)

    // The entity class is passed along with the actions, so one call carries a batch for one Realm
    // entity type.
    override suspend fun applyFastSyncActions(
        actions: List<FastSyncAction>,
        entityClazz: KClass<*>,
    ) =
        realmDataRepository.applyFastSyncActions(actions, entityClazz)

    override suspend fun clearAllCounterparties(): Unit =
        realmDataRepository.clearAllCounterparties()
    override suspend fun getCounterparty(index: String): Counterparty =
        realmDataRepository.getCounterparty(index)

    override suspend fun getOpenedOperations(): List<UniversalOperation> =
        realmDataRepository.getOpenedOperations()

    // Still forwards to RealmDataRepository while it carries a deprecation marker pointing to
    // ReadActionsUCNew.
    @Deprecated("use ReadActionsUCNew")
    override suspend fun readActions(): List<PersistActionRealm> =
        realmDataRepository.readActions()

    override suspend fun clearSyncedActions() =
        realmDataRepository.clearSyncedActions()

    // Passes the barcode settings along even when isWeightBarcode is false.
    override suspend fun getAssortmentsByBarcode(
        barcode: String,
        isWeightBarcode: Boolean,
        barcodeSettings: WeightBarcodeSettings,
    ): List<Assortment> =
        realmDataRepository.getAssortmentsByBarcode(barcode, isWeightBarcode, barcodeSettings)

    override suspend fun clearProductFolders() =
        realmDataRepository.clearProductFolders()

    // @Throws lists EmptyResultException in the bytecode so Java callers see it as a checked
    // exception.
    @Throws(EmptyResultException::class)
    override suspend fun getLegalInformation(): LegalInformation =
        realmDataRepository.getLegalInformation()

    override suspend fun getConfiguration(): Configuration =
        realmDataRepository.getConfiguration()
    override suspend fun saveConfiguration(configuration: Configuration) =
        realmDataRepository.saveConfiguration(configuration)

    override suspend fun clearAllOperations() =
        realmDataRepository.clearAllOperations()

    override suspend fun getFolder(folderId: BaseId?): ProductFolder =
        realmDataRepository.getFolder(folderId)

    override suspend fun clearAllDiscounts() =
        realmDataRepository.clearAllDiscounts()

    override suspend fun getAllAuditEvents(): List<AuditEvent> =
        realmDataRepository.getAllAuditEvents()

    override suspend fun saveAuditEvent(auditEvent: AuditEvent) =
        realmDataRepository.saveAuditEvent(auditEvent)

    override suspend fun saveCounterparties(list: List<Counterparty>) =
        realmDataRepository.saveCounterparties(list)

    override suspend fun clearAllSettings() =
        realmDataRepository.clearAllSettings()

    override suspend fun getAssortmentsByIndices(indices: Array<String>): List<Assortment> =
        realmDataRepository.getAssortmentsByIndices(indices)

    override suspend fun clearAllAssortments() =
        realmDataRepository.clearAllAssortments()

    // Nullable BigDecimal from RealmDataRepository. Unlike the write paths above, nothing here
    // parses the cashbox string.
    override suspend fun getCashSumInCashbox(): BigDecimal? =
        realmDataRepository.getCashSumInCashbox()

    override suspend fun clearAllAuditEvents() =
        realmDataRepository.clearAllAuditEvents()

    override suspend fun getShift(): Shift =
        realmDataRepository.getShift()

    override suspend fun addBundleToAssortments(assortmentIndices: Array<String>, bundleIndex: String) =
        realmDataRepository.addBundleToAssortments(assortmentIndices, bundleIndex)

    override suspend fun getChildrenProductFolders(parentProductFolderId: BaseId?): List<ProductFolder> =
        realmDataRepository.getChildrenProductFolders(parentProductFolderId)


    override suspend fun saveLegalInformation(legalInformation: LegalInformation) =
        realmDataRepository.saveLegalInformation(legalInformation)

    override suspend fun saveAssortmentsBatch(list: List<Assortment>) =
        realmDataRepository.saveAssortmentsBatch(list)

    override suspend fun getSettingsOrNull(): SettingsDB? =
        realmDataRepository.getSettingsOrNull()

    // All four settings arguments, including the flag about existing store settings, are passed
    // through unchanged.
    override suspend fun saveSettings(
        storeSettings: StoreSettings?,
        companySettings: CompanySettings?,
        syncDate: Date,
        ignoreStoreSettingsIfSettingsAlreadyExist: Boolean
    ) =
        realmDataRepository.saveSettings(
            storeSettings,
            companySettings,
            syncDate,
            ignoreStoreSettingsIfSettingsAlreadyExist
        )

    override suspend fun findDemand(demandIndex: String, ):UniversalOperation =
        realmDataRepository.findDemand(demandIndex)

    // Completable from RealmDataRepository, returned without a wrapper and started on
    // subscription.
    override fun updateDemandUploadStatus(
        demandIndex: String,
        status: UploadingStatus,
    ): Completable =
        realmDataRepository.updateDemandUploadStatus(demandIndex, status)

    override fun updateUploadStatus(
        operation: UniversalOperation,
        status: UploadingStatus
    ): Completable =
        realmDataRepository.updateUploadStatus(operation, status)

    override suspend fun requireSettings(): SettingsDB =
        realmDataRepository.requireSettings()

    override suspend fun getCounterpartiesList(
        offset: String,
        search: String,
        limit: Int
    ): IDataRepository.DataPage<Counterparty> =
        realmDataRepository.getCounterpartiesList(offset, search, limit)

    override suspend fun deleteAuditEvent(syncId: String) =
        realmDataRepository.deleteAuditEvent(syncId)

    // Returns RealmDataRepository's initialization stream unchanged.
    override fun init(): Observable<Boolean> =
        realmDataRepository.init()



    override suspend fun saveOrders(list: List<Order>) =
        realmDataRepository.saveOrders(list)

    override fun getOrders(searchString: String): Single<List<Order>> =
        realmDataRepository.getOrders(searchString)

    // Unlike saveCashOperation, this call runs no newShift and saves no sync action here; the
    // isUploaded flag is handed straight to RealmDataRepository.
    override suspend fun saveExpenseReceipt(
        cashier: String,
        cashierUid: String,
        expense: Expense,
        isUploaded: Boolean
    ) =
        realmDataRepository.saveExpenseReceipt(cashier, cashierUid, expense, isUploaded)

    override suspend fun saveProductFolders(productFolders: List<ProductFolder>) =
        realmDataRepository.saveProductFolders(productFolders)

    override suspend fun getUniversalOperation(index: String): UniversalOperation =
        realmDataRepository.getUniversalOperation(index)

    override fun getOperationsByShift(shiftIndex: String): Single<List<UniversalOperation>> =
        realmDataRepository.getOperationsByShift(shiftIndex)

    override fun getUnsentOperations(searchString: String): Single<List<UniversalOperation>> =
        realmDataRepository.getUnsentOperations(searchString)

    // Rx form that returns a Single, alongside the suspend getShift above; both forward to
    // RealmDataRepository.
    override fun getCurrentMsShift(): Single<Shift> =
        realmDataRepository.getCurrentMsShift()

    override suspend fun getUniversalRefundsBySaleId(saleId: BaseId): List<UniversalOperation> =
        realmDataRepository.getUniversalRefundsBySaleId(saleId)

    override fun getCashbox(): Single<Cashbox> =
        realmDataRepository.getCashbox()

    override suspend fun saveDiscounts(list: List<Discount>) =
        realmDataRepository.saveDiscounts(list)

    // The last forwarder; like the others it adds no caching or mapping of its own.
    override suspend fun getDiscounts(): List<Discount> =
        realmDataRepository.getDiscounts()
}
